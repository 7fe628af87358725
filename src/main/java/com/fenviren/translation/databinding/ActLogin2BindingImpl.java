/*
 * Concrete binding for `ActLogin2Binding` that only locates views: it has no variables,
 * observables or bound expressions. The static id map sends 27 view ids to slots 1 to 27.
 * `mapBindings` fills slot 0 with the root, and the constructor hands all 28 slots to the
 * superclass. `executeBindings` just clears the dirty flags.
 */
package com.fenviren.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.R;

public class ActLogin2BindingImpl extends ActLogin2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a resource id to its array index. For example, `R.id.btn_login` maps to
        // slot 15, which becomes `btnLogin`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 1);
        sViewsWithIds.put(R.id.textView29, 2);
        sViewsWithIds.put(R.id.et_login_phone, 3);
        sViewsWithIds.put(R.id.view10, 4);
        sViewsWithIds.put(R.id.et_login_identify_code, 5);
        sViewsWithIds.put(R.id.view11, 6);
        sViewsWithIds.put(R.id.tv_getcode, 7);
        sViewsWithIds.put(R.id.imageView61, 8);
        sViewsWithIds.put(R.id.imageView55, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.textView31, 11);
        sViewsWithIds.put(R.id.view_user_agreement_click, 12);
        sViewsWithIds.put(R.id.view_user_privacy_policy_click, 13);
        sViewsWithIds.put(R.id.view_login_click, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.image_wechat, 16);
        sViewsWithIds.put(R.id.tv_other_login, 17);
        sViewsWithIds.put(R.id.view12, 18);
        sViewsWithIds.put(R.id.view13, 19);
        sViewsWithIds.put(R.id.ivLeftBtnIcon, 20);
        sViewsWithIds.put(R.id.imageView11, 21);
        sViewsWithIds.put(R.id.tvLeftBtmText, 22);
        sViewsWithIds.put(R.id.tvRightBtmText, 23);
        sViewsWithIds.put(R.id.view_wechat_login_click, 24);
        sViewsWithIds.put(R.id.view_phone_login_click, 25);
        sViewsWithIds.put(R.id.group_wechat, 26);
        sViewsWithIds.put(R.id.group_normal, 27);
    }

    public ActLogin2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots equal the 27 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActLogin2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing registers an observable.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (CheckBox) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (Group) bindings[27]
            , (Group) bindings[26]
            , (ImageView) bindings[21]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[14]
            , (View) bindings[25]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[24]
            );
        // Only the root's tag is cleared, since the other views are found by id rather than by
        // tag.
        this.clMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make `hasPendingBindings` report true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since there is no variable to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered and no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view state is written. Clearing the flags under the lock just marks the pending pass
        // as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by `invalidateAll` in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
