/*
 * Keeps the photo-translation screen's views in step with a PhotoTransVM, whose four observable
 * fields drive the photo preview, two language labels and the visibility of the take-photo and
 * retake controls. Changes arrive through setVm or through onFieldChange callbacks, and each one
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the lock. It re-reads only the fields whose bit, the vm bit 0x10 or the full-refresh bit
 * 0x20 is set, and re-registers listeners on the field objects it finds. It then pushes the values
 * to the views. For slots 0 to 3, bit n of mDirtyFlags pairs with registration slot n.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.adp.ImageBindingAdapterKt;
import com.fenviren.translation.vm.PhotoTransVM;
import com.github.chrisbanes.photoview.PhotoView;

public class ActPhotoTransBindingImpl extends ActPhotoTransBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold views that mapBindings finds by their binding tags, so the id table
        // starts at 6, and 18 slots cover indices 0 to 17.
        sViewsWithIds.put(R.id.view21, 6);
        sViewsWithIds.put(R.id.imageView28, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.viewCnChangeClick, 12);
        sViewsWithIds.put(R.id.viewEnChangeClick, 13);
        sViewsWithIds.put(R.id.tvShareImage, 14);
        sViewsWithIds.put(R.id.imageView29, 15);
        sViewsWithIds.put(R.id.tvFromAlbum, 16);
        sViewsWithIds.put(R.id.viewPhotoAlbumClick, 17);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActPhotoTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActPhotoTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (PhotoView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[17]
            );
        // These five views and the root carry binding expressions; their tags, used only to locate
        // them, are reset to null.
        this.ivTakePhoto.setTag(null);
        this.ivTransImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.tvRePhotoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning overwrites pending bits, but 0x20 alone meets every mask
                // executeBindings tests (0x31, 0x32, 0x34, 0x38), so every bound view is refreshed
                // even with no vm.
                mDirtyFlags = 0x20L;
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
        // variable id 1: vm
        if (BR.vm == variableId) {
            setVm((PhotoTransVM) variable);
        }
        else {
            // Any other variable id gets false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PhotoTransVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new vm forces all four fields to be re-read
            // and their listeners moved to the new vm's fields.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of the bindable vm property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 button type, 1 photo path, 2
        // target text, 3 source text.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBtmButtonType((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeVmPhotoPath((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmToText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmFromText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmShowBtmButtonType(ObservableField<Integer> VmShowBtmButtonType, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set; other ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhotoPath(ObservableField<String> VmPhotoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 wakes only the photo branch (mask 0x32), leaving the text and
                    // visibility views untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmToText(ObservableField<String> VmToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 wakes only the toText branch (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFromText(ObservableField<String> VmFromText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 wakes only the fromText branch (mask 0x38).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change arriving mid-pass sets a fresh bit and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoTransVM vm = mVm;
        String vmToTextGet = null;
        String vmPhotoPathGet = null;
        String vmFromTextGet = null;
        ObservableField<Integer> vmShowBtmButtonType = null;
        ObservableField<String> vmToText = null;
        ObservableField<String> vmPhotoPath = null;
        ObservableField<String> vmFromText = null;
        Integer vmShowBtmButtonTypeGet = null;
        int safeUnboxVmShowBtmButtonTypeGet = 0;
        boolean safeUnboxVmShowBtmButtonTypeGetInt1 = false;
        boolean safeUnboxVmShowBtmButtonTypeGetInt0 = false;
        int vmShowBtmButtonTypeViewVISIBLEViewINVISIBLE = 0;
        int vmShowBtmButtonTypeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Taken when the button type changed (0x1), the vm was replaced (0x10) or a full
            // refresh is due (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.showBtmButtonType
                    vmShowBtmButtonType = vm.getShowBtmButtonType();
                }
                // Registering a null field drops the listener left on a previous vm's field, so an
                // old vm stops driving these views.
                updateRegistration(0, vmShowBtmButtonType);


                // With no vm or an empty field the Integer stays null and safeUnbox yields 0, so
                // the type-0 layout applies.
                if (vmShowBtmButtonType != null) {
                    // read vm.showBtmButtonType.get()
                    vmShowBtmButtonTypeGet = vmShowBtmButtonType.get();
                }


                // read safeUnbox(vm.showBtmButtonType.get())
                safeUnboxVmShowBtmButtonTypeGet = ViewDataBinding.safeUnbox(vmShowBtmButtonTypeGet);
                // read safeUnbox(vm.showBtmButtonType.get()) == 1
                safeUnboxVmShowBtmButtonTypeGetInt1 = (safeUnboxVmShowBtmButtonTypeGet) == (1);
                // read safeUnbox(vm.showBtmButtonType.get()) == 0
                safeUnboxVmShowBtmButtonTypeGetInt0 = (safeUnboxVmShowBtmButtonTypeGet) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxVmShowBtmButtonTypeGetInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxVmShowBtmButtonTypeGetInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(vm.showBtmButtonType.get()) == 1 ? View.VISIBLE : View.INVISIBLE
                vmShowBtmButtonTypeViewVISIBLEViewINVISIBLE = ((safeUnboxVmShowBtmButtonTypeGetInt1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read safeUnbox(vm.showBtmButtonType.get()) == 0 ? View.VISIBLE : View.GONE
                vmShowBtmButtonTypeViewVISIBLEViewGONE = ((safeUnboxVmShowBtmButtonTypeGetInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Taken for a photoPath change (0x2), a new vm or a full refresh; the text branches below
        // follow the same pattern with bits 0x4 and 0x8.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.photoPath
                    vmPhotoPath = vm.getPhotoPath();
                }
                updateRegistration(1, vmPhotoPath);


                if (vmPhotoPath != null) {
                    // read vm.photoPath.get()
                    vmPhotoPathGet = vmPhotoPath.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.toText
                    vmToText = vm.getToText();
                }
                updateRegistration(2, vmToText);


                if (vmToText != null) {
                    // read vm.toText.get()
                    vmToTextGet = vmToText.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.fromText
                    vmFromText = vm.getFromText();
                }
                updateRegistration(3, vmFromText);


                if (vmFromText != null) {
                    // read vm.fromText.get()
                    vmFromTextGet = vmFromText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Type 0 gives take-photo VISIBLE and retake INVISIBLE (its space kept). Type 1 gives
            // take-photo GONE and retake VISIBLE. Any other value, e.g. 2, gives GONE and
            // INVISIBLE, hiding both.
            this.ivTakePhoto.setVisibility(vmShowBtmButtonTypeViewVISIBLEViewGONE);
            this.tvRePhotoImage.setVisibility(vmShowBtmButtonTypeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no vm, no photoPath field or an empty one.
            ImageBindingAdapterKt.localImageUrl(this.ivTransImage, vmPhotoPathGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // toText feeds textView and fromText feeds textView2; a null string is still passed to
            // setText.
            TextViewBindingAdapter.setText(this.textView, vmToTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, vmFromTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showBtmButtonType
        flag 1 (0x2L): vm.photoPath
        flag 2 (0x4L): vm.toText
        flag 3 (0x8L): vm.fromText
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(vm.showBtmButtonType.get()) != 1
        flag 7 (0x80L): safeUnbox(vm.showBtmButtonType.get()) == 1
        flag 8 (0x100L): safeUnbox(vm.showBtmButtonType.get()) != 0
        flag 9 (0x200L): safeUnbox(vm.showBtmButtonType.get()) == 0
    flag mapping end*/
}
