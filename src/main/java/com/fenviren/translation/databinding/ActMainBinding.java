/*
 * Holds the main screen's BottomTabView and ViewPager2 as public final fields, each set once in
 * the constructor from the inflated layout.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenviren.translation.widget.BottomTabView;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabView btmTabView;

  @NonNull
  public final ViewPager2 vpContainer;

  public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabView btmTabView, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmTabView = btmTabView;
    this.vpContainer = vpContainer;
  }
}
