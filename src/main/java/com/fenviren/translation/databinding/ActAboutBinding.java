/*
 * Abstract binding that exposes an ImageView, a TextView and the tvAppVersion TextView, plus a
 * bindable AboutActVM. The views are assigned once in the constructor, and the subclass implements
 * setVm.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.AboutActVM;

public abstract class ActAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView34;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView tvAppVersion;
    @Bindable
    public AboutActVM mVm;

    public ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView34, TextView textView53, TextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView34 = imageView34;
        this.textView53 = textView53;
        this.tvAppVersion = tvAppVersion;
    }

    /**
     * Implementations store the model in mVm and schedule a rebind. getVm returns whatever was
     * last set, possibly null.
     */
    public abstract void setVm(@Nullable AboutActVM vm);

    @Nullable
    public AboutActVM getVm() {
        return mVm;
    }
}
