/*
 * Binds an EtractWordVM so that its integer selectPage decides which of two line views,
 * viewLeftLine or viewRightLine, is visible. Setting the vm or a change in selectPage sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock, reads
 * selectPage once, and sets both visibilities together.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class ActExtractWordBindingImpl extends ActExtractWordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 hold id-carrying views without expressions; slots 0 to 2 are the tagged
        // root and the two line views that this binding updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLocaClick, 3);
        sViewsWithIds.put(R.id.viewUrlClick, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActExtractWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActExtractWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, vm.selectPage, registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLeftLine.setTag(null);
        this.viewRightLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so a full invalidation re-reads selectPage and
                // sets both visibilities.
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
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.EtractWordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenviren.translation.vm.EtractWordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch selectPage from the new vm and move the
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registration this binding makes; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectPage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmSelectPage(androidx.databinding.ObservableField<java.lang.Integer> VmSelectPage, int fieldId) {
        // fieldId 0 signals a whole-value change of the ObservableField.
        if (fieldId == 0) {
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
            // The snapshot and clear share the change handlers' lock, so a change arriving
            // mid-pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxVmSelectPageGetInt1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.Integer vmSelectPageGet = null;
        com.fenviren.translation.vm.EtractWordVM vm = mVm;
        boolean safeUnboxVmSelectPageGetInt1 = false;
        boolean safeUnboxVmSelectPageGetInt0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmSelectPage = null;
        int safeUnboxVmSelectPageGetInt0ViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read VM.selectPage
                    vmSelectPage = vm.getSelectPage();
                }
                // Moves the listener onto the current vm's field; a null field just unregisters
                // it.
                updateRegistration(0, vmSelectPage);


                // A null vm, null field or null stored value leaves vmSelectPageGet null, which
                // safeUnbox reads as 0, so the left line shows.
                if (vmSelectPage != null) {
                    // read VM.selectPage.get()
                    vmSelectPageGet = vmSelectPage.get();
                }


                // read VM.selectPage.get() == 1
                safeUnboxVmSelectPageGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectPageGet) == 1;
                // read VM.selectPage.get() == 0
                safeUnboxVmSelectPageGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectPageGet) == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxVmSelectPageGetInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxVmSelectPageGetInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read VM.selectPage.get() == 1 ? View.VISIBLE : View.INVISIBLE
                safeUnboxVmSelectPageGetInt1ViewVISIBLEViewINVISIBLE = ((safeUnboxVmSelectPageGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read VM.selectPage.get() == 0 ? View.VISIBLE : View.INVISIBLE
                safeUnboxVmSelectPageGetInt0ViewVISIBLEViewINVISIBLE = ((safeUnboxVmSelectPageGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked example: selectPage 1 gives INVISIBLE here and VISIBLE on the right, 0 gives
            // the reverse, and any other value, say 2, hides both. INVISIBLE keeps each line's
            // space in the layout.
            this.viewLeftLine.setVisibility(safeUnboxVmSelectPageGetInt0ViewVISIBLEViewINVISIBLE);
            this.viewRightLine.setVisibility(safeUnboxVmSelectPageGetInt1ViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectPage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.selectPage.get() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): vm.selectPage.get() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): vm.selectPage.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): vm.selectPage.get() == 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
