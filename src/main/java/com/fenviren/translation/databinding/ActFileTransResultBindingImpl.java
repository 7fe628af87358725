/*
 * Keeps two text views of a file translation result screen in step with a view model's left and
 * right language texts. The constructor maps the inflated layout into a bindings array, hands the
 * views to the superclass and calls invalidateAll, so the first pass binds both texts. setVm and
 * the two field-change handlers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and re-reads and redraws only
 * the texts whose bits are set. Each read and write of mDirtyFlags inside the methods happens
 * under a lock on this object.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class ActFileTransResultBindingImpl extends ActFileTransResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, so slots 3 to 7 hold views found by id;
        // slots 0 to 2 are not listed here and are filled with the root and the two bound text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 3);
        sViewsWithIds.put(R.id.viewCloseClick, 4);
        sViewsWithIds.put(R.id.viewTabBg, 5);
        sViewsWithIds.put(R.id.tvExport, 6);
        sViewsWithIds.put(R.id.vpContainer, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActFileTransResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7, and 7 is the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActFileTransResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local field
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the two bound text views.
        this.mboundView0.setTag(null);
        this.tvCnType1.setTag(null);
        this.tvEnType2.setTag(null);
        setRootTag(root);
        // The invalidateAll bit makes the first executeBindings pass write both texts even before
        // a view model is set, in which case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single 0x8 bit,
                // which every mask in executeBindings (0xf, 0xd, 0xe) includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the value is zero only after
        // executeBindings has cleared it and no change has arrived since.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm id is handled; any other id stores nothing and returns false, and a vm
        // object of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id of "vm"
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.FileTransResultVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.FileTransResultVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced and lies in both the 0xd and 0xe
            // masks, so both texts are re-read from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the left text field and 1 the right one, as registered by
        // updateRegistration in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLeftLanguageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRightLanguageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLeftLanguageText(androidx.databinding.ObservableField<java.lang.String> VmLeftLanguageText, int fieldId) {
        // Only a whole-object change (BR._all), as sent when an ObservableField's value is set,
        // marks the text dirty; other field ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRightLanguageText(androidx.databinding.ObservableField<java.lang.String> VmRightLanguageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLeftLanguageTextGet = null;
        com.fenviren.translation.vm.FileTransResultVM vm = mVm;
        java.lang.String vmRightLanguageTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLeftLanguageText = null;
        androidx.databinding.ObservableField<java.lang.String> vmRightLanguageText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the left text is refreshed when its field changed, the
            // view model was replaced or everything was invalidated. For example, flags of 0x2
            // from a right-text change give 0x2 & 0xd = 0, so the left text is skipped, while 0x2
            // & 0xe = 0x2 refreshes the right one.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.leftLanguageText
                        vmLeftLanguageText = vm.getLeftLanguageText();
                    }
                    // Moves the slot 0 listener to the current field; with a null view model the
                    // field is null and nothing is watched for that slot.
                    updateRegistration(0, vmLeftLanguageText);


                    if (vmLeftLanguageText != null) {
                        // read vm.leftLanguageText.get()
                        vmLeftLanguageTextGet = vmLeftLanguageText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.rightLanguageText
                        vmRightLanguageText = vm.getRightLanguageText();
                    }
                    updateRegistration(1, vmRightLanguageText);


                    if (vmRightLanguageText != null) {
                        // read vm.rightLanguageText.get()
                        vmRightLanguageTextGet = vmRightLanguageText.get();
                    }
            }
        }
        // Uses the same mask as the read above, so a text view is written only when its value was
        // freshly read; a null view model or a null field gives it null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCnType1, vmLeftLanguageTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnType2, vmRightLanguageTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.leftLanguageText
        flag 1 (0x2L): vm.rightLanguageText
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
