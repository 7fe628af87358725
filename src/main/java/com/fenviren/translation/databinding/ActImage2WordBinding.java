/*
 * Holds typed references to seven views of an image-import screen and the `Image2WordActVM` bound
 * to it. `ActImage2WordBindingImpl` fills the view fields through this constructor. The subclass's
 * `setVm` stores the model in `mVm`, which `getVm` returns.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.Image2WordActVM;

public abstract class ActImage2WordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvImportImage;

  @NonNull
  public final View viewExtraWord;

  /**
   * Read by the subclass's `executeBindings` when it needs the `photoPath` and `showType`
   * observables; it is null until `setVm` is called.
   */
  @Bindable
  public Image2WordActVM mVm;

  public ActImage2WordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView31, ImageView imageView32, ImageView ivShowImage, TextView textView,
      TextView tvImportImage, View viewExtraWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.ivShowImage = ivShowImage;
    this.textView = textView;
    this.tvImportImage = tvImportImage;
    this.viewExtraWord = viewExtraWord;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty bits and schedule a rebind along with
   * storing the model.
   */
  public abstract void setVm(@Nullable Image2WordActVM vm);

  @Nullable
  public Image2WordActVM getVm() {
    return mVm;
  }
}
