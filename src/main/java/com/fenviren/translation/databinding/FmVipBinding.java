/*
 * Declares the typed view fields of a larger layout, including a checkbox, ConstraintLayout
 * groups, images, lists, text views and plain views, together with the bindable VipActVM variable.
 * The constructor only stores the views it is given. A subclass supplies those views and
 * implements setVm, while getVm returns whatever model mVm currently holds.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviren.translation.vm.VipActVM;

/**
 * Abstract, so it cannot be built directly, and setVm must come from a subclass.
 */
public abstract class FmVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Each Group is a ConstraintLayout helper, so visibility set on it applies to every view it
   * references.
   */
  @NonNull
  public final Group groupAddPackageLay;

  @NonNull
  public final Group groupAliPay;

  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final Group groupWxPay;

  @NonNull
  public final Group groupXufei;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageViewArr;

  /**
   * Three RecyclerView fields here plus tvTips further down; this class sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView rvTipsxufei;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvAmentRule;

  @NonNull
  public final TextView tvNickName;

  /**
   * Despite the tv prefix this field is typed RecyclerView, so casting it to TextView would fail
   * at run time.
   */
  @NonNull
  public final RecyclerView tvTips;

  @NonNull
  public final TextView tvVipStateBg;

  @NonNull
  public final TextView tvVipStateTx;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view226;

  @NonNull
  public final View viewAddPackageBg;

  @NonNull
  public final View viewAliPay;

  @NonNull
  public final View viewBuyClick;

  @NonNull
  public final View viewUserInfoBg;

  @NonNull
  public final View viewWeChatPay;

  @Bindable
  public VipActVM mVm;

  /**
   * Parameters are sorted by field name and each is stored as given; callers must keep exactly
   * this order, because many share a type and a swapped pair would still compile.
   */
  public FmVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Group groupAddPackageLay, Group groupAliPay, Group groupUserInfo,
      Group groupWxPay, Group groupXufei, ImageView imageView18, ImageView imageView19,
      ImageView imageView20, ImageView imageView21, ImageView imageViewArr, RecyclerView recyclerView,
      RecyclerView recyclerView2, RecyclerView rvTipsxufei, TextView textView, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView26,
      TextView textView33, TextView textView35, TextView tvAmentRule, TextView tvNickName,
      RecyclerView tvTips, TextView tvVipStateBg, TextView tvVipStateTx, TextView tvYouhui,
      View view14, View view226, View viewAddPackageBg, View viewAliPay, View viewBuyClick,
      View viewUserInfoBg, View viewWeChatPay) {
    // Hands the observed-field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.groupAddPackageLay = groupAddPackageLay;
    this.groupAliPay = groupAliPay;
    this.groupUserInfo = groupUserInfo;
    this.groupWxPay = groupWxPay;
    this.groupXufei = groupXufei;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageViewArr = imageViewArr;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rvTipsxufei = rvTipsxufei;
    this.textView = textView;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView26 = textView26;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.tvAmentRule = tvAmentRule;
    this.tvNickName = tvNickName;
    this.tvTips = tvTips;
    this.tvVipStateBg = tvVipStateBg;
    this.tvVipStateTx = tvVipStateTx;
    this.tvYouhui = tvYouhui;
    this.view14 = view14;
    this.view226 = view226;
    this.viewAddPackageBg = viewAddPackageBg;
    this.viewAliPay = viewAliPay;
    this.viewBuyClick = viewBuyClick;
    this.viewUserInfoBg = viewUserInfoBg;
    this.viewWeChatPay = viewWeChatPay;
  }

  public abstract void setVm(@Nullable VipActVM vm);

  /**
   * Returns mVm as it stands, which is null until something assigns it.
   */
  @Nullable
  public VipActVM getVm() {
    return mVm;
  }
}
