/*
 * Keeps this layout's views in step with a VipActVM. Each of ten ObservableFields on the view
 * model drives one view's text, visibility or checked state. The static table and the constructor
 * locate the views once. After that, setVm and the field-change handlers OR bits into mDirtyFlags,
 * and the data-binding framework later calls executeBindings. That pass snapshots and clears the
 * bits, re-reads only the affected fields, re-subscribes to them and pushes their values into the
 * views. Bit 10 (a new view model) and bit 11 (invalidateAll) belong to every field's mask, so
 * either one forces a full refresh, and every access to mDirtyFlags synchronizes on the binding.
 */
package com.fenviren.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenviren.translation.BR;
import com.fenviren.translation.R;

public class FmVipBindingImpl extends FmVipBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 11 to 35 of the bindings array. These views have IDs but no binding
     * expressions, so they are only exposed as fields and never updated here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 10 are not listed here; they hold the root and the views that carry binding
        // expressions, which mapBindings finds by their tags instead.
        sViewsWithIds.put(R.id.view226, 11);
        sViewsWithIds.put(R.id.viewUserInfoBg, 12);
        sViewsWithIds.put(R.id.imageView18, 13);
        sViewsWithIds.put(R.id.view14, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.textView18, 16);
        sViewsWithIds.put(R.id.recyclerView2, 17);
        sViewsWithIds.put(R.id.viewAddPackageBg, 18);
        sViewsWithIds.put(R.id.imageView19, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.imageViewArr, 21);
        sViewsWithIds.put(R.id.textView19, 22);
        sViewsWithIds.put(R.id.tvTips, 23);
        sViewsWithIds.put(R.id.textView26, 24);
        sViewsWithIds.put(R.id.rvTipsxufei, 25);
        sViewsWithIds.put(R.id.viewWeChatPay, 26);
        sViewsWithIds.put(R.id.viewAliPay, 27);
        sViewsWithIds.put(R.id.imageView21, 28);
        sViewsWithIds.put(R.id.textView20, 29);
        sViewsWithIds.put(R.id.imageView20, 30);
        sViewsWithIds.put(R.id.textView33, 31);
        sViewsWithIds.put(R.id.viewBuyClick, 32);
        sViewsWithIds.put(R.id.tvYouhui, 33);
        sViewsWithIds.put(R.id.groupAliPay, 34);
        sViewsWithIds.put(R.id.groupWxPay, 35);
    }
    /**
     * The root FrameLayout from slot 0, kept so its tag can be cleared; no expression writes to
     * it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the view tree once into a 36-slot array, because the highest slot used in
     * sViewsWithIds is 35.
     */
    public FmVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 10 reserves one listener slot per observed field, and those IDs 0 to 9 are
     * the ones used by updateRegistration and onFieldChange. If a slot ever holds a view of a
     * different type than its cast, construction throws ClassCastException.
     */
    public FmVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[26]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views, so the
        // views no longer carry them.
        this.checkBox.setTag(null);
        this.groupAddPackageLay.setTag(null);
        this.groupUserInfo.setTag(null);
        this.groupXufei.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView17.setTag(null);
        this.textView35.setTag(null);
        this.tvAmentRule.setTag(null);
        this.tvNickName.setTag(null);
        this.tvVipStateBg.setTag(null);
        this.tvVipStateTx.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, which is inside every
        // mask. The first executeBindings therefore writes every bound view; with vm still null
        // the checkbox ends up unchecked, the three groups GONE and the texts null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. That is enough because 0x800 alone matches every read and
     * apply mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction, because of the 0x800 bit, until an executeBindings pass clears
     * the flags.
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
     * Only BR.vm is accepted; any other ID returns false and leaves the binding untouched. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenviren.translation.vm.VipActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every mask includes, so the next pass fetches all ten fields from the
     * new view model and moves each listener onto them. A null Vm makes that pass drop every
     * registration and reset the views to their defaults. notifyPropertyChanged informs observers
     * of this binding's vm property, and requestRebind schedules the pass.
     */
    @Override
    public void setVm(@Nullable com.fenviren.translation.vm.VipActVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings (0 for
     * groupXufeiShow through 9 for btmBuyText), and each case sets bit 1 << localFieldId.
     * Returning true tells the framework a rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupXufeiShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGroupUserInfoTopShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTryVipMonthTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmVipStateTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmVipState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmBtmAmentAndRule((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeVmPayAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmShowAddDataPackage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmBtmBuyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField reports from set(); any other
     * fieldId is ignored and returns false. Example: vm.getGroupXufeiShow().set(true) arrives here
     * and sets 0x1, so the next pass updates only groupXufei's visibility.
     */
    public final boolean onChangeVmGroupXufeiShow(androidx.databinding.ObservableField<java.lang.Boolean> VmGroupXufeiShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule, each owning the single bit listed for its field
     * in the flag mapping below.
     */
    public final boolean onChangeVmGroupUserInfoTopShow(androidx.databinding.ObservableField<java.lang.Boolean> VmGroupUserInfoTopShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTryVipMonthTip(androidx.databinding.ObservableField<java.lang.String> VmTryVipMonthTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVipStateTx(androidx.databinding.ObservableField<java.lang.String> VmVipStateTx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVipState(androidx.databinding.ObservableField<java.lang.String> VmVipState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBtmAmentAndRule(androidx.databinding.ObservableField<java.lang.CharSequence> VmBtmAmentAndRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPayAgree(androidx.databinding.ObservableField<java.lang.Boolean> VmPayAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmShowAddDataPackage(androidx.databinding.ObservableField<java.lang.Boolean> VmShowAddDataPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBtmBuyText(androidx.databinding.ObservableField<java.lang.String> VmBtmBuyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every input whose mask matches the snapshot, then it
     * writes to each view whose mask matches, using the same masks in both phases.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter only when vm or one of its fields is null: the text becomes null,
        // the checkbox unchecked, and the visibility ints are always overwritten before use.
        androidx.databinding.ObservableField<java.lang.String> vmBtmBuyText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmGroupXufeiShow = null;
        androidx.databinding.ObservableField<java.lang.String> vmTryVipMonthTip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmGroupUserInfoTopShow = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmBtmAmentAndRule = null;
        int vmGroupUserInfoTopShowGroupUserInfoVISIBLEGroupUserInfoGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmPayAgree = null;
        androidx.databinding.ObservableField<java.lang.String> vmVipStateTx = null;
        boolean vmGroupXufeiShowSafeUnboxVmGroupXufeiShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowAddDataPackage = null;
        boolean vmGroupUserInfoTopShowSafeUnboxVmGroupUserInfoTopShowGet = false;
        int vmShowAddDataPackageGroupAddPackageLayVISIBLEGroupAddPackageLayGONE = 0;
        int vmGroupXufeiShowGroupXufeiVISIBLEGroupXufeiGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmVipState = null;
        com.fenviren.translation.vm.VipActVM vm = mVm;
        boolean vmPayAgreeSafeUnboxVmPayAgreeGet = false;
        java.lang.String vmNickNameJavaLangObjectNullableGet = null;
        java.lang.String vmVipStateJavaLangObjectNullableGet = null;
        java.lang.String vmVipStateTxJavaLangObjectNullableGet = null;
        boolean vmShowAddDataPackageSafeUnboxVmShowAddDataPackageGet = false;
        java.lang.String vmTryVipMonthTipJavaLangObjectNullableGet = null;
        java.lang.String vmBtmBuyTextJavaLangObjectNullableGet = null;
        java.lang.CharSequence vmBtmAmentAndRuleJavaLangObjectNullableGet = null;

        // 0xfff covers bits 0 to 11, so with nothing dirty no field is read at all.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the field's bit 0x1 combined with 0x400 (new vm) and 0x800 (invalidate
            // all); every block below pairs its own bit with those two in the same way.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.groupXufeiShow
                        vmGroupXufeiShow = vm.getGroupXufeiShow();
                    }
                    // Binds slot 0 to whichever object is current: it replaces a listener on a
                    // previous field, or removes it when vmGroupXufeiShow is null.
                    updateRegistration(0, vmGroupXufeiShow);


                    // safeUnbox turns a null Boolean into false, so an unset field hides the
                    // group.
                    if (vmGroupXufeiShow != null) {
                        // read vm.groupXufeiShow.get()
                        vmGroupXufeiShowSafeUnboxVmGroupXufeiShowGet = androidx.databinding.ViewDataBinding.safeUnbox(vmGroupXufeiShow.get());
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(vmGroupXufeiShowSafeUnboxVmGroupXufeiShowGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.groupXufeiShow.get() ? View.VISIBLE : View.GONE
                    vmGroupXufeiShowGroupXufeiVISIBLEGroupXufeiGONE = ((vmGroupXufeiShowSafeUnboxVmGroupXufeiShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc02: bit 0x2 for groupUserInfoTopShow, plus the vm and invalidate bits.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.groupUserInfoTopShow
                        vmGroupUserInfoTopShow = vm.getGroupUserInfoTopShow();
                    }
                    updateRegistration(1, vmGroupUserInfoTopShow);


                    if (vmGroupUserInfoTopShow != null) {
                        // read vm.groupUserInfoTopShow.get()
                        vmGroupUserInfoTopShowSafeUnboxVmGroupUserInfoTopShowGet = androidx.databinding.ViewDataBinding.safeUnbox(vmGroupUserInfoTopShow.get());
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(vmGroupUserInfoTopShowSafeUnboxVmGroupUserInfoTopShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.groupUserInfoTopShow.get() ? View.VISIBLE : View.GONE
                    vmGroupUserInfoTopShowGroupUserInfoVISIBLEGroupUserInfoGONE = ((vmGroupUserInfoTopShowSafeUnboxVmGroupUserInfoTopShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.tryVipMonthTip
                        vmTryVipMonthTip = vm.getTryVipMonthTip();
                    }
                    // Registration comes before get(), so a listener is in place on the field
                    // whose value is about to be shown.
                    updateRegistration(2, vmTryVipMonthTip);


                    if (vmTryVipMonthTip != null) {
                        // read vm.tryVipMonthTip.get()
                        vmTryVipMonthTipJavaLangObjectNullableGet = vmTryVipMonthTip.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.getNickName();
                    }
                    updateRegistration(3, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.get()
                        vmNickNameJavaLangObjectNullableGet = vmNickName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.vipStateTx
                        vmVipStateTx = vm.getVipStateTx();
                    }
                    updateRegistration(4, vmVipStateTx);


                    if (vmVipStateTx != null) {
                        // read vm.vipStateTx.get()
                        vmVipStateTxJavaLangObjectNullableGet = vmVipStateTx.get();
                    }
            }
            // vipState feeds tvVipStateBg, while vipStateTx (the block above) feeds tvVipStateTx.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.vipState
                        vmVipState = vm.getVipState();
                    }
                    updateRegistration(5, vmVipState);


                    if (vmVipState != null) {
                        // read vm.vipState.get()
                        vmVipStateJavaLangObjectNullableGet = vmVipState.get();
                    }
            }
            // btmAmentAndRule is read as a CharSequence, so styled text reaches tvAmentRule
            // without being converted to a String.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.btmAmentAndRule
                        vmBtmAmentAndRule = vm.getBtmAmentAndRule();
                    }
                    updateRegistration(6, vmBtmAmentAndRule);


                    if (vmBtmAmentAndRule != null) {
                        // read vm.btmAmentAndRule.get()
                        vmBtmAmentAndRuleJavaLangObjectNullableGet = vmBtmAmentAndRule.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.payAgree
                        vmPayAgree = vm.getPayAgree();
                    }
                    updateRegistration(7, vmPayAgree);


                    // A null payAgree value unboxes to false and leaves the checkbox unchecked.
                    if (vmPayAgree != null) {
                        // read vm.payAgree.get()
                        vmPayAgreeSafeUnboxVmPayAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPayAgree.get());
                    }
            }
            // 0xd00 is 0x100 (showAddDataPackage) combined with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.showAddDataPackage
                        vmShowAddDataPackage = vm.getShowAddDataPackage();
                    }
                    updateRegistration(8, vmShowAddDataPackage);


                    if (vmShowAddDataPackage != null) {
                        // read vm.showAddDataPackage.get()
                        vmShowAddDataPackageSafeUnboxVmShowAddDataPackageGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAddDataPackage.get());
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(vmShowAddDataPackageSafeUnboxVmShowAddDataPackageGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.showAddDataPackage.get() ? View.VISIBLE : View.GONE
                    vmShowAddDataPackageGroupAddPackageLayVISIBLEGroupAddPackageLayGONE = ((vmShowAddDataPackageSafeUnboxVmShowAddDataPackageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 is 0x200 (btmBuyText) combined with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.btmBuyText
                        vmBtmBuyText = vm.getBtmBuyText();
                    }
                    updateRegistration(9, vmBtmBuyText);


                    if (vmBtmBuyText != null) {
                        // read vm.btmBuyText.get()
                        vmBtmBuyTextJavaLangObjectNullableGet = vmBtmBuyText.get();
                    }
            }
        }
        // Apply phase: a view is written only when its mask matched, so a snapshot of just 0x80
        // changes only the checkbox.
        if ((dirtyFlags & 0xc80L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has that
            // state, so an unchanged value does not re-fire its change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmPayAgreeSafeUnboxVmPayAgreeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.groupAddPackageLay.setVisibility(vmShowAddDataPackageGroupAddPackageLayVISIBLEGroupAddPackageLayGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.groupUserInfo.setVisibility(vmGroupUserInfoTopShowGroupUserInfoVISIBLEGroupUserInfoGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.groupXufei.setVisibility(vmGroupXufeiShowGroupXufeiVISIBLEGroupXufeiGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmTryVipMonthTipJavaLangObjectNullableGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, vmBtmBuyTextJavaLangObjectNullableGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmentRule, vmBtmAmentAndRuleJavaLangObjectNullableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, vmNickNameJavaLangObjectNullableGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipStateBg, vmVipStateJavaLangObjectNullableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipStateTx, vmVipStateTxJavaLangObjectNullableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupXufeiShow
        flag 1 (0x2L): vm.groupUserInfoTopShow
        flag 2 (0x4L): vm.tryVipMonthTip
        flag 3 (0x8L): vm.nickName
        flag 4 (0x10L): vm.vipStateTx
        flag 5 (0x20L): vm.vipState
        flag 6 (0x40L): vm.btmAmentAndRule
        flag 7 (0x80L): vm.payAgree
        flag 8 (0x100L): vm.showAddDataPackage
        flag 9 (0x200L): vm.btmBuyText
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.groupUserInfoTopShow.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.groupUserInfoTopShow.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.showAddDataPackage.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.showAddDataPackage.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.groupXufeiShow.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.groupXufeiShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
