/*
 * Binds a ChangeLanguageViewModel's two observable strings to the two TextViews of an inflated
 * layout. The public constructor gathers the views into an eight-slot array, the second
 * constructor passes them to the superclass, and invalidateAll schedules a first pass. State lives
 * in mDirtyFlags, a bitmask (bit 0 left text, bit 1 right text, bit 2 view model, bit 3 full
 * refresh). setVm, onFieldChange and invalidateAll set these bits under the object's lock, and
 * executeBindings reads and clears them before re-registering observers and writing text. A change
 * to one string refreshes only its own TextView, while a new view model or a full refresh updates
 * both.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class ActivityLanguageChangeBindingImpl extends ActivityLanguageChangeBinding {

  /**
   * Null because this layout pulls in no other binding layouts.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 holds the root and slots 1 and 2 hold
    // the two TextViews, as the constructor's casts show, so they are not listed here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView14, 3);
    sViewsWithIds.put(R.id.viewCloseClick, 4);
    sViewsWithIds.put(R.id.viewTabBg, 5);
    sViewsWithIds.put(R.id.rvLanguages, 6);
    sViewsWithIds.put(R.id.rvLanguagesEn, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLanguageChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size, covering slots 0 through 7, the highest index the other constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityLanguageChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable local fields: slot 0 for the left text and slot 1 for the
    // right text, matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tags used to locate these views while mapping, so the views no longer carry
    // them.
    this.mboundView0.setTag(null);
    this.tvCnType1.setTag(null);
    this.tvEnType2.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write both TextViews even if setVm is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 alone passes both masks (0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8), so assigning rather
        // than OR-ing still refreshes everything.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means some value has not yet reached its view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm id is accepted; any other id returns false to tell the caller this binding has
    // no such variable.
    if (BR.vm == variableId) {
      setVm((com.fenviren.translation.vm.ChangeLanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.fenviren.translation.vm.ChangeLanguageViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x4 lies in both 0xd and 0xe, so a new view model rereads both strings and moves both
        // observers to the new fields.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the left field and 1 is the
    // right; unknown slots report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeVmLeftLanguageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmRightLanguageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeVmLeftLanguageText(androidx.databinding.ObservableField<java.lang.String> VmLeftLanguageText, int fieldId) {
    // Field id 0 is the whole-object id that ObservableField.set reports, so any new value marks
    // bit 0 and returns true to request a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeVmRightLanguageText(androidx.databinding.ObservableField<java.lang.String> VmRightLanguageText, int fieldId) {
    // Same rule as the left field, but it marks bit 1 so only the right TextView is refreshed.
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
    // Snapshot and reset under the lock, so a change that arrives while binding sets fresh bits
    // and triggers a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String vmLeftLanguageTextGet = null;
    com.fenviren.translation.vm.ChangeLanguageViewModel vm = mVm;
    java.lang.String vmRightLanguageTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmLeftLanguageText = null;
    androidx.databinding.ObservableField<java.lang.String> vmRightLanguageText = null;

    if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is bits 0, 2 and 3: the left field changed, the view model was replaced, or
                // everything was invalidated. If only the right field changed (0x2), then 0x2 &
                // 0xd = 0 and this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.leftLanguageText
                            vmLeftLanguageText = vm.getLeftLanguageText();
                        }
                        // Points observer slot 0 at the current field, or clears it when the field
                        // is null, so a replaced view model's old field stops causing rebinds.
                        updateRegistration(0, vmLeftLanguageText);


                        // A null view model or null field leaves the text null.
                        if (vmLeftLanguageText != null) {
                            // read vm.leftLanguageText.get()
                            vmLeftLanguageTextGet = vmLeftLanguageText.get();
                        }
                }
                // 0xe is bits 1, 2 and 3, the right-hand counterpart of the 0xd check.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.rightLanguageText
                            vmRightLanguageText = vm.getRightLanguageText();
                        }
                        // Slot 1 follows the same re-registration rule for the right field.
                        updateRegistration(1, vmRightLanguageText);


                        if (vmRightLanguageText != null) {
                            // read vm.rightLanguageText.get()
                            vmRightLanguageTextGet = vmRightLanguageText.get();
                        }
                }
    }
    // Uses the same mask as the read above, so the TextView is written only when its value was
    // actually reread.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCnType1, vmLeftLanguageTextGet);
    }
    // Writes the right string, which is null when the view model or its field is null.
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
      flag 3 (0x8L): null
    flag mapping end*/
}
