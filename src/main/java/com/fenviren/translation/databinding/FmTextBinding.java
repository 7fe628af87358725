/*
 * Gives typed access to a layout's single TextView and carries a TextFmVM in mVm. A subclass
 * writes mVm through the abstract setVm, and getVm returns it, or null until it is set.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.TextFmVM;

public abstract class FmTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * Bindable, so a change of vm can be announced to observers of this binding.
     */
    @Bindable
    public TextFmVM mVm;

    public FmTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setVm(@Nullable TextFmVM vm);

    @Nullable
    public TextFmVM getVm() {
        return mVm;
    }
}
