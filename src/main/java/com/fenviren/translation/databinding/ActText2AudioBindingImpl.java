/*
 * Connects the text-to-speech layout to ActText2AudioBinding. One scan of the view tree fills nine
 * slots, with the root at 0 and eight id-mapped views at 1 to 8, which the constructor reorders
 * into the base class's parameter list. setVariable accepts only BR.vm. The dirty flag moves only
 * through invalidateAll (bit 0x2) and executeBindings (back to zero).
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.vm.Text2AudioActVM;
import com.fenviren.translation.widget.EgAudioPlayerForTx2Audio;

/**
 * Only the view model is stored; the activity sets every text and state itself.
 */
public class ActText2AudioBindingImpl extends ActText2AudioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which cast in the constructor receives each view, so an added
        // id needs a new slot and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent2Speak, 1);
        sViewsWithIds.put(R.id.tvCountOfTx, 2);
        sViewsWithIds.put(R.id.egAudioPlayer, 3);
        sViewsWithIds.put(R.id.recyclerView2, 4);
        sViewsWithIds.put(R.id.tvAudio2Word, 5);
        sViewsWithIds.put(R.id.tv2Audio, 6);
        sViewsWithIds.put(R.id.ivBtnPlayIcon, 7);
        sViewsWithIds.put(R.id.tvBtnPlayTx, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActText2AudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views; the count has to exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActText2AudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base parameter order, not slot order: slot 3 (the audio player) goes
        // first, then slots 1, 7, 4, 6, 5, 8 and 2.
        super(bindingComponent, root, 0
            , (EgAudioPlayerForTx2Audio) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; setVm does not raise vm's own bit 0x1.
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
        // Any id other than BR.vm returns false and leaves mVm unchanged.
        if (BR.vm == variableId) {
            setVm((Text2AudioActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression of the layout reads vm, so it is only stored.
     */
    public void setVm(@Nullable Text2AudioActVM Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
