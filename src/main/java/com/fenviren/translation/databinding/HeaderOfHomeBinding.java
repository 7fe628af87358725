/*
 * Holds the views of a header layout and a bindable HomeFmVM, to be filled in by a concrete
 * binding. Its constructor passes the framework arguments on to ViewDataBinding and stores the 23
 * views it receives, each declared non-null. This class only holds these references and exposes
 * the view model through getVm; it reads nothing from the views.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviren.translation.vm.HomeFmVM;
import com.fenviren.translation.widget.WaterRippleView;

public abstract class HeaderOfHomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout rlA2TLayout;

  @NonNull
  public final RelativeLayout rlR2TLayout;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView tvA2TSubTitle;

  @NonNull
  public final TextView tvA2TTitle;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvR2TSubTitle;

  @NonNull
  public final TextView tvR2TTitle;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view22;

  @NonNull
  public final View viewMoreFileClick;

  @NonNull
  public final View viewbgLatest;

  @NonNull
  public final WaterRippleView waterRippleView;

  @Bindable
  public HomeFmVM mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes the listener slots for observed fields
   * with it. The view arguments are stored exactly as given, one per field, so callers must pass
   * them in this parameter order.
   */
  public HeaderOfHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView25, ImageView imageView26, ImageView imageView27, ImageView imageView39,
      LinearLayout llEmptyView, RecyclerView recyclerView3, RelativeLayout rlA2TLayout,
      RelativeLayout rlR2TLayout, TextView textView36, TextView textView37, TextView textView63,
      TextView tvA2TSubTitle, TextView tvA2TTitle, TextView tvEmptyText, TextView tvMore,
      TextView tvR2TSubTitle, TextView tvR2TTitle, View view19, View view20, View view22,
      View viewMoreFileClick, View viewbgLatest, WaterRippleView waterRippleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView39 = imageView39;
    this.llEmptyView = llEmptyView;
    this.recyclerView3 = recyclerView3;
    this.rlA2TLayout = rlA2TLayout;
    this.rlR2TLayout = rlR2TLayout;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView63 = textView63;
    this.tvA2TSubTitle = tvA2TSubTitle;
    this.tvA2TTitle = tvA2TTitle;
    this.tvEmptyText = tvEmptyText;
    this.tvMore = tvMore;
    this.tvR2TSubTitle = tvR2TSubTitle;
    this.tvR2TTitle = tvR2TTitle;
    this.view19 = view19;
    this.view20 = view20;
    this.view22 = view22;
    this.viewMoreFileClick = viewMoreFileClick;
    this.viewbgLatest = viewbgLatest;
    this.waterRippleView = waterRippleView;
  }

  /**
   * Returns the current view model, or null when none has been assigned.
   */
  @Nullable
  public HomeFmVM getVm() {
    return mVm;
  }
}
