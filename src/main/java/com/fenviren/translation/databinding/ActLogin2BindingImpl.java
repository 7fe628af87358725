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

public class ActLogin2BindingImpl extends ActLogin2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array, slots 1 to 27. Slot 0 is
        // clMainView, which is not in this table. The constructor's indices must match these
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231439, 1);
        sViewsWithIds.put(2131231437, 2);
        sViewsWithIds.put(2131230963, 3);
        sViewsWithIds.put(2131231640, 4);
        sViewsWithIds.put(2131230962, 5);
        sViewsWithIds.put(2131231641, 6);
        sViewsWithIds.put(2131231613, 7);
        sViewsWithIds.put(2131231067, 8);
        sViewsWithIds.put(2131231065, 9);
        sViewsWithIds.put(2131230872, 10);
        sViewsWithIds.put(2131231440, 11);
        sViewsWithIds.put(2131231731, 12);
        sViewsWithIds.put(2131231732, 13);
        sViewsWithIds.put(2131231721, 14);
        sViewsWithIds.put(2131230853, 15);
        sViewsWithIds.put(2131231076, 16);
        sViewsWithIds.put(2131231615, 17);
        sViewsWithIds.put(2131231642, 18);
        sViewsWithIds.put(2131231643, 19);
        sViewsWithIds.put(2131231106, 20);
        sViewsWithIds.put(2131231029, 21);
        sViewsWithIds.put(2131231560, 22);
        sViewsWithIds.put(2131231584, 23);
        sViewsWithIds.put(2131231733, 24);
        sViewsWithIds.put(2131231723, 25);
        sViewsWithIds.put(2131231010, 26);
        sViewsWithIds.put(2131231009, 27);
    }

    public ActLogin2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, 0 through 27, all of which are consumed by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActLogin2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots exist, so nothing is ever registered for change callbacks.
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
        this.clMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here; it just marks a rebind as pending.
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
        // Returns true for any id and stores nothing; this binding has no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so a pass only clears the flags. hasPendingBindings then
        // stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
