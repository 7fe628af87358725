/*
 * Declares the views and the vm variable for the login layout's binding. Each final field holds
 * one view from the inflated layout and is assigned once in the constructor. mVm holds the
 * LoginActVM that a subclass's setVm stores before rebinding, and getVm only returns it, so it is
 * null until setVm runs.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.LoginActVM;

/**
 * Subclasses must implement setVm and pass every view to the constructor; callers read the public
 * final fields directly.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final EditText etLoginIdentifyCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupWechat;

  @NonNull
  public final ImageView imageView11;

  /**
   * Typed as a TextView even though the name says image, so the cast that fills it must produce a
   * TextView.
   */
  @NonNull
  public final TextView imageView55;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageWechat;

  @NonNull
  public final ImageView ivLeftBtnIcon;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLeftBtmText;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvRightBtmText;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View viewLoginClick;

  @NonNull
  public final View viewPhoneLoginClick;

  @NonNull
  public final View viewWechatLoginClick;

  @Bindable
  public LoginActVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable ids a subclass
   * may register; the view arguments are stored in the order they are declared.
   */
  public ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox checkBox, ConstraintLayout clMainView, EditText etLoginIdentifyCode,
      EditText etLoginPhone, Group groupNormal, Group groupWechat, ImageView imageView11,
      TextView imageView55, ImageView imageView61, ImageView imageWechat, ImageView ivLeftBtnIcon,
      TextView textView29, TextView textView30, TextView textView31, TextView tvGetcode,
      TextView tvLeftBtmText, TextView tvOtherLogin, TextView tvRightBtmText, View view10,
      View view11, View view12, View view13, View viewLoginClick, View viewPhoneLoginClick,
      View viewWechatLoginClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.clMainView = clMainView;
    this.etLoginIdentifyCode = etLoginIdentifyCode;
    this.etLoginPhone = etLoginPhone;
    this.groupNormal = groupNormal;
    this.groupWechat = groupWechat;
    this.imageView11 = imageView11;
    this.imageView55 = imageView55;
    this.imageView61 = imageView61;
    this.imageWechat = imageWechat;
    this.ivLeftBtnIcon = ivLeftBtnIcon;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvGetcode = tvGetcode;
    this.tvLeftBtmText = tvLeftBtmText;
    this.tvOtherLogin = tvOtherLogin;
    this.tvRightBtmText = tvRightBtmText;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.viewLoginClick = viewLoginClick;
    this.viewPhoneLoginClick = viewPhoneLoginClick;
    this.viewWechatLoginClick = viewWechatLoginClick;
  }

  /**
   * ActLoginBindingImpl stores the value in mVm, sets bit 0x8 and requests a rebind.
   */
  public abstract void setVm(@Nullable LoginActVM vm);

  @Nullable
  public LoginActVM getVm() {
    return mVm;
  }
}
