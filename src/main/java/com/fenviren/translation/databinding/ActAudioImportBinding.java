/*
 * Abstract binding with no variables that exposes a single RecyclerView, rvAudios, assigned once
 * in the constructor.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActAudioImportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAudios;

    public ActAudioImportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAudios) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAudios = rvAudios;
    }
}
