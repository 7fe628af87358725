/*
 * Binds a login screen's views to a LoginActVM in both directions. executeBindings copies the view
 * model's privateChecked, code and phoneNumber observable fields into a check box and two edit
 * texts, and three InverseBindingListener fields copy user edits back into those same fields. Bits
 * in mDirtyFlags record what changed: setVm, invalidateAll and the onChange methods set bits and
 * ask for a rebind, and executeBindings takes and clears the bits under the object's lock, then
 * refreshes only the views whose masks match. updateRegistration links each observable field to a
 * local id from 0 to 2, so a later change comes back through onFieldChange. The constructor maps
 * the views, clears their tags and calls invalidateAll last, because only the 0x10 bit that
 * invalidateAll sets attaches the edit listeners.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.vm.LoginActVM;

public class ActLoginBindBindingImpl extends ActLoginBindBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 4 to 11 of the 12-entry
        // array that mapBindings fills. Slots 0 to 3 hold the root and the three bound views and
        // are not listed here, so 8 entries plus 4 make the 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 4);
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.tv_getcode, 8);
        sViewsWithIds.put(R.id.textView31, 9);
        sViewsWithIds.put(R.id.view_login_click, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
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

    /**
     * mapBindings walks the inflated root and fills 12 slots using sViewsWithIds; the
     * three-argument constructor then hands those slots out as typed views.
     */
    public ActLoginBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActLoginBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids and matches the registrations 0, 1 and 2
        // made in executeBindings. Each bindings index is cast to the view type the superclass
        // expects, so moving a slot in sViewsWithIds means changing this list too.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[10]
            );
        // Clears the tags that mapBindings used to find the root and the three bound views;
        // setRootTag then records this binding on the root view.
        this.checkBox.setTag(null);
        this.clMainView.setTag(null);
        this.etLoginIdentifyCode.setTag(null);
        this.etLoginPhone.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass,
        // which reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x10, and since every
                // mask in executeBindings includes 0x10, nothing is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including a bit left by a change that
            // arrived after the last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is known; any other id returns false and changes nothing. A value that is not
        // a LoginActVM fails the cast with a ClassCastException.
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
        // Bit 0x8 is enough to re-read all three fields, because masks 0x19, 0x1a and 0x1c each
        // include it. It does not re-attach listeners, which only happens under 0x10.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for privateChecked, 1 for code and
        // 2 for phoneNumber. An unknown id returns false, so no rebind follows.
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
        // ObservableField.set notifies with field id 0 for the whole value, and any other id is
        // ignored. Returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCode(ObservableField<String> VmCode, int fieldId) {
        // Bit 0x2 selects the code read block and the setText on etLoginIdentifyCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhoneNumber(ObservableField<String> VmPhoneNumber, int fieldId) {
        // Bit 0x4 selects the phoneNumber read block and the setText on etLoginPhone.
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
            // Snapshots and clears the bits under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being wiped.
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

        // 0x1f is the union of all five bits. When the snapshot is zero, nothing is read and every
        // later branch is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so privateChecked is re-read on invalidateAll, on a new vm,
            // or on its own change. With a null vm, vmPrivateChecked stays null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.privateChecked
                        vmPrivateChecked = vm.getPrivateChecked();
                    }
                    // Re-registering on every pass keeps id 0 pointing at the current vm's field;
                    // registering null drops the subscription to the previous field.
                    updateRegistration(0, vmPrivateChecked);


                    // safeUnbox turns a null Boolean into false, so an unset privateChecked leaves
                    // the box unchecked.
                    if (vmPrivateChecked != null) {
                        // read vm.privateChecked.get()
                        vmPrivateCheckedGet = ViewDataBinding.safeUnbox(vmPrivateChecked.get());
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. For example, a code change alone sets 0x2, so only this
            // block and the setText guarded by 0x1a run, and the check box and phone field are
            // left untouched.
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
            // 0x1c = 0x10 | 0x8 | 0x4, which covers the phone field.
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
        // Uses the same mask as the read block, so vmPrivateCheckedGet here is always freshly
        // read; with a null vm or field it is false.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, vmPrivateCheckedGet);
        }
        // Only the 0x10 bit from invalidateAll reaches this branch. setVm and field changes never
        // do, so the listeners attached on the first pass stay in place.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginIdentifyCode, null, null, null, etLoginIdentifyCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, null, null, null, etLoginPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null vmCodeGet, coming from a null vm, a null field or a null value, is passed
            // through to setText unchanged.
            TextViewBindingAdapter.setText(this.etLoginIdentifyCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs under 0x1c, the same mask that read vmPhoneNumberGet above.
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
