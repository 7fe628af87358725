/*
 * Concrete binding that writes the view model's appversion observable field into tvAppVersion.
 * Three bits in mDirtyFlags record what changed: 0x1 for the field's content, 0x2 for a new vm,
 * 0x4 for full invalidation. setVm, field-change callbacks and invalidateAll set those bits.
 * executeBindings takes and clears them under the object lock, reads the field and sets the text.
 * updateRegistration(0, …) subscribes to the field, so its changes come back through onFieldChange
 * as local field 0.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.vm.AboutActVM;

public class ActAboutBindingImpl extends ActAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // imageView34 is found by id into slot 2 and textView53 into slot 3. Slot 0 (the root
        // layout) and slot 1 (tvAppVersion) are filled by mapBindings from their binding tags,
        // which the constructor then resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView34, 2);
        sViewsWithIds.put(R.id.textView53, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the single registration slot 0 used for
        // vm.appversion.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. The 0x7 mask in executeBindings still matches it, so a
                // full rebind follows.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than BR.vm yields false, telling the caller the value was not
        // accepted.
        if (BR.vm == variableId) {
            setVm((AboutActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AboutActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is set before requestRebind, so the pending pass rereads appversion from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppversion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmAppversion(androidx.databinding.ObservableField<java.lang.String> VmAppversion, int fieldId) {
        // Only BR._all marks the field dirty. Returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive mid-bind set
            // fresh bits and are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutActVM vm = mVm;
        java.lang.String vmAppversionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAppversion = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.appversion
                    vmAppversion = vm.getAppversion();
                }
                // Runs even when vmAppversion is null, which drops the earlier subscription, for
                // example after setVm(null).
                updateRegistration(0, vmAppversion);


                if (vmAppversion != null) {
                    // read vm.appversion.get()
                    vmAppversionGet = vmAppversion.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm or a null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, vmAppversionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appversion
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
