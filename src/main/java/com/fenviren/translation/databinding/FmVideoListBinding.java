/*
 * Holds typed references to four views of a layout, two TextViews, an ImageView and a
 * RecyclerView, for a concrete subclass to supply; it declares no bindable variables.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FmVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvSelectVideoFile;

  /**
   * Passes the observed-field count straight to ViewDataBinding and stores each view exactly as
   * given.
   */
  public FmVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ImageView emptyView, RecyclerView rvVideoList, TextView tvSelectVideoFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.rvVideoList = rvVideoList;
    this.tvSelectVideoFile = tvSelectVideoFile;
  }
}
