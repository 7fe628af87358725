/*
 * Builds the concrete binding for the dialog in three steps. A static table maps each view id to a
 * slot in a 20-element array, the base class fills that array from the root view, and the
 * constructor casts each slot to its widget type and hands it to the parent. Slot 0 holds the root
 * ConstraintLayout. Since the layout binds no data, the dirty-flag cycle only marks the binding
 * stale once and clears that flag on the next execute, without touching any view.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.R;

public class DialogText2audioBindingImpl extends DialogText2audioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 19 with no gaps, and the constructor reads the root from slot 0, so
        // 20 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.textView34, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.textView35, 5);
        sViewsWithIds.put(R.id.seekBarAlbum, 6);
        sViewsWithIds.put(R.id.tvAlbum, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
        sViewsWithIds.put(R.id.viewAlbumResetClick, 9);
        sViewsWithIds.put(R.id.textView37, 10);
        sViewsWithIds.put(R.id.seekBarSpeed, 11);
        sViewsWithIds.put(R.id.tvSpeed, 12);
        sViewsWithIds.put(R.id.imageView19, 13);
        sViewsWithIds.put(R.id.viewSpeedResetClick, 14);
        sViewsWithIds.put(R.id.textView38, 15);
        sViewsWithIds.put(R.id.seekBarTOfV, 16);
        sViewsWithIds.put(R.id.tvTOfV, 17);
        sViewsWithIds.put(R.id.imageView20, 18);
        sViewsWithIds.put(R.id.viewTOfVResetClick, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it; only bit 0x1 has a
     * meaning here.
     */
    public long mDirtyFlags = -1L;

    public DialogText2audioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogText2audioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. Each slot index must
        // match the ids table above; for example, slot 8 is imageView18 and slot 1 is viewBg.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[18]
            , (SeekBar) bindings[6]
            , (SeekBar) bindings[11]
            , (SeekBar) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (View) bindings[9]
            , (View) bindings[1]
            , (View) bindings[14]
            , (View) bindings[19]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links the root to this binding and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because there is no other flag to keep.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees pending work.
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
            // Returns true for every id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so no change is consumed here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
