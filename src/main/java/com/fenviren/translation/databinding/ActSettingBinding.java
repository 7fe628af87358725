/*
 * Gives settings-screen code the settings RecyclerView and the log-out TextView as final fields;
 * the subclass looks them up and passes them to the constructor along with the observed-field
 * count.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no variables for the settings layout: the settings list and the log-out button.
 */
public abstract class ActSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLoginOut;
    @NonNull
    public final RecyclerView rv;

    public ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLoginOut, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginOut = btnLoginOut;
        this.rv = rv;
    }
}
