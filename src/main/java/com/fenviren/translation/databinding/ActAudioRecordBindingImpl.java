/*
 * Binds the audio-record layout without pushing any VM data into views. The constructor fills a
 * 14-slot view array, passes the id-bearing views to the parent and marks a pending rebind, while
 * setVm only stores the VM. executeBindings does nothing except clear mDirtyFlags, so the
 * lifecycle reduces to flag bookkeeping that keeps hasPendingBindings accurate.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class ActAudioRecordBindingImpl extends ActAudioRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 come from layout ids; slot 0 is the root ConstraintLayout, read separately
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAnmi3, 1);
        sViewsWithIds.put(R.id.ivAnmi2, 2);
        sViewsWithIds.put(R.id.ivAnmi1, 3);
        sViewsWithIds.put(R.id.groupJZ, 4);
        sViewsWithIds.put(R.id.waterRippleView, 5);
        sViewsWithIds.put(R.id.imageView38, 6);
        sViewsWithIds.put(R.id.chronometer, 7);
        sViewsWithIds.put(R.id.waveRecord, 8);
        sViewsWithIds.put(R.id.ivAudioBtn, 9);
        sViewsWithIds.put(R.id.tvCancelAudio, 10);
        sViewsWithIds.put(R.id.tvSavelAudio, 11);
        sViewsWithIds.put(R.id.ivSmallTip, 12);
        sViewsWithIds.put(R.id.textView59, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAudioRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indexes 0 to 13, the highest being textView59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActAudioRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means this binding registers no observable-field listeners, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.fenviren.translation.widget.WaterRippleView) bindings[5]
            , (com.fenviren.translation.widget.waverecord.AXWaveView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pending rebind, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value would do here, since executeBindings tests no individual bit.
                // It only needs to make hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.AudioRecordActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.AudioRecordActVM Vm) {
        // Stores the VM only, with no dirty bit and no rebind request, so setting a VM changes no
        // view.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole binding pass. After it, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
