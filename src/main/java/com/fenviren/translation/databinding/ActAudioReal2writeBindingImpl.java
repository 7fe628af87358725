/*
 * Binds a layout holding a recorder, a wave view and text views to a RealAudio2WriteActVM, pushing
 * the VM's speakContentResult and selectLanguage strings into two TextViews. The constructor
 * resolves views into a slot array, hands the id-bearing ones to the parent and then calls
 * invalidateAll. setVm and the observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later drains those bits under the same lock and updates only the
 * TextViews whose bits were set. Each of the two observed ObservableFields holds one registration
 * slot, which is re-pointed on every rebind that reads it.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class ActAudioReal2writeBindingImpl extends ActAudioReal2writeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array. Slots 0, 1 and 2 have no entry
        // here, so mapBindings fills them without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSpeakPlease, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.view23, 5);
        sViewsWithIds.put(R.id.chronometer, 6);
        sViewsWithIds.put(R.id.waveRecord, 7);
        sViewsWithIds.put(R.id.ivAudioBtn, 8);
        sViewsWithIds.put(R.id.tvCancelText, 9);
        sViewsWithIds.put(R.id.tvSavelAudio, 10);
        sViewsWithIds.put(R.id.ivSmallTip, 11);
        sViewsWithIds.put(R.id.textView59, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActAudioReal2writeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must exceed the highest slot index used, 12 (textView59).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActAudioReal2writeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register listeners on,
        // matching registration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Chronometer) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.fenviren.translation.widget.waverecord.AXWaveView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used to locate this view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPickLanguage.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // Starts with flag 3 (0x8) set, so the first executeBindings refreshes both TextViews even
        // before any VM is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because both masks 0xd and 0xe in
                // executeBindings include it. It replaces, rather than adds to, any pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded by setVm, a field callback or invalidateAll has not
            // yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false without touching state,
        // so the caller can tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.RealAudio2WriteActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.RealAudio2WriteActVM Vm) {
        // The field is written outside the lock. The flag 0x4 set next makes the following
        // executeBindings re-read both observable fields from this VM and re-register on them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change of the bindable vm property to its observers, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for
        // speakContentResult, 1 for selectLanguage. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeakContentResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmSpeakContentResult(androidx.databinding.ObservableField<java.lang.String> VmSpeakContentResult, int fieldId) {
        // Only field id 0 marks the text dirty, and ObservableField reports its own set calls with
        // that id. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSelectLanguage(androidx.databinding.ObservableField<java.lang.String> VmSelectLanguage, int fieldId) {
        // Same rule as above, but it sets flag 1 (0x2), which only the selectLanguage branch (mask
        // 0xe) tests.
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
        // Flags are copied and cleared in one locked step. A change arriving during this method
        // therefore sets fresh bits that stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSpeakContentResultGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSpeakContentResult = null;
        java.lang.String vmSelectLanguageGet = null;
        com.fenviren.translation.vm.RealAudio2WriteActVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSelectLanguage = null;

        // 0xf covers all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 and 3 (0x1|0x4|0x8), so the speak text is re-read when it changed,
            // when vm was replaced or on a full invalidate. Example: setVm alone gives 0x4, and
            // 0x4 & 0xd = 0x4, so this branch runs. A selectLanguage change alone gives 0x2, and
            // 0x2 & 0xd = 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.speakContentResult
                    vmSpeakContentResult = vm.getSpeakContentResult();
                }
                // Moves the slot-0 listener onto the current field, or removes it when vm or the
                // field is null. Later changes to the field then reach onFieldChange with
                // localFieldId 0.
                updateRegistration(0, vmSpeakContentResult);


                // With a null vm or field, the string stays null, and null is what setText
                // receives below.
                if (vmSpeakContentResult != null) {
                    // read vm.speakContentResult.get()
                    vmSpeakContentResultGet = vmSpeakContentResult.get();
                }
            }
            // 0xe is flags 1, 2 and 3 (0x2|0x4|0x8), the selectLanguage counterpart of the mask
            // above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.selectLanguage
                    vmSelectLanguage = vm.getSelectLanguage();
                }
                // Same re-registration as slot 0, for selectLanguage on slot 1.
                updateRegistration(1, vmSelectLanguage);


                if (vmSelectLanguage != null) {
                    // read vm.selectLanguage.get()
                    vmSelectLanguageGet = vmSelectLanguage.get();
                }
            }
        }
        // View updates use the same masks as the reads, so each TextView is set only with a value
        // read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSpeakContentResultGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickLanguage, vmSelectLanguageGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.speakContentResult
        flag 1 (0x2L): vm.selectLanguage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
