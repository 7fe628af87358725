/*
 * Declares the binding contract for the real-time translation result screen: thirteen views fixed
 * at construction plus a bindable RealTransResultLibActVM slot. Among the views are a custom audio
 * player, a constraint Group and a nested scroll container. The constructor hands the component,
 * root and observed-field count to ViewDataBinding before storing the views. Subclasses must
 * implement setVm, while getVm only returns mVm.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.RealTransResultLibActVM;
import com.fenviren.translation.widget.EgAudioPlayer;

public abstract class ActRealTransLibBinding extends ViewDataBinding {

    @NonNull
    public final EgAudioPlayer egAudioPlayer;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so this one
     * field shows or hides several views together.
     */
    @NonNull
    public final Group groupZD;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivExport;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final TextView tvCheckResult;

    @NonNull
    public final TextView tvContent;

    /**
     * Null until a subclass's setVm stores a value; getVm returns whatever is held.
     */
    @Bindable
    public RealTransResultLibActVM mVm;

    /**
     * _localFieldCount sizes ViewDataBinding's table of field listeners, one per observable field
     * a subclass registers.
     */
    public ActRealTransLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EgAudioPlayer egAudioPlayer, Group groupZD, ImageView imageView16, ImageView ivCopy, ImageView ivCover,
                                     ImageView ivExport, ImageView ivPlayIcon, NestedScrollView nestedScrollView, TextView textView32,
                                     TextView textView57, TextView textView58, TextView tvCheckResult, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egAudioPlayer = egAudioPlayer;
        this.groupZD = groupZD;
        this.imageView16 = imageView16;
        this.ivCopy = ivCopy;
        this.ivCover = ivCover;
        this.ivExport = ivExport;
        this.ivPlayIcon = ivPlayIcon;
        this.nestedScrollView = nestedScrollView;
        this.textView32 = textView32;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.tvCheckResult = tvCheckResult;
        this.tvContent = tvContent;
    }

    public abstract void setVm(@Nullable RealTransResultLibActVM vm);

    @Nullable
    public RealTransResultLibActVM getVm() {
        return mVm;
    }
}
