/*
 * Keeps a LoginActVM and the login layout in step both ways. The privateChecked, code and
 * phoneNumber observable fields drive a check box and two edit texts, and user edits flow back
 * through three InverseBindingListener fields. Of the 26 views mapped from the layout, only these
 * three and the root take part in binding; the rest, such as the click areas and the two groups,
 * are only handed to the ActLoginBinding fields. setVm, invalidateAll and the onChange methods set
 * bits in mDirtyFlags, and executeBindings snapshots and clears them, then updates just the views
 * whose masks overlap the snapshot.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.vm.LoginActVM;

public class ActLoginBindingImpl extends ActLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 4 to 25 of the 26-entry array to 22 views that have ids but no binding
        // expression; slots 0 to 3 belong to the root and the three bound views. For example,
        // R.id.btn_login lands in slot 13, which the constructor casts to btnLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 4);
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.tv_getcode, 8);
        sViewsWithIds.put(R.id.imageView61, 9);
        sViewsWithIds.put(R.id.imageView55, 10);
        sViewsWithIds.put(R.id.textView31, 11);
        sViewsWithIds.put(R.id.view_login_click, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
        sViewsWithIds.put(R.id.image_wechat, 14);
        sViewsWithIds.put(R.id.tv_other_login, 15);
        sViewsWithIds.put(R.id.view12, 16);
        sViewsWithIds.put(R.id.view13, 17);
        sViewsWithIds.put(R.id.ivLeftBtnIcon, 18);
        sViewsWithIds.put(R.id.imageView11, 19);
        sViewsWithIds.put(R.id.tvLeftBtmText, 20);
        sViewsWithIds.put(R.id.tvRightBtmText, 21);
        sViewsWithIds.put(R.id.view_wechat_login_click, 22);
        sViewsWithIds.put(R.id.view_phone_login_click, 23);
        sViewsWithIds.put(R.id.group_wechat, 24);
        sViewsWithIds.put(R.id.group_normal, 25);
    }
    // Inverse Binding Event Handlers
    @Nullable
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write checkBox.checked back to vm.privateChecked
            boolean checkBoxChecked = checkBox.isChecked();
            LoginActVM vm = mVm;
            if (vm != null) {
                ObservableField<Boolean> vmPrivateChecked = vm.getPrivateChecked();
                if (vmPrivateChecked != null) {
                    vmPrivateChecked.set(checkBoxChecked);
                }
            }
        }
    };
    @Nullable
    public InverseBindingListener etLoginIdentifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etLoginIdentifyCode.text back to vm.code
            String etLoginIdentifyCodeText = TextViewBindingAdapter.getTextString(etLoginIdentifyCode);
            LoginActVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.set(etLoginIdentifyCodeText);
                }
            }
        }
    };
    @Nullable
    public InverseBindingListener etLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etLoginPhone.text back to vm.phoneNumber
            String etLoginPhoneText = TextViewBindingAdapter.getTextString(etLoginPhone);
            LoginActVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmPhoneNumber = vm.getPhoneNumber();
                if (vmPhoneNumber != null) {
                    vmPhoneNumber.set(etLoginPhoneText);
                }
            }
        }
    };

    public ActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots from sViewsWithIds and the bound views, and the array is then
        // split into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of ActLoginBinding's constructor, not slot order: slot 25
        // becomes groupNormal and slot 24 groupWechat. Adding a view means changing sViewsWithIds,
        // the size 26 and this list together. The 3 matches local ids 0 to 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[13]
            , (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (Group) bindings[25]
            , (Group) bindings[24]
            , (ImageView) bindings[19]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[12]
            , (View) bindings[23]
            , (View) bindings[22]
            );
        // Removes the tags by which mapBindings found the bound views and the root, before
        // setRootTag ties the root to this binding.
        this.checkBox.setTag(null);
        this.clMainView.setTag(null);
        this.etLoginIdentifyCode.setTag(null);
        this.etLoginPhone.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // pass, which alone attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 discards other pending bits safely, because every mask used in
                // executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including bits set after the last snapshot, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws a ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setVm((LoginActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginActVM Vm) {
        // Bit 0x8 re-reads all three fields on the next pass, because 0x19, 0x1a and 0x1c each
        // contain it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 for privateChecked, 1 for code and 2 for
        // phoneNumber. Any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrivateChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmPrivateChecked(ObservableField<Boolean> VmPrivateChecked, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes ViewDataBinding schedule a rebind, and other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCode(ObservableField<String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhoneNumber(ObservableField<String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so bits set by listeners during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCodeGet = null;
        LoginActVM vm = mVm;
        boolean vmPrivateCheckedGet = false;
        String vmPhoneNumberGet = null;
        ObservableField<String> vmCode = null;
        ObservableField<String> vmPhoneNumber = null;
        ObservableField<Boolean> vmPrivateChecked = null;

        // Skips all reads when none of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after setVm the snapshot is 0x8, and 0x8 & 0x19 = 0x8 is nonzero, so
            // privateChecked is re-read from the new vm.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.privateChecked
                        vmPrivateChecked = vm.getPrivateChecked();
                    }
                    // Points local id 0 at the current field, or unregisters it when that field is
                    // null.
                    updateRegistration(0, vmPrivateChecked);


                    // A null Boolean unboxes to false instead of throwing.
                    if (vmPrivateChecked != null) {
                        // read vm.privateChecked.get()
                        vmPrivateCheckedGet = ViewDataBinding.safeUnbox(vmPrivateChecked.get());
                    }
            }
            // 0x1a covers invalidateAll, a new vm and a change to code.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            // 0x1c covers invalidateAll, a new vm and a change to phoneNumber.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    updateRegistration(2, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.get()
                        vmPhoneNumberGet = vmPhoneNumber.get();
                    }
            }
        }
        // Shares mask 0x19 with the read above, so the value written here is the one just read.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, vmPrivateCheckedGet);
        }
        // Listeners are attached only under 0x10, so setVm alone never re-attaches them.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginIdentifyCode, null, null, null, etLoginIdentifyCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, null, null, null, etLoginPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes vmCodeGet, which is null when the vm, the field or its value is null.
            TextViewBindingAdapter.setText(this.etLoginIdentifyCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs under the same 0x1c mask that read vmPhoneNumberGet.
            TextViewBindingAdapter.setText(this.etLoginPhone, vmPhoneNumberGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.privateChecked
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.phoneNumber
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
