/*
 * Abstract binding that holds a layout's id-carrying views, among them a ViewPager2 container, an
 * export text view and a close-click view, and declares the FileTransResultVM variable. Subclasses
 * supply the views through the constructor and must implement setVm. getVm returns whatever mVm
 * holds, possibly null.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenviren.translation.vm.FileTransResultVM;

public abstract class ActFileTransResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView tvCnType1;

  @NonNull
  public final TextView tvEnType2;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final View viewCloseClick;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final ViewPager2 vpContainer;

  @Bindable
  public FileTransResultVM mVm;

  public ActFileTransResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView14, TextView tvCnType1, TextView tvEnType2, TextView tvExport,
      View viewCloseClick, View viewTabBg, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.tvCnType1 = tvCnType1;
    this.tvEnType2 = tvEnType2;
    this.tvExport = tvExport;
    this.viewCloseClick = viewCloseClick;
    this.viewTabBg = viewTabBg;
    this.vpContainer = vpContainer;
  }

  /**
   * Each concrete subclass must provide this setter, since getVm only reads mVm.
   */
  public abstract void setVm(@Nullable FileTransResultVM vm);

  @Nullable
  public FileTransResultVM getVm() {
    return mVm;
  }
}
