/*
 * Holds the RecyclerView rvFuncList of a layout in a final field set once by the constructor. It
 * declares no variables and serves only as typed access to that list.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FmMyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFuncList;

    public FmMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFuncList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFuncList = rvFuncList;
    }

}
