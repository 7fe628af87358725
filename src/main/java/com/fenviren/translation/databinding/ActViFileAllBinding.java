/*
 * Stores the one RecyclerView found by the subclass in rvFiles, after ViewDataBinding takes the
 * root and observed-field count; nothing else is held.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no variables for the media picker layout: the file grid alone.
 */
public abstract class ActViFileAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFiles;

    public ActViFileAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFiles = rvFiles;
    }
}
