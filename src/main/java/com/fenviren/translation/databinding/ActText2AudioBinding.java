/*
 * Exposes the text-to-speech screen's views as final fields: the input EditText, the
 * EgAudioPlayerForTx2Audio widget, a RecyclerView, four TextViews and an ImageView. It also holds
 * the Text2AudioActVM set through the subclass's setVm. The constructor gives the root and
 * observed-field count to ViewDataBinding, then stores each view; getVm returns whatever was last
 * stored, or null before any call.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviren.translation.vm.Text2AudioActVM;
import com.fenviren.translation.widget.EgAudioPlayerForTx2Audio;

/**
 * Holds the views of the text-to-speech layout plus the bound view model. The view fields are
 * set once here.
 */
public abstract class ActText2AudioBinding extends ViewDataBinding {

    @NonNull
    public final EgAudioPlayerForTx2Audio egAudioPlayer;

    @NonNull
    public final EditText etContent2Speak;

    @NonNull
    public final ImageView ivBtnPlayIcon;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView tv2Audio;

    @NonNull
    public final TextView tvAudio2Word;

    @NonNull
    public final TextView tvBtnPlayTx;

    @NonNull
    public final TextView tvCountOfTx;

    @Bindable
    public Text2AudioActVM mVm;

    /**
     * Callers must pass views in exactly this order. The last four parameters are all TextView, so
     * swapping two of them still compiles and silently mixes up the fields.
     */
    public ActText2AudioBinding(Object _bindingComponent, View _root, int _localFieldCount, EgAudioPlayerForTx2Audio egAudioPlayer, EditText etContent2Speak, ImageView ivBtnPlayIcon, RecyclerView recyclerView2, TextView tv2Audio, TextView tvAudio2Word, TextView tvBtnPlayTx, TextView tvCountOfTx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egAudioPlayer = egAudioPlayer;
        this.etContent2Speak = etContent2Speak;
        this.ivBtnPlayIcon = ivBtnPlayIcon;
        this.recyclerView2 = recyclerView2;
        this.tv2Audio = tv2Audio;
        this.tvAudio2Word = tvAudio2Word;
        this.tvBtnPlayTx = tvBtnPlayTx;
        this.tvCountOfTx = tvCountOfTx;
    }

    public abstract void setVm(@Nullable Text2AudioActVM vm);

    @Nullable
    public Text2AudioActVM getVm() {
        return mVm;
    }
}
