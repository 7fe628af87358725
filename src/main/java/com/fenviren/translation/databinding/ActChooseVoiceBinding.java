/*
 * Holds the audio player, tab strip and pager of the voice-choice screen plus a bindable
 * ChooseViocerActVM, with setVm left to a subclass. The constructor hands the root and
 * observable-field count to ViewDataBinding, then stores each view in a final field.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenviren.translation.vm.ChooseViocerActVM;
import com.fenviren.translation.widget.EgAudioPlayerForTx2Audio;
import com.google.android.material.tabs.TabLayout;

public abstract class ActChooseVoiceBinding extends ViewDataBinding {
    @NonNull
    public final EgAudioPlayerForTx2Audio egAudioPlayer;
    @NonNull
    public final TabLayout tableLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Set through the subclass's setVm and returned unchanged by getVm; null until set.
     */
    @Bindable
    public ChooseViocerActVM mVm;

    public ActChooseVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EgAudioPlayerForTx2Audio egAudioPlayer, TabLayout tableLayout, ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egAudioPlayer = egAudioPlayer;
        this.tableLayout = tableLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable ChooseViocerActVM Vm);

    @Nullable
    public ChooseViocerActVM getVm() {
        return mVm;
    }
}
