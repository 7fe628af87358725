/*
 * Abstract base binding that holds a layout's id-carrying views, among them a ViewPager2 and two
 * line views, plus the bound EtractWordVM; a subclass finds the views and passes them to the
 * constructor.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenviren.translation.vm.EtractWordVM;

public abstract class ActExtractWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewLocaClick;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewRightLine;

  @NonNull
  public final View viewUrlClick;

  @Bindable
  public EtractWordVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass may register, passed straight
   * to ViewDataBinding.
   */
  public ActExtractWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView8, TextView textView9, View view2, View viewLeftLine, View viewLocaClick,
      ViewPager2 viewPager, View viewRightLine, View viewUrlClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view2 = view2;
    this.viewLeftLine = viewLeftLine;
    this.viewLocaClick = viewLocaClick;
    this.viewPager = viewPager;
    this.viewRightLine = viewRightLine;
    this.viewUrlClick = viewUrlClick;
  }

  @Nullable
  public EtractWordVM getVm() {
    return mVm;
  }
}
