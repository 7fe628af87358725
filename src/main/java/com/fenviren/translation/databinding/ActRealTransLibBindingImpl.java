/*
 * Keeps the realtime result screen in step with RealTransResultLibActVM. tvContent shows the
 * content Spanned, and the player, the cover image and the VIP prompt group show or hide with
 * three Boolean fields. A change to one ObservableField sets its bit through onFieldChange, and
 * setVm sets the vm bit. executeBindings takes the bits under the lock and updates only the views
 * whose mask they hit, re-registering observers on the fields of the current vm. A null vm or a
 * null field gives empty text and hidden views.
 */
package com.fenviren.translation.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;
import com.fenviren.translation.vm.RealTransResultLibActVM;
import com.fenviren.translation.widget.EgAudioPlayer;

/**
 * Binds the result text and the visibility of the player, the blurred cover and the VIP prompt
 * group to RealTransResultLibActVM. Each of the four fields owns one dirty bit; bit 4 is the vm
 * itself and bit 5 forces a full rebind.
 */
public class ActRealTransLibBindingImpl extends ActRealTransLibBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but are never bound take slots 5 to 13. Slots 1 to 4 hold the bound
        // views and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView32, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.imageView16, 7);
        sViewsWithIds.put(R.id.textView57, 8);
        sViewsWithIds.put(R.id.textView58, 9);
        sViewsWithIds.put(R.id.tvCheckResult, 10);
        sViewsWithIds.put(R.id.ivPlayIcon, 11);
        sViewsWithIds.put(R.id.ivCopy, 12);
        sViewsWithIds.put(R.id.ivExport, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActRealTransLibBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActRealTransLibBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, one per ObservableField of the vm.
        super(bindingComponent, root, 4
            , (EgAudioPlayer) bindings[1]
            , (Group) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.egAudioPlayer.setTag(null);
        this.groupZD.setTag(null);
        this.ivCover.setTag(null);
        // The layout tags are cleared on the root and on the four bound views.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every update mask contains, so the next
                // pass writes all four views.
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
        if (BR.vm == variableId) {
            setVm((RealTransResultLibActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RealTransResultLibActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is in all four masks, so a new vm rereads every field: 0x10 & 0x31, 0x10
            // & 0x32, 0x10 & 0x34 and 0x10 & 0x38 are all non-zero.
            mDirtyFlags |= 0x10L;
        }
        // Tells any outer binding that observes this one about the new vm, then schedules the
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 content, 1
        // audioPlayviewShow, 2 mohuCoverShow, 3 needVipGroupShow.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((ObservableField<Spanned>) object, fieldId);
            case 1 :
                return onChangeVmAudioPlayviewShow((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMohuCoverShow((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmNeedVipGroupShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(ObservableField<Spanned> VmContent, int fieldId) {
        // ObservableField.set notifies with BR._all, and only then is the bit set. Returning true
        // makes the binding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioPlayviewShow(ObservableField<Boolean> VmAudioPlayviewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMohuCoverShow(ObservableField<Boolean> VmMohuCoverShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNeedVipGroupShow(ObservableField<Boolean> VmNeedVipGroupShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealTransResultLibActVM vm = mVm;
        Spanned vmContentGet = null;
        int vmAudioPlayviewShowVisibility = 0;
        int vmMohuCoverShowVisibility = 0;
        int vmNeedVipGroupShowVisibility = 0;

        // 0x3f covers all six bits, so any pending change enters the block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the field's bit plus 0x10 (vm) and 0x20 (full rebind).
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Spanned> vmContent = null;
                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                // Moves observer slot 0 to the current vm's field and drops the field of any
                // replaced vm. A null field just removes the observer.
                updateRegistration(0, vmContent);
                // With no vm or no field, vmContentGet stays null and the text is cleared.
                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
            }
            // Example: after audioPlayviewShow.set(true) the flags are 0x2. 0x2 & 0x32 is
            // non-zero, while 0x2 & 0x31, 0x2 & 0x34 and 0x2 & 0x38 are zero, so only the player
            // is touched.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> vmAudioPlayviewShow = null;
                if (vm != null) {
                    // read vm.audioPlayviewShow
                    vmAudioPlayviewShow = vm.getAudioPlayviewShow();
                }
                updateRegistration(1, vmAudioPlayviewShow);
                // read vm.audioPlayviewShow.get()
                boolean vmAudioPlayviewShowGet = safeUnbox(vmAudioPlayviewShow != null ? vmAudioPlayviewShow.get() : null);
                // GONE rather than INVISIBLE, so the hidden player takes no room in the layout.
                vmAudioPlayviewShowVisibility = vmAudioPlayviewShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> vmMohuCoverShow = null;
                if (vm != null) {
                    // read vm.mohuCoverShow
                    vmMohuCoverShow = vm.getMohuCoverShow();
                }
                // Slots 2 and 3 likewise follow the current vm's cover field and VIP group field.
                updateRegistration(2, vmMohuCoverShow);
                // read vm.mohuCoverShow.get()
                boolean vmMohuCoverShowGet = safeUnbox(vmMohuCoverShow != null ? vmMohuCoverShow.get() : null);
                vmMohuCoverShowVisibility = vmMohuCoverShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Boolean> vmNeedVipGroupShow = null;
                if (vm != null) {
                    // read vm.needVipGroupShow
                    vmNeedVipGroupShow = vm.getNeedVipGroupShow();
                }
                updateRegistration(3, vmNeedVipGroupShow);
                // read vm.needVipGroupShow.get()
                boolean vmNeedVipGroupShowGet = safeUnbox(vmNeedVipGroupShow != null ? vmNeedVipGroupShow.get() : null);
                vmNeedVipGroupShowVisibility = vmNeedVipGroupShowGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is written under the same mask that computed its value, so a view whose bits
        // are clear keeps its current state.
        if ((dirtyFlags & 0x32L) != 0) {
            this.egAudioPlayer.setVisibility(vmAudioPlayviewShowVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.groupZD.setVisibility(vmNeedVipGroupShowVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivCover.setVisibility(vmMohuCoverShowVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a needless relayout.
            TextViewBindingAdapter.setText(this.tvContent, vmContentGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.audioPlayviewShow
        flag 2 (0x4L): vm.mohuCoverShow
        flag 3 (0x8L): vm.needVipGroupShow
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
