/*
 * Declares the views of a full-screen translation layout and the view model slot that a concrete
 * subclass binds to them. The constructor only stores each view handed over by the subclass, in
 * parameter order, and forwards the binding component, root and observable-field count to
 * ViewDataBinding. mVm holds the current view model and is read through getVm. setVm is left to
 * the subclass, which also decides how a change of the model reaches the views.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.FullScreenActVM;

public abstract class ActFullscreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvChineseVWrite;

    @NonNull
    public final TextView tvEnglishTrans;

    @NonNull
    public final TextView tvRealtimeShow;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    @NonNull
    public final View viewCNCPlaylick;

    @NonNull
    public final View viewClickCopy;

    @NonNull
    public final View viewClickExport;

    @NonNull
    public final View viewClickSave;

    @NonNull
    public final View viewENCPlaylick;

    @Bindable
    public FullScreenActVM mVm;

    /**
     * The order of the view parameters must match the casts in the subclass constructor; swapping
     * two views of the same type would still compile but bind the wrong widgets.
     */
    public ActFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView10, ImageView imageView11
        , ImageView imageView13, ImageView imageView7, ImageView imageView9, TextView textView10
        , TextView textView12, TextView textView9, TextView tvChineseVWrite, TextView tvEnglishTrans
        , TextView tvRealtimeShow, View view7, View view8, View view9, View viewCNCPlaylick, View viewClickCopy
        , View viewClickExport, View viewClickSave, View viewENCPlaylick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView13 = imageView13;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView9 = textView9;
        this.tvChineseVWrite = tvChineseVWrite;
        this.tvEnglishTrans = tvEnglishTrans;
        this.tvRealtimeShow = tvRealtimeShow;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.viewCNCPlaylick = viewCNCPlaylick;
        this.viewClickCopy = viewClickCopy;
        this.viewClickExport = viewClickExport;
        this.viewClickSave = viewClickSave;
        this.viewENCPlaylick = viewENCPlaylick;
    }

    /**
     * Implementations store the model in mVm and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable FullScreenActVM vm);

    @Nullable
    public FullScreenActVM getVm() {
        return mVm;
    }
}
