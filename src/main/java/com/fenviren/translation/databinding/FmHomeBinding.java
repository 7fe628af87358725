/*
 * Holds the RecyclerView rvLib5 of a layout in a final field set once by the constructor. The
 * class binds no data and only offers typed access to that list.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FmHomeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvLib5;

    public FmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvLib5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLib5 = rvLib5;
    }

}
