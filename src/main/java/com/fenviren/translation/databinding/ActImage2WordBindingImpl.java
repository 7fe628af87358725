/*
 * Pushes `Image2WordActVM` state into the views held by `ActImage2WordBinding`. A bit set in
 * `mDirtyFlags` records what changed: `setVm`, `invalidateAll` and the observable callbacks each
 * set one bit. `executeBindings` then takes and clears those bits, reads only the affected
 * observables and applies the results. The `showType` value drives the visibility of seven views.
 * The `photoPath` value goes to `ImageBindingAdapterKt.localImageUrl` for `ivShowImage`.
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

import com.fenviren.translation.BR;
import com.fenviren.translation.adp.ImageBindingAdapterKt;
import com.fenviren.translation.vm.Image2WordActVM;

public class ActImage2WordBindingImpl extends ActImage2WordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: with no id map, `mapBindings` finds every bound view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root sits at slot 0. The untitled `TextView` at slot 2 has no public field and only ever
     * gets its visibility set.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ActImage2WordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, and the constructor below casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActImage2WordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in `executeBindings`: id 0
        // for `photoPath` and id 1 for `showType`.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        // The tags are cleared once `mapBindings` has read them. `setRootTag` then links this
        // binding to its root view.
        this.imageView31.setTag(null);
        this.imageView32.setTag(null);
        this.ivShowImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        this.tvImportImage.setTag(null);
        this.viewExtraWord.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs both the image branch and the
        // visibility branch.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs. Bit `0x8` falls inside both masks `0xd` and `0xe`, so every
     * branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit counts as pending, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than `BR.vm`. A value of the wrong type throws
     * `ClassCastException` at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((Image2WordActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Image2WordActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit `0x4` lies in both `0xd` and `0xe`. Swapping the model therefore re-reads both
            // observables and moves both listener registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the `updateRegistration` calls in `executeBindings`. A true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhotoPath((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmShowType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmPhotoPath(ObservableField<String> VmPhotoPath, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only `0x1`. This lies inside `0xd` but not `0xe`, so the next pass
                    // reloads the image and leaves visibility untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any `fieldId` other than 0 returns false and schedules nothing. Bit `0x2` triggers only the
     * visibility branch.
     */
    public final boolean onChangeVmShowType(ObservableField<Integer> VmShowType, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image2WordActVM vm = mVm;
        int vmShowTypeInt1Visibility = 0;
        int vmShowTypeInt2Visibility = 0;
        String vmPhotoPathGet = null;
        ObservableField<Integer> vmShowType = null;
        ObservableField<String> vmPhotoPath = null;
        int vmShowTypeGetValue = 0;
        boolean vmShowTypeGetValueInt1 = false;
        boolean vmShowTypeGetValueInt2 = false;

        // `0xf` covers the four input bits: `photoPath`, `showType`, `vm` and full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            // `0xd` is `0x1|0x4|0x8`. For example, flags of `0x2` give `0x2 & 0xd = 0`, so this
            // branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read Vm.photoPath
                    vmPhotoPath = vm.getPhotoPath();
                }
                // This call is made even with null, so a listener left on a previous model's
                // `photoPath` is dropped.
                updateRegistration(0, vmPhotoPath);

                if (vmPhotoPath != null) {
                    // read Vm.photoPath.get()
                    vmPhotoPathGet = vmPhotoPath.get();
                }
            }
            // `0xe` is `0x2|0x4|0x8`, so this branch runs on a `showType` change, a new model or a
            // full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read Vm.showType
                    vmShowType = vm.getShowType();
                }
                updateRegistration(1, vmShowType);

                // read ViewDataBinding.safeUnbox(Vm.showType.get())
                vmShowTypeGetValue = ViewDataBinding.safeUnbox(vmShowType != null ? vmShowType.get() : null);
                // A null model or a null value unboxes to 0, so both tests are false and all seven
                // views become `GONE`.
                vmShowTypeGetValueInt1 = vmShowTypeGetValue == 1;
                vmShowTypeGetValueInt2 = vmShowTypeGetValue == 2;
                if (vmShowTypeGetValueInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (vmShowTypeGetValueInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read ViewDataBinding.safeUnbox(Vm.showType.get()) == 1 ? View.VISIBLE : View.GONE
                vmShowTypeInt1Visibility = vmShowTypeGetValueInt1 ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(Vm.showType.get()) == 2 ? View.VISIBLE : View.GONE
                vmShowTypeInt2Visibility = vmShowTypeGetValueInt2 ? View.VISIBLE : View.GONE;
            }
        }

        // With `showType` 1, `imageView31`, `mboundView2` and `tvImportImage` show and the other
        // four hide. With 2 the sets swap. With any other value all seven are `GONE`.
        if ((dirtyFlags & 0xeL) != 0) {
            this.imageView31.setVisibility(vmShowTypeInt1Visibility);
            this.imageView32.setVisibility(vmShowTypeInt2Visibility);
            this.ivShowImage.setVisibility(vmShowTypeInt2Visibility);
            this.mboundView2.setVisibility(vmShowTypeInt1Visibility);
            this.textView.setVisibility(vmShowTypeInt2Visibility);
            this.tvImportImage.setVisibility(vmShowTypeInt1Visibility);
            this.viewExtraWord.setVisibility(vmShowTypeInt2Visibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model the path passed here is null.
            ImageBindingAdapterKt.localImageUrl(this.ivShowImage, vmPhotoPathGet);
        }
    }
    /**
     * The all-ones start is replaced by `invalidateAll` in the constructor. Every read and write
     * here happens under `synchronized(this)`.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.photoPath
        0x2L: vm.showType
        0x4L: vm
        0x8L: full rebind
        0x10L / 0x20L: vm.showType == 1 false / true
        0x40L / 0x80L: vm.showType == 2 false / true
    */
}
