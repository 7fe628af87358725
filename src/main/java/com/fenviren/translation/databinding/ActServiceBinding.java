/*
 * Gives contact-screen code the phone and QQ text views and a slot for the ContactActVM that feeds
 * them. The subclass supplies the views and implements setVm, which has to store mVm and schedule
 * a refresh; getVm only reads the field.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.ContactActVM;

/**
 * Binding for the contact layout: the phone and QQ lines, whose texts come from ContactActVM.
 */
public abstract class ActServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvQq;
    @Bindable
    public ContactActVM mVm;

    public ActServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPhone, TextView tvQq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhone = tvPhone;
        this.tvQq = tvQq;
    }

    public abstract void setVm(@Nullable ContactActVM vm);

    @Nullable
    public ContactActVM getVm() {
        return mVm;
    }
}
