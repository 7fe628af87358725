/*
 * Adds nothing to ViewDataBinding: the constructor only forwards the root view and the
 * observed-field count.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Layout with no variables and no bound views besides the root.
 */
public abstract class ActTestBinding extends ViewDataBinding {

    public ActTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
