/*
 * Holds the screen's single exposed view, a RecyclerView, as a final field, and passes the root
 * view and observable slot count on to ViewDataBinding.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOfmyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFuncList;

  public ActivityOfmyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFuncList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFuncList = rvFuncList;
  }
}
