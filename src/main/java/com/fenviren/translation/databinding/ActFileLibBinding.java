/*
 * Abstract binding whose only id-carrying view is the RecyclerView rvLibs; it declares no
 * variable, and a subclass passes the found view to the constructor.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActFileLibBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLibs;

  public ActFileLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLibs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLibs = rvLibs;
  }
}
