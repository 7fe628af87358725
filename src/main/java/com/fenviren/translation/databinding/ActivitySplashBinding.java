/*
 * Exposes three views of the splash layout, one image view and two text views, as final fields set
 * once in the constructor, and passes the root view and observable slot count on to
 * ViewDataBinding.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView62;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView33, TextView textView2, TextView textView62) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView33 = imageView33;
    this.textView2 = textView2;
    this.textView62 = textView62;
  }
}
