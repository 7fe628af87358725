/*
 * Exposes the full-screen EgVideoView as a final field and holds the VideoFullActVM set through
 * the subclass's setVm. The constructor gives the root and observed-field count to ViewDataBinding
 * first, then stores the player; getVm returns the last stored model or null.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.VideoFullActVM;
import com.fenviren.translation.widget.EgVideoView;

/**
 * Holds the full-screen video player plus the bound view model.
 */
public abstract class ActVideoFullBinding extends ViewDataBinding {

    @NonNull
    public final EgVideoView egVideoView;

    @Bindable
    public VideoFullActVM mVm;

    public ActVideoFullBinding(Object _bindingComponent, View _root, int _localFieldCount, EgVideoView egVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egVideoView = egVideoView;
    }

    public abstract void setVm(@Nullable VideoFullActVM vm);

    @Nullable
    public VideoFullActVM getVm() {
        return mVm;
    }
}
