/*
 * Holds final references to seven views of an inflated layout (an image view, two RecyclerViews,
 * two TextViews and two plain Views) plus a bindable ChangeLanguageViewModel field. A concrete
 * subclass locates the views, passes them to the constructor and implements setVm. getVm returns
 * mVm, which is null until setVm assigns it.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviren.translation.vm.ChangeLanguageViewModel;

public abstract class ActivityLanguageChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final RecyclerView rvLanguagesEn;

  @NonNull
  public final TextView tvCnType1;

  @NonNull
  public final TextView tvEnType2;

  @NonNull
  public final View viewCloseClick;

  @NonNull
  public final View viewTabBg;

  @Bindable
  public ChangeLanguageViewModel mVm;

  public ActivityLanguageChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView14, RecyclerView rvLanguages, RecyclerView rvLanguagesEn,
      TextView tvCnType1, TextView tvEnType2, View viewCloseClick, View viewTabBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.rvLanguages = rvLanguages;
    this.rvLanguagesEn = rvLanguagesEn;
    this.tvCnType1 = tvCnType1;
    this.tvEnType2 = tvEnType2;
    this.viewCloseClick = viewCloseClick;
    this.viewTabBg = viewTabBg;
  }

  /**
   * Abstract so the implementation can mark its own dirty bits and request a rebind; writing mVm
   * directly would skip that refresh.
   */
  public abstract void setVm(@Nullable ChangeLanguageViewModel vm);

  @Nullable
  public ChangeLanguageViewModel getVm() {
    return mVm;
  }
}
