/*
 * Holds typed references to the 12 views of a phone-number login layout and a bindable
 * `LoginActVM`. The constructor stores the views it is given, and a subclass supplies `setVm` so
 * that assigning the model can also drive rebinding. `getVm` returns whatever was last stored in
 * `mVm`.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.LoginActVM;

public abstract class ActLoginBindBinding extends ViewDataBinding {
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
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View viewLoginClick;

  /**
   * Public and not final, so it can be assigned directly as well as through `setVm`. It is null
   * until a model is supplied.
   */
  @Bindable
  public LoginActVM mVm;

  public ActLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox checkBox, ConstraintLayout clMainView,
      EditText etLoginIdentifyCode, EditText etLoginPhone, TextView textView29, TextView textView30,
      TextView textView31, TextView tvGetcode, View view10, View view11, View viewLoginClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.clMainView = clMainView;
    this.etLoginIdentifyCode = etLoginIdentifyCode;
    this.etLoginPhone = etLoginPhone;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvGetcode = tvGetcode;
    this.view10 = view10;
    this.view11 = view11;
    this.viewLoginClick = viewLoginClick;
  }

  /**
   * Abstract here, so what happens beyond holding the model depends on the implementing subclass.
   */
  public abstract void setVm(@Nullable LoginActVM vm);

  /**
   * Returns the stored field, null if no model has been set.
   */
  @Nullable
  public LoginActVM getVm() {
    return mVm;
  }
}
