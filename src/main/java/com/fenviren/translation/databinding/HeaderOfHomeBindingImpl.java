/*
 * Binds a header layout with a ConstraintLayout root: it gathers the root and 23 child views into
 * one array, passes the children to the superclass constructor, and keeps only the dirty-flag word
 * as its own state. No view here is driven by an expression, so a binding pass only clears the
 * flags. Construction runs mapBindings, then setRootTag, then invalidateAll, which schedules the
 * first pass.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class HeaderOfHomeBindingImpl extends HeaderOfHomeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * indices run from 1 to 23 and must stay below the array size of 24 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view19, 1);
        sViewsWithIds.put(R.id.textView36, 2);
        sViewsWithIds.put(R.id.view20, 3);
        sViewsWithIds.put(R.id.imageView26, 4);
        sViewsWithIds.put(R.id.imageView25, 5);
        sViewsWithIds.put(R.id.textView37, 6);
        sViewsWithIds.put(R.id.imageView27, 7);
        sViewsWithIds.put(R.id.view22, 8);
        sViewsWithIds.put(R.id.rlR2TLayout, 9);
        sViewsWithIds.put(R.id.waterRippleView, 10);
        sViewsWithIds.put(R.id.tvR2TTitle, 11);
        sViewsWithIds.put(R.id.tvR2TSubTitle, 12);
        sViewsWithIds.put(R.id.rlA2TLayout, 13);
        sViewsWithIds.put(R.id.tvA2TTitle, 14);
        sViewsWithIds.put(R.id.tvA2TSubTitle, 15);
        sViewsWithIds.put(R.id.recyclerView3, 16);
        sViewsWithIds.put(R.id.viewbgLatest, 17);
        sViewsWithIds.put(R.id.textView63, 18);
        sViewsWithIds.put(R.id.viewMoreFileClick, 19);
        sViewsWithIds.put(R.id.tvMore, 20);
        sViewsWithIds.put(R.id.llEmptyView, 21);
        sViewsWithIds.put(R.id.imageView39, 22);
        sViewsWithIds.put(R.id.tv_empty_text, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root's view tree and fills a 24-slot array, with the root at 0 and each listed id
     * at its mapped slot, then hands that array to the second constructor.
     */
    public HeaderOfHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must sit at the position the superclass constructor expects for that view;
     * reordering them puts views in the wrong fields or throws ClassCastException. The 0 is the
     * number of observable slots, since nothing here is observed.
     */
    public HeaderOfHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (com.fenviren.translation.widget.WaterRippleView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // value with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending, and 0x2 is the only bit this class
                // sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false, which tells the caller
        // this layout does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.HomeFmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenviren.translation.vm.HomeFmVM Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
