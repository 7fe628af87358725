/*
 * Keeps an EditText and a TextView in sync with two observable string fields of
 * DSPUrlWordExtractVM. The EditText is bound both ways: executeBindings writes vm.urlPast into it,
 * and a text watcher feeds user edits back into the same field through an inverse listener.
 * textView19 shows vm.sentencesResult one way. Four dirty bits record what changed: 0x1 for
 * urlPast, 0x2 for sentencesResult, 0x4 for the vm itself and 0x8 for a full invalidate. setVm,
 * onFieldChange and invalidateAll set these bits, and executeBindings reads and clears them under
 * the lock.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.vm.DSPUrlWordExtractVM;

public class FmDspUrlWordExtractBindingImpl extends FmDspUrlWordExtractBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five views without expressions get an id entry here. editText and textView19,
        // which carry expressions, fill slots 1 and 2, and the root fills slot 0, giving 8 slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewGetUrlClick, 3);
        sViewsWithIds.put(R.id.textviewGetUrlClick, 4);
        sViewsWithIds.put(R.id.tvClearPast, 5);
        sViewsWithIds.put(R.id.tvGetVideoUrl, 6);
        sViewsWithIds.put(R.id.tvGetExtractWord, 7);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text as a string and writes it
        // into vm.urlPast, skipping the write if either the vm or that field is null, so edits
        // made before a model is set are dropped.
        @Override
        public void onChange() {
            // Inverse of vm.urlPast.get()
            //         is vm.getUrlPast().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // vm
            DSPUrlWordExtractVM vm = mVm;
            // vm.getUrlPast()
            ObservableField<String> vmUrlPast1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.urlPast != null
            boolean vmUrlPastJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmUrlPast1 = vm.getUrlPast();
                vmUrlPastJavaLangObjectNull = (vmUrlPast1) != (null);
                if (vmUrlPastJavaLangObjectNull) {

                    vmUrlPast1.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until invalidateAll narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FmDspUrlWordExtractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FmDspUrlWordExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for urlPast and 1 for sentencesResult. These
        // match the ids passed to updateRegistration and checked in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[3]
        );
        // Clears the plain tags of the two bound views and the root, the only views this binding
        // touches after setup.
        this.editText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every mask in executeBindings includes that
                // bit (0xf, 0xd, 0xe, 0x8). The first pass therefore reads both fields and
                // attaches the text watcher.
                mDirtyFlags = 0x8L;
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
        // Accepts only the vm variable id. Any other id makes it return false, so the caller can
        // tell the variable is unknown.
        if (BR.vm == variableId) {
            setVm((DSPUrlWordExtractVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DSPUrlWordExtractVM Vm) {
        // The vm is stored before the flag is set, so the rebind requested next sees the new
        // model. Bit 0x4 makes both field reads run again, because 0xd and 0xe each include it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for urlPast and 1 for
        // sentencesResult.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrlPast((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmSentencesResult((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmUrlPast(ObservableField<String> VmUrlPast, int fieldId) {
        // fieldId 0 stands for a change of the whole field, which marks bit 0x1; other ids return
        // false to show nothing was marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSentencesResult(ObservableField<String> VmSentencesResult, int fieldId) {
        // Same rule as for urlPast, but it marks bit 0x2.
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
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmUrlPastGet = null;
        String vmSentencesResultGet = null;
        DSPUrlWordExtractVM vm = mVm;
        ObservableField<String> vmUrlPast = null;
        ObservableField<String> vmSentencesResult = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers urlPast, vm and full invalidate, so a change to sentencesResult alone
            // (0x2) skips this read. For example, after setVm the flags are 0x4, and 0x4 & 0xd is
            // nonzero, so urlPast is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.urlPast
                        vmUrlPast = vm.getUrlPast();
                    }
                    // Called even when vmUrlPast is null, so that after the vm changes or is
                    // cleared, slot 0 stops observing the previous field.
                    updateRegistration(0, vmUrlPast);


                    if (vmUrlPast != null) {
                        // read vm.urlPast.get()
                        vmUrlPastGet = vmUrlPast.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.sentencesResult
                        vmSentencesResult = vm.getSentencesResult();
                    }
                    // Same pattern for slot 1: any previous sentencesResult field is replaced by
                    // the current one, or by none.
                    updateRegistration(1, vmSentencesResult);


                    if (vmSentencesResult != null) {
                        // read vm.sentencesResult.get()
                        vmSentencesResultGet = vmSentencesResult.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the vm or its field is null, null is passed as the text.
            TextViewBindingAdapter.setText(this.editText, vmUrlPastGet);
        }
        // The watcher is attached only on a full invalidate, so it is installed once after
        // construction rather than on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One-way only; textView19 has no inverse listener, so its text never flows back to
            // the model.
            TextViewBindingAdapter.setText(this.textView19, vmSentencesResultGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.urlPast
        flag 1 (0x2L): vm.sentencesResult
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
