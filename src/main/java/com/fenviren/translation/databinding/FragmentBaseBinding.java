/*
 * Abstract binding that exposes a layout's empty view and TitleBar as non-null fields, storing the
 * two views it is given; concrete bindings supply them through the constructor.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.widget.TitleBar;

public abstract class FragmentBaseBinding extends ViewDataBinding {

  @NonNull
  public final View emptyBaseFm;

  @NonNull
  public final TitleBar titleBar;

  public FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyBaseFm, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBaseFm = emptyBaseFm;
    this.titleBar = titleBar;
  }
}
