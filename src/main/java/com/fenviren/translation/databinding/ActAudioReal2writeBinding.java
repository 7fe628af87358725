/*
 * Abstract binding that holds eleven views and a bindable RealAudio2WriteActVM. The views are a
 * Chronometer, two ImageViews, a NestedScrollView, five TextViews, a plain View and an AXWaveView.
 * The subclass passes them to the constructor in declaration order and implements setVm.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.RealAudio2WriteActVM;
import com.fenviren.translation.widget.waverecord.AXWaveView;

public abstract class ActAudioReal2writeBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ImageView ivAudioBtn;
    @NonNull
    public final ImageView ivSmallTip;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView tvCancelText;
    @NonNull
    public final TextView tvPickLanguage;
    @NonNull
    public final TextView tvSavelAudio;
    @NonNull
    public final TextView tvSpeakPlease;
    @NonNull
    public final View view23;
    @NonNull
    public final AXWaveView waveRecord;
    @Bindable
    public RealAudio2WriteActVM mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The view arguments follow the same order as the fields above.
     */
    public ActAudioReal2writeBinding(Object _bindingComponent, View _root, int _localFieldCount, Chronometer chronometer, ImageView ivAudioBtn, ImageView ivSmallTip, NestedScrollView nestedScrollView, TextView textView59, TextView tvCancelText, TextView tvPickLanguage, TextView tvSavelAudio, TextView tvSpeakPlease, View view23, AXWaveView waveRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.ivAudioBtn = ivAudioBtn;
        this.ivSmallTip = ivSmallTip;
        this.nestedScrollView = nestedScrollView;
        this.textView59 = textView59;
        this.tvCancelText = tvCancelText;
        this.tvPickLanguage = tvPickLanguage;
        this.tvSavelAudio = tvSavelAudio;
        this.tvSpeakPlease = tvSpeakPlease;
        this.view23 = view23;
        this.waveRecord = waveRecord;
    }

    /**
     * Abstract so the implementation can set its dirty bits and request a rebind whenever the
     * model is replaced.
     */
    public abstract void setVm(@Nullable RealAudio2WriteActVM vm);

    @Nullable
    public RealAudio2WriteActVM getVm() {
        return mVm;
    }
}
