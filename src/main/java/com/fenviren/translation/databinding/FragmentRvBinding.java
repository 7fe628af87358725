/*
 * Declares the binding type for a layout with a single RecyclerView, exposed as the final field
 * recyclerView.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the layout's single RecyclerView. No variables are bound.
 */
public abstract class FragmentRvBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentRvBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here from the subclass's slot 1 and never reassigned.
        this.recyclerView = recyclerView;
    }
}
