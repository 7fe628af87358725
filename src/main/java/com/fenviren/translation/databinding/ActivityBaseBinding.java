/*
 * Declares the base activity frame's binding type, which exposes its four id'd views as final
 * fields filled once by the subclass constructor.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.widget.TitleBar;

/**
 * The base activity frame: status-bar spacer, title bar, content container and empty view. No
 * variables are bound.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

    @NonNull
    public final View emptyBase;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TitleBar tbBaseTitle;

    @NonNull
    public final View viewStateBarHeight;

    /**
     * The parameters come in the order empty view, container, title bar, spacer; the subclass
     * passes bindings[4] down to bindings[1] in that order.
     */
    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyBase, FrameLayout flContainer, TitleBar tbBaseTitle, View viewStateBarHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBase = emptyBase;
        this.flContainer = flContainer;
        this.tbBaseTitle = tbBaseTitle;
        this.viewStateBarHeight = viewStateBarHeight;
    }
}
