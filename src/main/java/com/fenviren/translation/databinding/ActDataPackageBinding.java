/*
 * Declares the view references and the bindable DataPackageActVM for a screen with two checkboxes,
 * a guideline, three RecyclerViews, several images and texts, and three plain Views. The logic for
 * setting the VM is left to a subclass through the abstract setVm. Subclasses supply all twenty
 * views and the observable-field count in one constructor call. Each view is stored once in a
 * final field, and the root and count go to ViewDataBinding.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviren.translation.vm.DataPackageActVM;

public abstract class ActDataPackageBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxAli;
    @NonNull
    public final CheckBox checkBoxWX;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView22;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView rvTips;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final View view14;
    @NonNull
    public final View view17;
    @NonNull
    public final View viewBuyClick;
    /**
     * Written by the subclass's setVm and returned unchanged by getVm; null until a VM is set.
     */
    @Bindable
    public DataPackageActVM mVm;

    /**
     * Parameter order must match the order in which the subclass passes views. Several parameters
     * share a type, so a mismatch would store the wrong view under a field without any cast
     * failing.
     */
    public ActDataPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxAli, CheckBox checkBoxWX, Guideline guideline
        , ImageView imageView18, ImageView imageView20, ImageView imageView21, ImageView imageView22
        , RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView rvTips
        , TextView textView18, TextView textView19, TextView textView20, TextView textView23
        , TextView textView32, TextView textView34, TextView textView35, View view14, View view17
        , View viewBuyClick) {
        // _localFieldCount sets how many observable-field listener slots ViewDataBinding keeps for
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxAli = checkBoxAli;
        this.checkBoxWX = checkBoxWX;
        this.guideline = guideline;
        this.imageView18 = imageView18;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.rvTips = rvTips;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textView32 = textView32;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.view14 = view14;
        this.view17 = view17;
        this.viewBuyClick = viewBuyClick;
    }

    /**
     * The concrete binding decides whether storing a new VM also marks dirty flags and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable DataPackageActVM Vm);

    @Nullable
    public DataPackageActVM getVm() {
        return mVm;
    }
}
