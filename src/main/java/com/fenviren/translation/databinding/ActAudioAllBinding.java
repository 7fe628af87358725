/*
 * Abstract binding with no bindable variables that exposes an EgAudioPlayer, a filter EditText and
 * a RecyclerView, each assigned once in the constructor.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviren.translation.widget.EgAudioPlayer;

public abstract class ActAudioAllBinding extends ViewDataBinding {
    @NonNull
    public final EgAudioPlayer egAudioPlayer;
    @NonNull
    public final EditText etFilter;
    @NonNull
    public final RecyclerView rvAllfiles;

    public ActAudioAllBinding(Object _bindingComponent, View _root, int _localFieldCount, EgAudioPlayer egAudioPlayer, EditText etFilter, RecyclerView rvAllfiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.egAudioPlayer = egAudioPlayer;
        this.etFilter = etFilter;
        this.rvAllfiles = rvAllfiles;
    }
}
