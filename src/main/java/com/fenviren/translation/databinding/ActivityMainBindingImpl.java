/*
 * Keeps the main screen's views in step with a MainViewModel: it maps 68 views, holds the view
 * model, and writes eleven of its observable fields into text and visibility. Each observable gets
 * a slot from 0 to 10 and a matching bit in mDirtyFlags, while bit 11 marks a new view model and
 * bit 12 a full refresh. A field change or setVm only sets bits and asks for a rebind.
 * executeBindings later takes the bits, re-reads each marked field, re-registers its listener and
 * updates only the views that depend on it. Each method here that touches mDirtyFlags holds a lock
 * on this object, so bits set between passes are kept.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.vm.MainViewModel;
import com.fenviren.translation.widget.waverecord.AXWaveView;

/**
 * Concrete binding for the main screen: the view fields it fills live in ActivityMainBinding,
 * while this class keeps the dirty bits and stores the view model in mVm.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and finds every view in this
     * layout alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids that carry no binding expression, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 15 to 67 follow the tagged views at 0 to 14, so together they fill the bindings
        // array from 0 to 67 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.ivHeader, 16);
        sViewsWithIds.put(R.id.ivArrBack, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.viewCnChangeClick, 20);
        sViewsWithIds.put(R.id.imageView2, 21);
        sViewsWithIds.put(R.id.viewEnChangeClick, 22);
        sViewsWithIds.put(R.id.imageView3, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.textView5, 25);
        sViewsWithIds.put(R.id.imageView5, 26);
        sViewsWithIds.put(R.id.view6, 27);
        sViewsWithIds.put(R.id.imageViewCopy, 28);
        sViewsWithIds.put(R.id.imageViewSave, 29);
        sViewsWithIds.put(R.id.imageViewFullScreen, 30);
        sViewsWithIds.put(R.id.imageViewExport, 31);
        sViewsWithIds.put(R.id.textViewCopy, 32);
        sViewsWithIds.put(R.id.textViewSave, 33);
        sViewsWithIds.put(R.id.textViewFullscreen, 34);
        sViewsWithIds.put(R.id.textViewExport, 35);
        sViewsWithIds.put(R.id.view5, 36);
        sViewsWithIds.put(R.id.waveLineView, 37);
        sViewsWithIds.put(R.id.viewLineTop10, 38);
        sViewsWithIds.put(R.id.waveRecord, 39);
        sViewsWithIds.put(R.id.ivAudioBtn, 40);
        sViewsWithIds.put(R.id.chronometer, 41);
        sViewsWithIds.put(R.id.view4, 42);
        sViewsWithIds.put(R.id.imageView6, 43);
        sViewsWithIds.put(R.id.textView4, 44);
        sViewsWithIds.put(R.id.tvOpenVip, 45);
        sViewsWithIds.put(R.id.view7, 46);
        sViewsWithIds.put(R.id.view8, 47);
        sViewsWithIds.put(R.id.imageView7, 48);
        sViewsWithIds.put(R.id.imageView8, 49);
        sViewsWithIds.put(R.id.viewCNCPlaylick, 50);
        sViewsWithIds.put(R.id.viewCNClearClick, 51);
        sViewsWithIds.put(R.id.imageView9, 52);
        sViewsWithIds.put(R.id.viewENCPlaylick, 53);
        sViewsWithIds.put(R.id.viewClickCopy, 54);
        sViewsWithIds.put(R.id.viewClickSave, 55);
        sViewsWithIds.put(R.id.viewClickFullscreen, 56);
        sViewsWithIds.put(R.id.viewClickExport, 57);
        sViewsWithIds.put(R.id.imageView10, 58);
        sViewsWithIds.put(R.id.imageView11, 59);
        sViewsWithIds.put(R.id.imageView12, 60);
        sViewsWithIds.put(R.id.imageView13, 61);
        sViewsWithIds.put(R.id.textView9, 62);
        sViewsWithIds.put(R.id.textView10, 63);
        sViewsWithIds.put(R.id.textView11, 64);
        sViewsWithIds.put(R.id.textView12, 65);
        sViewsWithIds.put(R.id.viewRealtimeShowSpace, 66);
        // Index 67 is the highest slot, which is why the array size passed to mapBindings is 68.
        sViewsWithIds.put(R.id.group1, 67);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one slot per index from 0 to 67, with the tagged views at 0 to 14
        // and the id-only views at the indices set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 of onFieldChange. Each
        // array entry is cast to the type the base constructor expects in that position, so a
        // layout change must keep each index and type in step.
        super(bindingComponent, root, 11
            , (Chronometer) bindings[41]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[67]
            , (Group) bindings[11]
            , (Group) bindings[12]
            , (Group) bindings[13]
            , (Group) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[58]
            , (ImageView) bindings[59]
            , (ImageView) bindings[60]
            , (ImageView) bindings[61]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[43]
            , (ImageView) bindings[48]
            , (ImageView) bindings[49]
            , (ImageView) bindings[52]
            , (ImageView) bindings[28]
            , (ImageView) bindings[31]
            , (ImageView) bindings[30]
            , (ImageView) bindings[29]
            , (ImageView) bindings[17]
            , (ImageView) bindings[40]
            , (ImageView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[1]
            , (TextView) bindings[44]
            , (TextView) bindings[25]
            , (TextView) bindings[62]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[45]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (View) bindings[15]
            , (View) bindings[18]
            , (View) bindings[24]
            , (View) bindings[42]
            , (View) bindings[36]
            , (View) bindings[27]
            , (View) bindings[46]
            , (View) bindings[47]
            , (View) bindings[50]
            , (View) bindings[51]
            , (View) bindings[54]
            , (View) bindings[57]
            , (View) bindings[56]
            , (View) bindings[55]
            , (View) bindings[20]
            , (View) bindings[53]
            , (View) bindings[22]
            , (View) bindings[38]
            , (View) bindings[66]
            , (ImageView) bindings[37]
            , (AXWaveView) bindings[39]
            );
        // These views carry binding expressions and were found through their tags during mapping,
        // so their tags are reset to null now that they are held in fields.
        this.clMainView.setTag(null);
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.group4.setTag(null);
        this.group5.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.tvChineseRealtime.setTag(null);
        this.tvChineseVWrite.setTag(null);
        this.tvEnglishRealtime.setTag(null);
        this.tvEnglishTrans.setTag(null);
        this.tvNewUserFreeSeconds.setTag(null);
        this.tvNoview1.setTag(null);
        this.tvRecotdTextShow.setTag(null);
        this.tvScorllContent.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // requests the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are dropped, because bit 12
                // is in every mask in executeBindings, so it alone makes every section run.
                mDirtyFlags = 0x1000L;
        }
        // The new bit has no effect on the views until executeBindings runs after this rebind
        // request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the invalidate-all bit, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout knows. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.MainViewModel Vm) {
        // Null is accepted. Every field read then yields null, so texts get null, the Boolean and
        // Integer flags unbox to false and 0, and only tvScorllContent stays visible.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 is in every section mask, so a new view model causes all eleven fields to be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x800L;
        }
        // Notifies property listeners on this binding that vm changed, then asks for the rebind
        // that will run executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot given to
        // updateRegistration in executeBindings, and the handler for slot n sets bit 1 << n; for
        // example, slot 4 sets 0x10. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnglishRealtime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmToText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFromText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNewUserFreeTextShow((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmCurrentRecordState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmCnTextOfRecordTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCurrentVoiceExtState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmPleaseSpokenTextShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmChineseRealtime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDuckMascotShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmRecordTextOfTransText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmEnglishRealtime(androidx.databinding.ObservableField<java.lang.String> VmEnglishRealtime, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField reports when its value is set. Only
        // that id marks bit 0 dirty and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmToText(androidx.databinding.ObservableField<java.lang.String> VmToText, int fieldId) {
        // Same rule for slot 1: a catch-all change to toText sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFromText(androidx.databinding.ObservableField<java.lang.String> VmFromText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmNewUserFreeTextShow(androidx.databinding.ObservableField<java.lang.CharSequence> VmNewUserFreeTextShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCurrentRecordState(androidx.databinding.ObservableField<java.lang.Integer> VmCurrentRecordState, int fieldId) {
        // A catch-all change to currentRecordState sets bit 0x10, which later drives three
        // visibilities at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCnTextOfRecordTotal(androidx.databinding.ObservableField<java.lang.String> VmCnTextOfRecordTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCurrentVoiceExtState(androidx.databinding.ObservableField<java.lang.Integer> VmCurrentVoiceExtState, int fieldId) {
        // A catch-all change to currentVoiceExtState sets bit 0x40, which drives group5 and
        // tvRecotdTextShow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPleaseSpokenTextShow(androidx.databinding.ObservableField<java.lang.Boolean> VmPleaseSpokenTextShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmChineseRealtime(androidx.databinding.ObservableField<java.lang.String> VmChineseRealtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDuckMascotShow(androidx.databinding.ObservableField<java.lang.Boolean> VmDuckMascotShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRecordTextOfTransText(androidx.databinding.ObservableField<java.lang.String> VmRecordTextOfTransText, int fieldId) {
        // Slot 10 uses bit 0x400, the highest field bit; bit 11 is left for the view model itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass uses this one view model even if setVm is called
        // during the pass.
        MainViewModel vm = mVm;
        // Locals start as null or 0. A section skipped by its mask leaves them at that default,
        // and the write stage uses the same masks, so a default is never written to a view.
        ObservableField<String> vmEnglishRealtime = null;
        String vmEnglishRealtimeValue = null;
        ObservableField<String> vmToText = null;
        String VmToTextValue = null;
        ObservableField<String> vmFromText = null;
        String VmFromTextValue = null;
        ObservableField<CharSequence> vmNewUserFreeTextShow = null;
        CharSequence vmNewUserFreeTextShowValue = null;
        ObservableField<Integer> vmCurrentRecordState = null;
        Integer vmCurrentRecordStateValue = null;
        ObservableField<String> vmCnTextOfRecordTotal = null;
        String vmCnTextOfRecordTotalValue = null;
        ObservableField<Integer> vmCurrentVoiceExtState = null;
        Integer vmCurrentVoiceExtStateValue = null;
        ObservableField<Boolean> vmPleaseSpokenTextShow = null;
        Boolean vmPleaseSpokenTextShowValue = null;
        ObservableField<String> vmChineseRealtime = null;
        String vmChineseRealtimeValue = null;
        ObservableField<Boolean> vmDuckMascotShow = null;
        Boolean vmDuckMascotShowValue = null;
        ObservableField<String> vmRecordTextOfTransText = null;
        String vmRecordTextOfTransTextValue = null;
        int recordStateNot1Visibility = 0;
        int recordState3Visibility = 0;
        int recordState2Visibility = 0;
        int voiceExtState3Visibility = 0;
        int voiceExtState2Visibility = 0;
        int pleaseSpokenTextVisibility = 0;
        int duckMascotVisibility = 0;

        // 0x1fff covers bits 0 to 12. When none is set, nothing is read here, and for the same
        // reason nothing is written below.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each section's mask is its own field bit plus bit 11 (new vm) and bit 12 (invalidate
            // all). For example, 0x1801 = 0x1 | 0x800 | 0x1000, so englishRealtime is re-read when
            // it changed, when vm was replaced, or on a full refresh.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.englishRealtime
                        vmEnglishRealtime = vm.getEnglishRealtime();
                    }
                    // Points slot 0 at the field object read just now, so later set calls on it
                    // reach onFieldChange case 0, including after the view model was replaced.
                    updateRegistration(0, vmEnglishRealtime);


                    // A null vm or a null field leaves the value null, and that null is what
                    // setText receives below.
                    if (vmEnglishRealtime != null) {
                        // read vm.englishRealtime.get()
                        vmEnglishRealtimeValue = vmEnglishRealtime.get();
                    }
            }
            // 0x1802 joins bit 1 (toText) with the vm and invalidate-all bits; its value ends up
            // in textView.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.toText
                        vmToText = vm.getToText();
                    }
                    updateRegistration(1, vmToText);


                    if (vmToText != null) {
                        // read vm.toText.get()
                        VmToTextValue = vmToText.get();
                    }
            }
            // 0x1804 joins bit 2 (fromText) with the vm and invalidate-all bits; its value ends up
            // in textView2.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.fromText
                        vmFromText = vm.getFromText();
                    }
                    updateRegistration(2, vmFromText);


                    if (vmFromText != null) {
                        // read vm.fromText.get()
                        VmFromTextValue = vmFromText.get();
                    }
            }
            // 0x1808 covers newUserFreeTextShow, which is read as a CharSequence rather than a
            // String.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.newUserFreeTextShow
                        vmNewUserFreeTextShow = vm.getNewUserFreeTextShow();
                    }
                    updateRegistration(3, vmNewUserFreeTextShow);


                    if (vmNewUserFreeTextShow != null) {
                        // read vm.newUserFreeTextShow.get()
                        vmNewUserFreeTextShowValue = vmNewUserFreeTextShow.get();
                    }
            }
            // 0x1810 covers currentRecordState, from which three separate visibilities are
            // derived.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.currentRecordState
                        vmCurrentRecordState = vm.getCurrentRecordState();
                    }
                    updateRegistration(4, vmCurrentRecordState);


                    if (vmCurrentRecordState != null) {
                        // read vm.currentRecordState.get()
                        vmCurrentRecordStateValue = vmCurrentRecordState.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing vm or field counts as
                    // state 0, which is neither 1, 3 nor 2.
                    int recordState = ViewDataBinding.safeUnbox(vmCurrentRecordStateValue);

                    // read vm.currentRecordState.get() != 1
                    boolean recordStateNot1 = recordState != 1;
                    // read vm.currentRecordState.get() == 3
                    boolean recordStateIs3 = recordState == 3;
                    // read vm.currentRecordState.get() == 2
                    boolean recordStateIs2 = recordState == 2;
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(recordStateNot1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(recordStateIs3) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(recordStateIs2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // Example: state 3 makes tvScorllContent and group3 VISIBLE and group4 GONE;
                    // state 1 hides all three; state 0 from a null value shows only
                    // tvScorllContent.
                    recordStateNot1Visibility = recordStateNot1 ? View.VISIBLE : View.GONE;
                    recordState3Visibility = recordStateIs3 ? View.VISIBLE : View.GONE;
                    recordState2Visibility = recordStateIs2 ? View.VISIBLE : View.GONE;
            }
            // 0x1820 covers cnTextOfRecordTotal, whose single value is written to two text views.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.cnTextOfRecordTotal
                        vmCnTextOfRecordTotal = vm.getCnTextOfRecordTotal();
                    }
                    updateRegistration(5, vmCnTextOfRecordTotal);


                    if (vmCnTextOfRecordTotal != null) {
                        // read vm.cnTextOfRecordTotal.get()
                        vmCnTextOfRecordTotalValue = vmCnTextOfRecordTotal.get();
                    }
            }
            // 0x1840 covers currentVoiceExtState, from which two visibilities are derived.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.currentVoiceExtState
                        vmCurrentVoiceExtState = vm.getCurrentVoiceExtState();
                    }
                    updateRegistration(6, vmCurrentVoiceExtState);


                    if (vmCurrentVoiceExtState != null) {
                        // read vm.currentVoiceExtState.get()
                        vmCurrentVoiceExtStateValue = vmCurrentVoiceExtState.get();
                    }
                    // A null voice state unboxes to 0, which hides both group5 and
                    // tvRecotdTextShow.
                    int voiceExtState = ViewDataBinding.safeUnbox(vmCurrentVoiceExtStateValue);

                    // read vm.currentVoiceExtState.get() == 3
                    boolean voiceExtStateIs3 = voiceExtState == 3;
                    // read vm.currentVoiceExtState.get() == 2
                    boolean voiceExtStateIs2 = voiceExtState == 2;
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(voiceExtStateIs3) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(voiceExtStateIs2) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // State 3 shows only group5 and state 2 shows only tvRecotdTextShow, so the
                    // two are never visible together.
                    voiceExtState3Visibility = voiceExtStateIs3 ? View.VISIBLE : View.GONE;
                    voiceExtState2Visibility = voiceExtStateIs2 ? View.VISIBLE : View.GONE;
            }
            // 0x1880 covers pleaseSpokenTextShow, which controls the visibility of tvNoview1.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.pleaseSpokenTextShow
                        vmPleaseSpokenTextShow = vm.getPleaseSpokenTextShow();
                    }
                    updateRegistration(7, vmPleaseSpokenTextShow);


                    if (vmPleaseSpokenTextShow != null) {
                        // read vm.pleaseSpokenTextShow.get()
                        vmPleaseSpokenTextShowValue = vmPleaseSpokenTextShow.get();
                    }
                    // A null Boolean unboxes to false, so tvNoview1 is GONE unless the flag is
                    // explicitly true.
                    boolean pleaseSpokenTextShown = ViewDataBinding.safeUnbox(vmPleaseSpokenTextShowValue);
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(pleaseSpokenTextShown) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read vm.pleaseSpokenTextShow.get() ? View.VISIBLE : View.GONE
                    pleaseSpokenTextVisibility = pleaseSpokenTextShown ? View.VISIBLE : View.GONE;
            }
            // 0x1900 covers chineseRealtime, written to tvChineseRealtime.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.chineseRealtime
                        vmChineseRealtime = vm.getChineseRealtime();
                    }
                    updateRegistration(8, vmChineseRealtime);


                    if (vmChineseRealtime != null) {
                        // read vm.chineseRealtime.get()
                        vmChineseRealtimeValue = vmChineseRealtime.get();
                    }
            }
            // 0x1a00 covers duckMascotShow, which controls the visibility of group2.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.duckMascotShow
                        vmDuckMascotShow = vm.getDuckMascotShow();
                    }
                    updateRegistration(9, vmDuckMascotShow);


                    if (vmDuckMascotShow != null) {
                        // read vm.duckMascotShow.get()
                        vmDuckMascotShowValue = vmDuckMascotShow.get();
                    }
                    // A null flag counts as false, which leaves group2 GONE.
                    boolean duckMascotShown = ViewDataBinding.safeUnbox(vmDuckMascotShowValue);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(duckMascotShown) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.duckMascotShow.get() ? View.VISIBLE : View.GONE
                    duckMascotVisibility = duckMascotShown ? View.VISIBLE : View.GONE;
            }
            // 0x1c00 covers recordTextOfTransText, written to tvEnglishTrans.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.recordTextOfTransText
                        vmRecordTextOfTransText = vm.getRecordTextOfTransText();
                    }
                    updateRegistration(10, vmRecordTextOfTransText);


                    if (vmRecordTextOfTransText != null) {
                        // read vm.recordTextOfTransText.get()
                        vmRecordTextOfTransTextValue = vmRecordTextOfTransText.get();
                    }
            }
        }
        // Write stage: each view is updated only when its source's mask matched, so views whose
        // data did not change keep their current state.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.group2.setVisibility(duckMascotVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Setting a Group's visibility applies it to every view that the Group references in
            // the ConstraintLayout.
            this.group3.setVisibility(recordState3Visibility);
            this.group4.setVisibility(recordState2Visibility);
            this.tvScorllContent.setVisibility(recordStateNot1Visibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.group5.setVisibility(voiceExtState3Visibility);
            this.tvRecotdTextShow.setVisibility(voiceExtState2Visibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.textView, VmToTextValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, VmFromTextValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvChineseRealtime, vmChineseRealtimeValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Both views show the same cnTextOfRecordTotal text, while tvRecotdTextShow's
            // visibility is set separately from currentVoiceExtState above.
            TextViewBindingAdapter.setText(this.tvChineseVWrite, vmCnTextOfRecordTotalValue);
            TextViewBindingAdapter.setText(this.tvRecotdTextShow, vmCnTextOfRecordTotalValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnglishRealtime, vmEnglishRealtimeValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnglishTrans, vmRecordTextOfTransTextValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Passing a CharSequence keeps any styling spans the view model put into the
            // free-seconds text.
            TextViewBindingAdapter.setText(this.tvNewUserFreeSeconds, vmNewUserFreeTextShowValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.tvNoview1.setVisibility(pleaseSpokenTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.englishRealtime
        flag 1 (0x2L): vm.toText
        flag 2 (0x4L): vm.fromText
        flag 3 (0x8L): vm.newUserFreeTextShow
        flag 4 (0x10L): vm.currentRecordState
        flag 5 (0x20L): vm.cnTextOfRecordTotal
        flag 6 (0x40L): vm.currentVoiceExtState
        flag 7 (0x80L): vm.pleaseSpokenTextShow
        flag 8 (0x100L): vm.chineseRealtime
        flag 9 (0x200L): vm.duckMascotShow
        flag 10 (0x400L): vm.recordTextOfTransText
        flag 11 (0x800L): vm
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
