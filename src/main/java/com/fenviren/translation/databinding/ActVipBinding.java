/*
 * Declares the VIP screen's binding type, with no view fields of its own; subclasses pass only the
 * root and their counts to ViewDataBinding.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The layout only hosts VipFM as a fragment, so no view is bound and no variable is declared.
 */
public abstract class ActVipBinding extends ViewDataBinding {

    /**
     * The local field count passes straight through; the implementing class gives 0 because
     * nothing is observed.
     */
    public ActVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
