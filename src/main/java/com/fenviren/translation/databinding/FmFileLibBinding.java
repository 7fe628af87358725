/*
 * Holds the RLRecyclerView of a layout in a final field filled through the constructor by a
 * subclass; no variables are bound.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.widget.RLRecyclerView;

public abstract class FmFileLibBinding extends ViewDataBinding {

    @NonNull
    public final RLRecyclerView rvLibs;

    public FmFileLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RLRecyclerView rvLibs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLibs = rvLibs;
    }

}
