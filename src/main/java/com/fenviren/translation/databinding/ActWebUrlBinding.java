package com.fenviren.translation.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables for the web page layout: the WebView alone.
 */
public abstract class ActWebUrlBinding extends ViewDataBinding {
    @NonNull
    public final WebView web;

    public ActWebUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }
}
