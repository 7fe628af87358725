/*
 * Declares the view references and the bindable VM slot for the audio-record screen, leaving how
 * the VM is applied to a subclass through the abstract setVm. Subclasses pass every view and the
 * count of observable fields to the constructor. The constructor forwards the root and count to
 * ViewDataBinding and stores each view once in a final field.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.AudioRecordActVM;
import com.fenviren.translation.widget.WaterRippleView;
import com.fenviren.translation.widget.waverecord.AXWaveView;

public abstract class ActAudioRecordBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final Group groupJZ;
    @NonNull
    public final ImageView imageView38;
    @NonNull
    public final ImageView ivAnmi1;
    @NonNull
    public final ImageView ivAnmi2;
    @NonNull
    public final ImageView ivAnmi3;
    @NonNull
    public final ImageView ivAudioBtn;
    @NonNull
    public final ImageView ivSmallTip;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView tvCancelAudio;
    @NonNull
    public final TextView tvSavelAudio;
    @NonNull
    public final WaterRippleView waterRippleView;
    @NonNull
    public final AXWaveView waveRecord;
    /**
     * Written by the subclass's setVm and returned as is by getVm; null until a VM is set.
     */
    @Bindable
    public AudioRecordActVM mVm;

    public ActAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chronometer chronometer, Group groupJZ, ImageView imageView38, ImageView ivAnmi1
        , ImageView ivAnmi2, ImageView ivAnmi3, ImageView ivAudioBtn, ImageView ivSmallTip
        , TextView textView59, TextView tvCancelAudio, TextView tvSavelAudio, WaterRippleView waterRippleView
        , AXWaveView waveRecord) {
        // _localFieldCount tells ViewDataBinding how many observable-field listener slots to keep;
        // 0 means none.
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.groupJZ = groupJZ;
        this.imageView38 = imageView38;
        this.ivAnmi1 = ivAnmi1;
        this.ivAnmi2 = ivAnmi2;
        this.ivAnmi3 = ivAnmi3;
        this.ivAudioBtn = ivAudioBtn;
        this.ivSmallTip = ivSmallTip;
        this.textView59 = textView59;
        this.tvCancelAudio = tvCancelAudio;
        this.tvSavelAudio = tvSavelAudio;
        this.waterRippleView = waterRippleView;
        this.waveRecord = waveRecord;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting a VM also schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable AudioRecordActVM Vm);

    @Nullable
    public AudioRecordActVM getVm() {
        return mVm;
    }
}
