/*
 * Declares the binding type for the document translation records screen; it keeps the RecyclerView
 * passed in by its subclass as rvWordTransRecords.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the document translation history list. No variables are bound.
 */
public abstract class ActWordTarnsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvWordTransRecords;

    public ActWordTarnsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWordTransRecords) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference is final, so the list view stays the same for the binding's whole life.
        this.rvWordTransRecords = rvWordTransRecords;
    }
}
