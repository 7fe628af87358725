/*
 * Keeps the phone and QQ text views in step with two ObservableField<String> values on
 * ContactActVM. setVm and the field callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the affected
 * fields, moves its observers to the current fields with updateRegistration, and writes the texts.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.BR;
import com.fenviren.translation.vm.ContactActVM;

public class ActServiceBindingImpl extends ActServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvQq (binding_1) and tvPhone (binding_2), both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 vm.qq, 1 vm.telephone.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after lookup so the views carry no leftover binding markers.
        this.tvPhone.setTag(null);
        this.tvQq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls in both masks used by executeBindings, so
                // both texts are rewritten on the first pass.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((ContactActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ContactActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new vm, or null, rewrites both texts and
            // re-points both observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own vm property before scheduling the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration; returning true makes the base class
        // schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTelephone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmQq(androidx.databinding.ObservableField<java.lang.String> VmQq, int fieldId) {
        // Only a whole-object change id marks the bit; any other id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so just tvQq is refreshed: for dirty 0x1,
                    // 0x1 & 0xd = 1 while 0x1 & 0xe = 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTelephone(androidx.databinding.ObservableField<java.lang.String> VmTelephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so just tvPhone is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that lands while the views are being
            // written sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so both branches use the same instance even if setVm runs
        // meanwhile.
        ContactActVM vm = mVm;
        java.lang.String vmQqGet = null;
        java.lang.String vmTelephoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmQq = null;
        androidx.databinding.ObservableField<java.lang.String> vmTelephone = null;

        // 0xf holds all four bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers flags 0 (vm.qq), 2 (vm) and 3 (all).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.qq
                        vmQq = vm.getQq();
                    }
                    // Called even when vmQq is null, which drops the observer from any earlier
                    // field; a non-null field is then observed in slot 0.
                    updateRegistration(0, vmQq);


                    // A null vm or field leaves vmQqGet null, and tvQq receives that null.
                    if (vmQq != null) {
                        // read vm.qq.get()
                        vmQqGet = vmQq.get();
                    }
            }
            // Mask 0xe covers flags 1 (vm.telephone), 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.telephone
                        vmTelephone = vm.getTelephone();
                    }
                    // Same re-pointing for the telephone field, in slot 1.
                    updateRegistration(1, vmTelephone);


                    if (vmTelephone != null) {
                        // read vm.telephone.get()
                        vmTelephoneGet = vmTelephone.get();
                    }
            }
        }
        // Each view is written only when its own mask matched, so a local left null by a skipped
        // read is never written.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmTelephoneGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, vmQqGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.qq
        flag 1 (0x2L): vm.telephone
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
