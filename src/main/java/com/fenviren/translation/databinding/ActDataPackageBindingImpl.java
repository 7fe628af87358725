/*
 * Binds a DataPackageActVM to a layout in which two checkboxes, checkBoxAli and checkBoxWX, are
 * two-way bound to the view model's Boolean ObservableFields, and four text views show its
 * vipState, vipStateTx, btmBuyLeftText and nickName strings. Setting the vm, or a change in any of
 * the six fields it registers, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the fields whose bits are
 * set, and pushes the values into the views. User toggles flow the other way through the two
 * inverse listeners, which write the checked state back into the view model.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

/**
 * Registration indexes 0 to 5 are shared by executeBindings (updateRegistration), onFieldChange
 * and the dirty bits 0x1 to 0x20, so reordering a field means changing all three together.
 */
public class ActDataPackageBindingImpl extends ActDataPackageBinding {

    /**
     * Null because this layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-carrying view that has no binding expression to its slot in the bindings
        // array. Slots 0 to 6 are left for the tagged views that do carry expressions: the root
        // FrameLayout, textView32, the two checkboxes and the three other text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view17, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
        sViewsWithIds.put(R.id.view14, 9);
        sViewsWithIds.put(R.id.textView23, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.recyclerView2, 13);
        sViewsWithIds.put(R.id.textView19, 14);
        sViewsWithIds.put(R.id.rvTips, 15);
        sViewsWithIds.put(R.id.imageView21, 16);
        sViewsWithIds.put(R.id.textView20, 17);
        sViewsWithIds.put(R.id.imageView20, 18);
        sViewsWithIds.put(R.id.textView34, 19);
        sViewsWithIds.put(R.id.imageView22, 20);
        sViewsWithIds.put(R.id.textView35, 21);
        sViewsWithIds.put(R.id.viewBuyClick, 22);
        // Slot 23 is the Guideline passed to the base constructor.
        sViewsWithIds.put(R.id.guideline, 23);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Shows vm.vipState.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows vm.vipStateTx.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shows vm.btmBuyLeftText.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    public androidx.databinding.InverseBindingListener checkBoxAliandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when checkBoxAli's checked state changes and copies it into vm.aliCheckBox. That
        // field's notification then sets flag 0x10, and the rebind calls setChecked with the same
        // value, which CompoundButtonBindingAdapter skips because the box already holds it, so the
        // round ends there.
        @Override
        public void onChange() {
            // Inverse of VM.aliCheckBox.get()
            boolean checkBoxAliChecked = checkBoxAli.isChecked();
            // VM != null
            boolean VmJavaLangObjectNull = false;
            // VM
            com.fenviren.translation.vm.DataPackageActVM vm = null;
            // VM.aliCheckBox
            androidx.databinding.ObservableField<java.lang.Boolean> VmAliCheckBox = null;
            // VM != null
            VmJavaLangObjectNull = (mVm) != (null);
            // With a null vm there is nowhere to store the toggle, so it is dropped and the box
            // keeps its new state until a rebind sets it again.
            if (VmJavaLangObjectNull) {




                vm = mVm;

                VmAliCheckBox = vm.getAliCheckBox();

                boolean VmAliCheckBoxJavaLangObjectNull = false;
                VmAliCheckBoxJavaLangObjectNull = (VmAliCheckBox) != (null);
                // The vm may return a null field; the toggle is then dropped in the same way.
                if (VmAliCheckBoxJavaLangObjectNull) {




                    VmAliCheckBox.set(checkBoxAliChecked);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener checkBoxWXandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the checkBoxAli listener, but for checkBoxWX and vm.wxCheckBox, whose change
        // notification sets flag 0x1.
        @Override
        public void onChange() {
            // Inverse of VM.wxCheckBox.get()
            boolean checkBoxWXChecked = checkBoxWX.isChecked();
            // VM != null
            boolean VmJavaLangObjectNull = false;
            // VM
            com.fenviren.translation.vm.DataPackageActVM vm = null;
            // VM.wxCheckBox
            androidx.databinding.ObservableField<java.lang.Boolean> VmWxCheckBox = null;
            // VM != null
            VmJavaLangObjectNull = (mVm) != (null);
            if (VmJavaLangObjectNull) {




                vm = mVm;

                VmWxCheckBox = vm.getWxCheckBox();

                boolean VmWxCheckBoxJavaLangObjectNull = false;
                VmWxCheckBoxJavaLangObjectNull = (VmWxCheckBox) != (null);
                if (VmWxCheckBoxJavaLangObjectNull) {




                    VmWxCheckBox.set(checkBoxWXChecked);
                }
            }
        }
    };

    public ActDataPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one entry for each slot 0 to 23 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActDataPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[22]
            );
        // The views found by tag in slots 0 to 6 have that tag cleared once they are captured.
        this.checkBoxAli.setTag(null);
        this.checkBoxWX.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView32.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view and attach the checkbox
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, because every mask tested in executeBindings includes
                // it, and the listener attachment runs only under it. Assigning instead of OR-ing
                // drops other pending bits, which this bit already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists here; any other id returns false so the caller knows it was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.DataPackageActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.DataPackageActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every read mask (0xc1 to 0xe0), so a new vm, or null, makes all six
            // fields be fetched and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 wxCheckBox, 1 vipState, 2
        // btmBuyLeftText, 3 nickName, 4 aliCheckBox, 5 vipStateTx. A true result makes the base
        // class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWxCheckBox((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVipState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBtmBuyLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAliCheckBox((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmVipStateTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value changes; only that case
     * marks the field dirty, and the same holds for the five handlers below.
     */
    public final boolean onChangeVmWxCheckBox(androidx.databinding.ObservableField<java.lang.Boolean> VmWxCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVipState(androidx.databinding.ObservableField<java.lang.String> VmVipState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBtmBuyLeftText(androidx.databinding.ObservableField<java.lang.String> VmBtmBuyLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAliCheckBox(androidx.databinding.ObservableField<java.lang.Boolean> VmAliCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVipStateTx(androidx.databinding.ObservableField<java.lang.String> VmVipStateTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock the change handlers use, so a
            // change arriving during this pass sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null vm or field: text views receive null and both
        // checkboxes end up unchecked.
        java.lang.String VmBtmBuyLeftTextGet = null;
        java.lang.Boolean VmAliCheckBoxGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmWxCheckBox = null;
        java.lang.String VmNickNameGet = null;
        boolean VmWxCheckBoxGet = false;
        androidx.databinding.ObservableField<java.lang.String> VmVipStateTx = null;
        java.lang.String VmVipStateTxGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmVipState = null;
        com.fenviren.translation.vm.DataPackageActVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> VmAliCheckBox = null;
        androidx.databinding.ObservableField<java.lang.String> VmBtmBuyLeftText = null;
        java.lang.String VmVipStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmNickName = null;

        // 0xff covers every defined flag, so with no flag set no field is read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read VM.wxCheckBox
                        VmWxCheckBox = vm.getWxCheckBox();
                    }
                    // Moves the slot 0 listener onto whichever field the current vm returns,
                    // dropping any field from a previous vm; a null field just unregisters it.
                    updateRegistration(0, VmWxCheckBox);


                    // safeUnbox turns a null Boolean into false.
                    if (VmWxCheckBox != null) {
                        // read VM.wxCheckBox.get()
                        VmWxCheckBoxGet = androidx.databinding.ViewDataBinding.safeUnbox(VmWxCheckBox.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read VM.vipState
                        VmVipState = vm.getVipState();
                    }
                    updateRegistration(1, VmVipState);


                    if (VmVipState != null) {
                        // read VM.vipState.get()
                        VmVipStateGet = VmVipState.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read VM.btmBuyLeftText
                        VmBtmBuyLeftText = vm.getBtmBuyLeftText();
                    }
                    updateRegistration(2, VmBtmBuyLeftText);


                    if (VmBtmBuyLeftText != null) {
                        // read VM.btmBuyLeftText.get()
                        VmBtmBuyLeftTextGet = VmBtmBuyLeftText.get();
                    }
            }
            // Worked example: nickName.set(...) makes onChangeVmNickName set 0x8; 0x8 & 0xc1 is 0,
            // so the other blocks skip and only the 0xc8 blocks run, updating textView32 alone.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read VM.nickName
                        VmNickName = vm.getNickName();
                    }
                    updateRegistration(3, VmNickName);


                    if (VmNickName != null) {
                        // read VM.nickName.get()
                        VmNickNameGet = VmNickName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read VM.aliCheckBox
                        VmAliCheckBox = vm.getAliCheckBox();
                    }
                    updateRegistration(4, VmAliCheckBox);


                    // The value stays boxed here and is unboxed only when applied, with the same
                    // null-to-false result as the wxCheckBox path.
                    if (VmAliCheckBox != null) {
                        // read VM.aliCheckBox.get()
                        VmAliCheckBoxGet = VmAliCheckBox.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read VM.vipStateTx
                        VmVipStateTx = vm.getVipStateTx();
                    }
                    updateRegistration(5, VmVipStateTx);


                    if (VmVipStateTx != null) {
                        // read VM.vipStateTx.get()
                        VmVipStateTxGet = VmVipStateTx.get();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAli, androidx.databinding.ViewDataBinding.safeUnbox(VmAliCheckBoxGet));
        }
        // Listeners are attached only when bit 0x80 is set, as after invalidateAll, and stay in
        // place across later field-driven rebinds.
        if ((dirtyFlags & 0x80L) != 0) {

            // Null goes in for the plain change listener; the inverse listener is what writes user
            // toggles back into the vm.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAli, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAliandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxWX, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxWXandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxWX, VmWxCheckBoxGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmVipStateGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmVipStateTxGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, VmBtmBuyLeftTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // textView32 is a superclass view, bound in slot 1, that shows vm.nickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, VmNickNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wxCheckBox
        flag 1 (0x2L): vm.vipState
        flag 2 (0x4L): vm.btmBuyLeftText
        flag 3 (0x8L): vm.nickName
        flag 4 (0x10L): vm.aliCheckBox
        flag 5 (0x20L): vm.vipStateTx
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
