/*
 * Keeps the header views of a translation screen in step with a WordTransVM. The VM supplies seven
 * observable fields: a function label, a file name, from/to texts, a show type, a progress value
 * and a file-type image. Calling setVm, or changing one of the fields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits and clears them. It then re-reads
 * only the fields whose bits are set, re-registers listeners on them, and pushes texts, progress,
 * images and group visibility to the views. mDirtyFlags is the only state shared between callers,
 * and every access to it is inside synchronized(this).
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class HeaderWordTransBindingImpl extends HeaderWordTransBinding  {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 17–34 of the bindings array.
     * Slots 0–16 are the views that carry bindings and are located through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class is loaded and shared by every instance, because each instance
        // passes it to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCNClick, 17);
        sViewsWithIds.put(R.id.viewEnClick, 18);
        sViewsWithIds.put(R.id.viewHuhuan, 19);
        sViewsWithIds.put(R.id.ivHHIcon, 20);
        sViewsWithIds.put(R.id.ivSanjiaoCN, 21);
        sViewsWithIds.put(R.id.ivSanjiaoEN, 22);
        sViewsWithIds.put(R.id.textView40, 23);
        sViewsWithIds.put(R.id.textView48, 24);
        sViewsWithIds.put(R.id.view25, 25);
        sViewsWithIds.put(R.id.ivDeleteIcon, 26);
        sViewsWithIds.put(R.id.viewDelete, 27);
        sViewsWithIds.put(R.id.textView42, 28);
        sViewsWithIds.put(R.id.textView46, 29);
        sViewsWithIds.put(R.id.textView45, 30);
        sViewsWithIds.put(R.id.tvPercent, 31);
        sViewsWithIds.put(R.id.viewTransBg, 32);
        sViewsWithIds.put(R.id.llTrans, 33);
        sViewsWithIds.put(R.id.textView49, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows toText, in the same way as textView43.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Shows fromText, in the same way as textView39.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // values
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderWordTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, covering slots 0 through 34, the highest being
        // textView49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public HeaderWordTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields. It must match ids 0–6 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[32]
            );
        // Clears the binding tags that mapBindings read to find these views in slots 0–16. Slot 0
        // is the root, set only after the super call.
        this.groupBasic.setTag(null);
        this.groupSelectedFile.setTag(null);
        this.groupTransing.setTag(null);
        this.ivFileType.setTag(null);
        this.ivFileTypeTransing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar2.setTag(null);
        this.textView39.setTag(null);
        this.textView43.setTag(null);
        this.textView47.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileNameTransing.setTag(null);
        this.tvFuncCancelClick.setTag(null);
        this.tvFuncCheckNow.setTag(null);
        this.tvFuncClick.setTag(null);
        // The root is tagged first, then invalidateAll sets 0x100 so the first executeBindings
        // refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 lies inside every mask that executeBindings
                // tests, so it alone forces every block to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including changes recorded after the last executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false, so the caller knows this
        // binding did not take it.
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.WordTransVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.WordTransVM Vm) {
        // The field is written before the flag, so the executeBindings that follows reads the new
        // VM.
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every mask, so a new VM refreshes every view, including ones whose
            // fields are unchanged.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. The casts
        // hold because each slot is only ever registered with the field type named here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTvFuncText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFileNmae((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmToText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFromText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmGroupShowType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmFileTypeImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTvFuncText(androidx.databinding.ObservableField<java.lang.String> VmTvFuncText, int fieldId) {
        // fieldId 0 means the whole field changed, which is how ObservableField.set reports. Other
        // ids are ignored and return false, so no rebind follows. The same pattern repeats in the
        // six methods below, each setting its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFileNmae(androidx.databinding.ObservableField<java.lang.String> VmFileNmae, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmToText(androidx.databinding.ObservableField<java.lang.String> VmToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFromText(androidx.databinding.ObservableField<java.lang.String> VmFromText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGroupShowType(androidx.databinding.ObservableField<java.lang.Integer> VmGroupShowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmProgress(androidx.databinding.ObservableField<java.lang.Integer> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFileTypeImage(androidx.databinding.ObservableField<java.lang.Integer> VmFileTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being bound sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTvFuncTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTvFuncText = null;
        java.lang.String vmFileNmaeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFileNmae = null;
        com.fenviren.translation.vm.WordTransVM vm = mVm;
        java.lang.String vmToTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmToText = null;
        java.lang.String vmFromTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFromText = null;
        java.lang.Integer vmGroupShowTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmGroupShowType = null;
        java.lang.Integer vmProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmProgress = null;
        java.lang.Integer vmFileTypeImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmFileTypeImage = null;
        int safeUnboxVmGroupShowTypeGet = 0;
        int safeUnboxVmProgressGet = 0;
        boolean safeUnboxVmGroupShowTypeGetInt2 = false;
        boolean safeUnboxVmGroupShowTypeGetInt3 = false;
        boolean vmGroupShowTypeGetNotEqual3 = false;
        boolean safeUnboxVmProgressGetInt100 = false;
        int safeUnboxVmGroupShowTypeGetInt2ViewVISIBLEViewGONE = 0;
        int safeUnboxVmGroupShowTypeGetInt3ViewVISIBLEViewGONE = 0;
        int vmGroupShowTypeGetNotEqual3ViewVISIBLEViewGONE = 0;
        int safeUnboxVmGroupShowTypeGetInt3SafeUnboxVmProgressGetInt100ViewVISIBLEViewGONE = 0;
        java.lang.String vmProgressGetToString = null;

        // 0x1ff covers all nine bits. With none set, only the view-update tests below remain, and
        // they all fail.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is tvFuncText, vm or invalidate-all. Example: a change to tvFuncText alone
            // (0x1) runs just this block and the setText at the end.
            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.tvFuncText
                    vmTvFuncText = vm.getTvFuncText();
                }
                // Moves listener slot 0 to the field the current VM returns. With no VM the field
                // is null, which drops the old listener so a replaced VM no longer triggers
                // rebinds.
                updateRegistration(0, vmTvFuncText);
                if (vmTvFuncText != null) {
                    // read vm.tvFuncText.get()
                    vmTvFuncTextGet = vmTvFuncText.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (vm != null) {
                    // read vm.fileNmae
                    vmFileNmae = vm.getFileNmae();
                }
                updateRegistration(1, vmFileNmae);
                if (vmFileNmae != null) {
                    // read vm.fileNmae.get()
                    vmFileNmaeGet = vmFileNmae.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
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
            if ((dirtyFlags & 0x188L) != 0) {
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
            // groupShowType and progress are read together, because tvFuncCheckNow's visibility
            // depends on both.
            if ((dirtyFlags & 0x1b0L) != 0) {
                if (vm != null) {
                    // read vm.groupShowType
                    vmGroupShowType = vm.getGroupShowType();
                    // read vm.progress
                    vmProgress = vm.getProgress();
                }
                updateRegistration(4, vmGroupShowType);
                updateRegistration(5, vmProgress);

                if (vmGroupShowType != null) {
                    // read vm.groupShowType.get()
                    vmGroupShowTypeGet = vmGroupShowType.get();
                }
                if (vmProgress != null) {
                    // read vm.progress.get()
                    vmProgressGet = vmProgress.get();
                }

                // read vm.groupShowType.get()
                safeUnboxVmGroupShowTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmGroupShowTypeGet);
                // read vm.progress.get()
                safeUnboxVmProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGet);
                // 0x190 leaves out the progress bit. A progress-only change (0x20) skips the group
                // visibility values, and the view updates under the same mask do not run either.
                if ((dirtyFlags & 0x190L) != 0) {
                    // read vm.groupShowType.get() == 2
                    safeUnboxVmGroupShowTypeGetInt2 = safeUnboxVmGroupShowTypeGet == 2;
                    // read vm.groupShowType.get() != 3
                    vmGroupShowTypeGetNotEqual3 = safeUnboxVmGroupShowTypeGet != 3;
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (safeUnboxVmGroupShowTypeGetInt2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (vmGroupShowTypeGetNotEqual3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read vm.groupShowType.get() == 2 ? View.VISIBLE : View.GONE
                    safeUnboxVmGroupShowTypeGetInt2ViewVISIBLEViewGONE = ((safeUnboxVmGroupShowTypeGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.groupShowType.get() != 3 ? View.VISIBLE : View.GONE
                    vmGroupShowTypeGetNotEqual3ViewVISIBLEViewGONE = ((vmGroupShowTypeGetNotEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read vm.groupShowType.get() == 3
                safeUnboxVmGroupShowTypeGetInt3 = safeUnboxVmGroupShowTypeGet == 3;
                // read vm.progress.get() == 100
                safeUnboxVmProgressGetInt100 = safeUnboxVmProgressGet == 100;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (safeUnboxVmGroupShowTypeGetInt3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    // read vm.groupShowType.get() == 3 ? View.VISIBLE : View.GONE
                    safeUnboxVmGroupShowTypeGetInt3ViewVISIBLEViewGONE = ((safeUnboxVmGroupShowTypeGetInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1b0L) != 0) {
                    // Example: show type 3 with progress 100 gives VISIBLE. Show type 3 with
                    // progress 99, or show type 2 with progress 100, gives GONE.
                    if ((safeUnboxVmGroupShowTypeGetInt3) && (safeUnboxVmProgressGetInt100)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (vm.groupShowType.get() == 3) && (vm.progress.get() == 100) ? View.VISIBLE : View.GONE
                safeUnboxVmGroupShowTypeGetInt3SafeUnboxVmProgressGetInt100ViewVISIBLEViewGONE = ((safeUnboxVmGroupShowTypeGetInt3) && (safeUnboxVmProgressGetInt100)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // When the progress value is null, the string stays null and textView47 receives
                // null text.
                if ((dirtyFlags & 0x1a0L) != 0 && vmProgressGet != null) {
                    // read vm.progress.get().toString()
                    vmProgressGetToString = vmProgressGet.toString();
                }
            }
            // 0x1c0 is fileTypeImage, vm or invalidate-all.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (vm != null) {
                    // read vm.fileTypeImage
                    vmFileTypeImage = vm.getFileTypeImage();
                }
                // Registers slot 6 the same way as the other fields: the listener follows the
                // current field, or is dropped when the field is null.
                updateRegistration(6, vmFileTypeImage);
                if (vmFileTypeImage != null) {
                    // read vm.fileTypeImage.get()
                    vmFileTypeImageGet = vmFileTypeImage.get();
                }
            }
        }
        // Example by show type. 2 shows groupBasic and groupSelectedFile. 3 shows only
        // groupTransing and tvFuncCancelClick. Any other value, including null, shows only
        // groupBasic.
        if ((dirtyFlags & 0x190L) != 0) {
            this.groupBasic.setVisibility(vmGroupShowTypeGetNotEqual3ViewVISIBLEViewGONE);
            this.groupSelectedFile.setVisibility(safeUnboxVmGroupShowTypeGetInt2ViewVISIBLEViewGONE);
            this.groupTransing.setVisibility(safeUnboxVmGroupShowTypeGetInt3ViewVISIBLEViewGONE);
            this.tvFuncCancelClick.setVisibility(safeUnboxVmGroupShowTypeGetInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The Integer passed in may be null when the VM or its field is null. The adapter
            // receives it unchanged, and one value drives both image views.
            com.fenviren.translation.adp.ImageBindingAdapterKt.localImageRes(this.ivFileType, vmFileTypeImageGet);
            com.fenviren.translation.adp.ImageBindingAdapterKt.localImageRes(this.ivFileTypeTransing, vmFileTypeImageGet);
        }
        // One toText value fills both mboundView10 and textView43. The next block does the same
        // for fromText.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmToTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, vmToTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmFromTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, vmFromTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The bar takes the unboxed value, so a null progress sets it to 0.
            this.progressBar2.setProgress(safeUnboxVmProgressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, vmProgressGetToString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, vmFileNmaeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileNameTransing, vmFileNmaeGet);
        }
        // Uses the combined mask because this visibility reads both show type and progress.
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.tvFuncCheckNow.setVisibility(safeUnboxVmGroupShowTypeGetInt3SafeUnboxVmProgressGetInt100ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuncClick, vmTvFuncTextGet);
        }
    }
}
