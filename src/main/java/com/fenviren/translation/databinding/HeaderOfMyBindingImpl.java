/*
 * Binds a header to a view model that exposes seven ObservableFields: four strings go into text
 * views, a URL goes to loadImageRound for imageView4, and a Boolean shows or hides textView13. The
 * long mDirtyFlags records what has changed. setVm and invalidateAll set bits and request a
 * rebind, while the field-change callbacks set a bit and return true. executeBindings later reads
 * the model, re-registers listeners in slots 0 to 6, and writes only the views whose bits are set.
 * The flag mapping at the end of the class gives the meaning of each bit.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.adp.ImageBindingAdapterKt;
import com.fenviren.translation.vm.MyActVM;

public class HeaderOfMyBindingImpl extends HeaderOfMyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no expression appear here, at slots 8 to 24. Slots 1 to 7 hold the seven
        // expression-bound views, which mapBindings locates through their tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.view18, 8);
        sViewsWithIds.put(R.id.viewLoginClick, 9);
        sViewsWithIds.put(R.id.view9, 10);
        sViewsWithIds.put(R.id.viewBase32dpline, 11);
        sViewsWithIds.put(R.id.ivMyinfobg, 12);
        sViewsWithIds.put(R.id.imageView15, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.tvMoreRights, 15);
        sViewsWithIds.put(R.id.imageView17, 16);
        sViewsWithIds.put(R.id.imageView16, 17);
        sViewsWithIds.put(R.id.tvLeftRealtime, 18);
        sViewsWithIds.put(R.id.tvRightRealtime, 19);
        sViewsWithIds.put(R.id.textView16, 20);
        sViewsWithIds.put(R.id.tvLeftRecord2text, 21);
        sViewsWithIds.put(R.id.tvRightRecordtext, 22);
        sViewsWithIds.put(R.id.textView3, 23);
        sViewsWithIds.put(R.id.tvChongzhi, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderOfMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots: the root at 0, the tag-located views at 1 to 7 and the
        // id-mapped views at 8 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public HeaderOfMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the slots 0 to 6 passed to
        // updateRegistration. The casts follow the superclass parameter order (by type, then by
        // name), not slot order; for example, imageView4 comes from slot 1.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Exactly the views read from slots 0 to 7 carry a binding tag; clearing those tags leaves
        // them empty once setup is done.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView7.setTag(null);
        this.tvMidRealtime.setTag(null);
        this.tvMidRecord2text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x100. Every test mask in executeBindings
        // includes 0x100, so the first pass reads every field and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x100 is part of every test mask, so it
                // covers any bits that were already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a field bit, the model bit or 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.MyActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.MyActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 7 (0x80) is in all seven group masks, from 0x181 to 0x1c0. A new model therefore
            // makes the next pass re-read every field and move each listener from the old model's
            // fields to the new model's.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's @Bindable vm property, then schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. These case
        // numbers must match those calls, and each cast relies on the slot holding a field of that
        // type. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordTimeRemain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVipTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRealTimeRemain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsVipUser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmHeaderImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRecordTimeRemain(androidx.databinding.ObservableField<java.lang.String> VmRecordTimeRemain, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set,
        // so only that event marks bit 0 (0x1). Returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUserId(androidx.databinding.ObservableField<java.lang.String> VmUserId, int fieldId) {
        // Same pattern for bit 1 (0x2), which only the 0x182 masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVipTime(androidx.databinding.ObservableField<java.lang.String> VmVipTime, int fieldId) {
        // Marks bit 2 (0x4), which is tested by the 0x184 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRealTimeRemain(androidx.databinding.ObservableField<java.lang.String> VmRealTimeRemain, int fieldId) {
        // Marks bit 3 (0x8), which is tested by the 0x188 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        // Marks bit 4 (0x10), which is tested by the 0x190 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsVipUser(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVipUser, int fieldId) {
        // Marks bit 5 (0x20), which is tested by the 0x1a0 masks that drive textView13's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmHeaderImageUrl(androidx.databinding.ObservableField<java.lang.String> VmHeaderImageUrl, int fieldId) {
        // Marks bit 6 (0x40), which is tested by the 0x1c0 masks that drive the image load.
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
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A field change that arrives while
        // views are being written sets bits again and is handled by a later pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so that every group in this pass uses the same instance.
        MyActVM vm = mVm;
        java.lang.String vmHeaderImageUrlGet = null;
        java.lang.String vmRecordTimeRemainGet = null;
        java.lang.String vmUserIdGet = null;
        java.lang.String vmVipTimeGet = null;
        java.lang.String vmRealTimeRemainGet = null;
        java.lang.String vmUserNameGet = null;
        // These are the defaults when a group is skipped. Each view write below tests the same
        // mask as the group that computes its value, so a skipped default is never written to a
        // view.
        int vmIsVipUserVisibility = 0;

        // 0x1ff covers bits 0 to 8; if none of them is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100, 0x80 and 0x1 combined, meaning invalidateAll, a new model or a
            // recordTimeRemain change. For example, a userName change sets only 0x10: that bit is
            // in 0x190 but not in 0x181, so only textView7 is refreshed.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<java.lang.String> vmRecordTimeRemain = null;
                if (vm != null) {
                    // read vm.recordTimeRemain
                    vmRecordTimeRemain = vm.getRecordTimeRemain();
                }
                // Points slot 0's listener at the current field and replaces any earlier one; when
                // the model is null, the null argument drops the listener.
                updateRegistration(0, vmRecordTimeRemain);
                // With no model or no field, the text stays null.
                if (vmRecordTimeRemain != null) {
                    // read vm.recordTimeRemain.get()
                    vmRecordTimeRemainGet = vmRecordTimeRemain.get();
                }
            }
            // This group runs for bit 1, 7 or 8; the other string groups follow the same pattern
            // with their own bit.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> vmUserId = null;
                if (vm != null) {
                    // read vm.userId
                    vmUserId = vm.getUserId();
                }
                updateRegistration(1, vmUserId);
                if (vmUserId != null) {
                    // read vm.userId.get()
                    vmUserIdGet = vmUserId.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<java.lang.String> vmVipTime = null;
                if (vm != null) {
                    // read vm.vipTime
                    vmVipTime = vm.getVipTime();
                }
                updateRegistration(2, vmVipTime);
                if (vmVipTime != null) {
                    // read vm.vipTime.get()
                    vmVipTimeGet = vmVipTime.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.String> vmRealTimeRemain = null;
                if (vm != null) {
                    // read vm.realTimeRemain
                    vmRealTimeRemain = vm.getRealTimeRemain();
                }
                updateRegistration(3, vmRealTimeRemain);
                if (vmRealTimeRemain != null) {
                    // read vm.realTimeRemain.get()
                    vmRealTimeRemainGet = vmRealTimeRemain.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> vmUserName = null;
                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                updateRegistration(4, vmUserName);
                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<java.lang.Boolean> vmIsVipUser = null;
                if (vm != null) {
                    // read vm.isVipUser
                    vmIsVipUser = vm.isVipUser();
                }
                updateRegistration(5, vmIsVipUser);
                // read vm.isVipUser.get()
                boolean vmIsVipUserGet = safeUnbox(vmIsVipUser != null ? vmIsVipUser.get() : null);
                // safeUnbox turns a missing model, field or value into false, which leaves
                // textView13 visible. For true, the local copy gains 0x400 and the view becomes
                // GONE; for false, it gains 0x200 and the view is VISIBLE.
                dirtyFlags |= vmIsVipUserGet ? 0x400L : 0x200L;
                // vip users don't see textView13
                vmIsVipUserVisibility = vmIsVipUserGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.String> vmHeaderImageUrl = null;
                if (vm != null) {
                    // read vm.headerImageUrl
                    vmHeaderImageUrl = vm.getHeaderImageUrl();
                }
                // Slot 6 tracks headerImageUrl; replacing the model moves this listener to the new
                // model's field.
                updateRegistration(6, vmHeaderImageUrl);
                if (vmHeaderImageUrl != null) {
                    // read vm.headerImageUrl.get()
                    vmHeaderImageUrlGet = vmHeaderImageUrl.get();
                }
            }
        }
        // The image load runs when bit 6, 7 or 8 is set. The URL passed is null when the model or
        // the field is null.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ImageBindingAdapterKt.loadImageRound(this.imageView4, vmHeaderImageUrlGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Writes the visibility computed in the 0x1a0 group, which uses the same mask.
            this.textView13.setVisibility(vmIsVipUserVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The text is null when the model or userId is missing.
            TextViewBindingAdapter.setText(this.textView14, vmUserIdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.textView15, vmVipTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, vmUserNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvMidRealtime, vmRealTimeRemainGet);
        }
        // The last write uses the 0x181 mask, so recordTimeRemain reaches tvMidRecord2text only
        // after bit 0, 7 or 8 has been set.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvMidRecord2text, vmRecordTimeRemainGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recordTimeRemain
        flag 1 (0x2L): vm.userId
        flag 2 (0x4L): vm.vipTime
        flag 3 (0x8L): vm.realTimeRemain
        flag 4 (0x10L): vm.userName
        flag 5 (0x20L): vm.isVipUser
        flag 6 (0x40L): vm.headerImageUrl
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.isVipUser.get() == false
        flag 10 (0x400L): vm.isVipUser.get() == true
    flag mapping end*/
}
