/*
 * Gives typed access to the views of a layout built around an EditText and several TextViews, and
 * carries the DSPUrlWordExtractVM that the layout binds to. The constructor stores the views
 * supplied by a subclass. The view model lives in mVm, which the subclass's setVm writes and getVm
 * returns.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.DSPUrlWordExtractVM;

public abstract class FmDspUrlWordExtractBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textviewGetUrlClick;

    @NonNull
    public final TextView tvClearPast;

    @NonNull
    public final TextView tvGetExtractWord;

    @NonNull
    public final TextView tvGetVideoUrl;

    @NonNull
    public final View viewGetUrlClick;

    /**
     * Marked Bindable so that a change to the vm property can be announced to observers. It stays
     * null until setVm is called.
     */
    @Bindable
    public DSPUrlWordExtractVM mVm;

    public FmDspUrlWordExtractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, TextView textView19, TextView textviewGetUrlClick, TextView tvClearPast
        , TextView tvGetExtractWord, TextView tvGetVideoUrl, View viewGetUrlClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView19 = textView19;
        this.textviewGetUrlClick = textviewGetUrlClick;
        this.tvClearPast = tvClearPast;
        this.tvGetExtractWord = tvGetExtractWord;
        this.tvGetVideoUrl = tvGetVideoUrl;
        this.viewGetUrlClick = viewGetUrlClick;
    }

    /**
     * Abstract because storing the model must also flag it dirty and schedule a rebind, which only
     * the concrete binding handles.
     */
    public abstract void setVm(@Nullable DSPUrlWordExtractVM vm);

    @Nullable
    public DSPUrlWordExtractVM getVm() {
        return mVm;
    }
}
