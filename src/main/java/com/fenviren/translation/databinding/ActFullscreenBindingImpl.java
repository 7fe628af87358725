/*
 * Drives the visibility and text of a full-screen translation screen from seven observable fields
 * of a view model: three texts, a save-button flag, two playable flags and an integer show type.
 * Field changes come back through onFieldChange, which ORs one bit per field into mDirtyFlags;
 * setVm ORs 0x80 and invalidateAll sets 0x100. executeBindings snapshots and clears the bits under
 * a lock, re-reads only the fields whose mask matches, and registers listeners on the current
 * fields. It then turns the booleans and the show type into View.VISIBLE or View.GONE and writes
 * the results to four constraint groups and three text views.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class ActFullscreenBindingImpl extends ActFullscreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 23 hold views found by id; slots 0 to 7 are not listed here and are filled
        // with the root, the three bound text views and the four groups.
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.view7, 9);
        sViewsWithIds.put(R.id.view8, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.viewCNCPlaylick, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.viewENCPlaylick, 14);
        sViewsWithIds.put(R.id.viewClickCopy, 15);
        sViewsWithIds.put(R.id.viewClickSave, 16);
        sViewsWithIds.put(R.id.viewClickExport, 17);
        sViewsWithIds.put(R.id.imageView10, 18);
        sViewsWithIds.put(R.id.imageView11, 19);
        sViewsWithIds.put(R.id.imageView13, 20);
        sViewsWithIds.put(R.id.textView9, 21);
        sViewsWithIds.put(R.id.textView10, 22);
        sViewsWithIds.put(R.id.textView12, 23);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView7;

    public ActFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 covers slots 0 to 23, and 23 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields watched, matching local ids 0 to 6 in
        // onFieldChange and updateRegistration; the views after it must follow the parameter order
        // of ActFullscreenBinding.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four groups in slots 4 to 7 take their visibility from the view model; setting a
        // ConstraintLayout Group's visibility also applies it to the views the group references.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChineseVWrite.setTag(null);
        this.tvEnglishTrans.setTag(null);
        this.tvRealtimeShow.setTag(null);
        setRootTag(root);
        // With bit 0x100 set, every block mask in executeBindings matches, so the first pass reads
        // all seven fields. Without a view model each text becomes null, and every group and the
        // realtime text are hidden, because safeUnbox turns null into false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits instead of ORing them; 0x100 is part of every block mask
                // from 0x181 to 0x1c0.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm id is handled; other ids return false, and a vm object of another type fails
        // the cast.
        boolean variableSet = true;
        // variable id of "vm"
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.FullScreenActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.FullScreenActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every block mask, so a new view model causes all seven fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 showSaveBtn, 1
        // cnTextOfRecordTotal, 2 showType, 3 enCanplay, 4 recordTextOfTransText, 5 cnCanplay, 6
        // reamtimeTextShow; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSaveBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCnTextOfRecordTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmEnCanplay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmRecordTextOfTransText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCnCanplay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmReamtimeTextShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmShowSaveBtn(androidx.databinding.ObservableField<java.lang.Boolean> VmShowSaveBtn, int fieldId) {
        // Each of these seven handlers reacts only to a whole-object change (BR._all) and sets the
        // one bit its field owns, 0x1 up to 0x40 in local id order; other field ids return false
        // and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCnTextOfRecordTotal(androidx.databinding.ObservableField<java.lang.String> VmCnTextOfRecordTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmShowType(androidx.databinding.ObservableField<java.lang.Integer> VmShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmEnCanplay(androidx.databinding.ObservableField<java.lang.Boolean> VmEnCanplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRecordTextOfTransText(androidx.databinding.ObservableField<java.lang.String> VmRecordTextOfTransText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCnCanplay(androidx.databinding.ObservableField<java.lang.Boolean> VmCnCanplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmReamtimeTextShow(androidx.databinding.ObservableField<java.lang.String> VmReamtimeTextShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives during the
            // view updates sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowSaveBtn = null;
        java.lang.Boolean vmShowSaveBtnGet = null;
        boolean safeUnboxVmShowSaveBtnGet = false;
        int safeUnboxVmShowSaveBtnGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCnTextOfRecordTotal = null;
        java.lang.String vmCnTextOfRecordTotalGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmShowType = null;
        java.lang.Integer vmShowTypeGet = null;
        int safeUnboxVmShowTypeGet = 0;
        boolean safeUnboxVmShowTypeGetInt2 = false;
        boolean safeUnboxVmShowTypeGetInt1 = false;
        int safeUnboxVmShowTypeGetInt2ViewVISIBLEViewGONE = 0;
        int safeUnboxVmShowTypeGetInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnCanplay = null;
        java.lang.Boolean vmEnCanplayGet = null;
        boolean safeUnboxVmEnCanplayGet = false;
        int safeUnboxVmEnCanplayGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmRecordTextOfTransText = null;
        java.lang.String vmRecordTextOfTransTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCnCanplay = null;
        java.lang.Boolean vmCnCanplayGet = null;
        boolean safeUnboxVmCnCanplayGet = false;
        int safeUnboxVmCnCanplayGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmReamtimeTextShow = null;
        java.lang.String vmReamtimeTextShowGet = null;
        com.fenviren.translation.vm.FullScreenActVM vm = mVm;

        // 0x1ff covers bits 0 to 8, that is the seven fields, the view model and invalidateAll;
        // the branch bits from 0x200 up are only added to the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1, so showSaveBtn is re-read when it changed, when the
            // view model was replaced or when everything was invalidated. With flags of 0x20
            // alone, only the cnCanplay block runs and only mboundView5 is written.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.showSaveBtn
                        vmShowSaveBtn = vm.getShowSaveBtn();
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the view
                    // model or the field is null.
                    updateRegistration(0, vmShowSaveBtn);


                    if (vmShowSaveBtn != null) {
                        // read vm.showSaveBtn.get()
                        vmShowSaveBtnGet = vmShowSaveBtn.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing field or missing
                    // value hides the save group mboundView7.
                    safeUnboxVmShowSaveBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSaveBtnGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(safeUnboxVmShowSaveBtnGet) {
                            // Records the branch taken in the local flags only: 0x40000 for true
                            // and 0x20000 for false, as the flag mapping lists.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.showSaveBtn.get()) ? View.VISIBLE : View.GONE
                    safeUnboxVmShowSaveBtnGetViewVISIBLEViewGONE = safeUnboxVmShowSaveBtnGet? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.cnTextOfRecordTotal
                        vmCnTextOfRecordTotal = vm.getCnTextOfRecordTotal();
                    }
                    updateRegistration(1, vmCnTextOfRecordTotal);


                    if (vmCnTextOfRecordTotal != null) {
                        // read vm.cnTextOfRecordTotal.get()
                        vmCnTextOfRecordTotalGet = vmCnTextOfRecordTotal.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.showType
                        vmShowType = vm.getShowType();
                    }
                    updateRegistration(2, vmShowType);


                    if (vmShowType != null) {
                        // read vm.showType.get()
                        vmShowTypeGet = vmShowType.get();
                    }


                    // A null Integer unboxes to 0. Show type 2 shows mboundView4 and show type 1
                    // shows tvRealtimeShow; for example, a value of 1 gives VISIBLE for
                    // tvRealtimeShow and GONE for mboundView4, while 0 or 3 hides both.
                    safeUnboxVmShowTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTypeGet);
                    // read ViewDataBinding.safeUnbox(vm.showType.get()) == 2
                    safeUnboxVmShowTypeGetInt2 = (safeUnboxVmShowTypeGet) == (2);
                    // read ViewDataBinding.safeUnbox(vm.showType.get()) == 1
                    safeUnboxVmShowTypeGetInt1 = (safeUnboxVmShowTypeGet) == (1);
                // The == 2 and == 1 results get separate branch records: 0x10000 or 0x8000 for the
                // first test, and 0x4000 or 0x2000 for the second below.
                if((dirtyFlags & 0x184L) != 0) {
                    if(safeUnboxVmShowTypeGetInt2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(safeUnboxVmShowTypeGetInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.showType.get()) == 2 ? View.VISIBLE : View.GONE
                    safeUnboxVmShowTypeGetInt2ViewVISIBLEViewGONE = safeUnboxVmShowTypeGetInt2? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ViewDataBinding.safeUnbox(vm.showType.get()) == 1 ? View.VISIBLE : View.GONE
                    safeUnboxVmShowTypeGetInt1ViewVISIBLEViewGONE = safeUnboxVmShowTypeGetInt1? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.enCanplay
                        vmEnCanplay = vm.getEnCanplay();
                    }
                    updateRegistration(3, vmEnCanplay);


                    if (vmEnCanplay != null) {
                        // read vm.enCanplay.get()
                        vmEnCanplayGet = vmEnCanplay.get();
                    }


                    // As with the save flag, a null enCanplay value counts as false and hides
                    // mboundView6.
                    safeUnboxVmEnCanplayGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnCanplayGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(safeUnboxVmEnCanplayGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.enCanplay.get()) ? View.VISIBLE : View.GONE
                    safeUnboxVmEnCanplayGetViewVISIBLEViewGONE = safeUnboxVmEnCanplayGet? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.recordTextOfTransText
                        vmRecordTextOfTransText = vm.getRecordTextOfTransText();
                    }
                    updateRegistration(4, vmRecordTextOfTransText);


                    if (vmRecordTextOfTransText != null) {
                        // read vm.recordTextOfTransText.get()
                        vmRecordTextOfTransTextGet = vmRecordTextOfTransText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.cnCanplay
                        vmCnCanplay = vm.getCnCanplay();
                    }
                    updateRegistration(5, vmCnCanplay);


                    if (vmCnCanplay != null) {
                        // read vm.cnCanplay.get()
                        vmCnCanplayGet = vmCnCanplay.get();
                    }


                    // A null cnCanplay value counts as false and hides mboundView5.
                    safeUnboxVmCnCanplayGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCnCanplayGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(safeUnboxVmCnCanplayGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.cnCanplay.get()) ? View.VISIBLE : View.GONE
                    safeUnboxVmCnCanplayGetViewVISIBLEViewGONE = safeUnboxVmCnCanplayGet? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c0 is 0x100 | 0x80 | 0x40, the realtime text's own bit plus the two bits that
            // every block shares.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.reamtimeTextShow
                        vmReamtimeTextShow = vm.getReamtimeTextShow();
                    }
                    updateRegistration(6, vmReamtimeTextShow);


                    if (vmReamtimeTextShow != null) {
                        // read vm.reamtimeTextShow.get()
                        vmReamtimeTextShowGet = vmReamtimeTextShow.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its input was computed in this pass; both views driven by showType are updated
        // together.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView4.setVisibility(safeUnboxVmShowTypeGetInt2ViewVISIBLEViewGONE);
            this.tvRealtimeShow.setVisibility(safeUnboxVmShowTypeGetInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(safeUnboxVmCnCanplayGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView6.setVisibility(safeUnboxVmEnCanplayGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView7.setVisibility(safeUnboxVmShowSaveBtnGetViewVISIBLEViewGONE);
        }
        // A null field or a null view model sets the text to null.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChineseVWrite, vmCnTextOfRecordTotalGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnglishTrans, vmRecordTextOfTransTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvRealtimeShow gets its visibility above from showType and its text here from
            // reamtimeTextShow; each comes from a separate field with its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealtimeShow, vmReamtimeTextShowGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showSaveBtn
        flag 1 (0x2L): vm.cnTextOfRecordTotal
        flag 2 (0x4L): vm.showType
        flag 3 (0x8L): vm.enCanplay
        flag 4 (0x10L): vm.recordTextOfTransText
        flag 5 (0x20L): vm.cnCanplay
        flag 6 (0x40L): vm.reamtimeTextShow
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidateAll
        flags 9/10 (0x200L/0x400L): vm.cnCanplay false/true
        flags 11/12 (0x800L/0x1000L): vm.enCanplay false/true
        flags 13/14 (0x2000L/0x4000L): vm.showType == 1 false/true
        flags 15/16 (0x8000L/0x10000L): vm.showType == 2 false/true
        flags 17/18 (0x20000L/0x40000L): vm.showSaveBtn false/true
    flag mapping end*/
}
