/*
 * Declares the abstract base for a header binding with 32 views: three ConstraintLayout Groups,
 * six ImageViews, a LinearLayout, a ProgressBar, fifteen TextViews and six plain Views, plus the
 * bindable WordTransVM field mVm. A subclass passes every view to the constructor, which stores
 * each one in a final public field, and implements setVm. getVm returns the stored model.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.WordTransVM;

/**
 * Callers reach views through these public fields. The Group fields are ConstraintLayout helpers,
 * so setting a Group's visibility changes every view it references at once.
 */
public abstract class HeaderWordTransBinding extends ViewDataBinding {

    @NonNull
    public final Group groupBasic;
    @NonNull
    public final Group groupSelectedFile;
    @NonNull
    public final Group groupTransing;
    @NonNull
    public final ImageView ivDeleteIcon;
    @NonNull
    public final ImageView ivFileType;
    @NonNull
    public final ImageView ivFileTypeTransing;
    @NonNull
    public final ImageView ivHHIcon;
    @NonNull
    public final ImageView ivSanjiaoCN;
    @NonNull
    public final ImageView ivSanjiaoEN;
    @NonNull
    public final LinearLayout llTrans;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFileNameTransing;
    @NonNull
    public final TextView tvFuncCancelClick;
    @NonNull
    public final TextView tvFuncCheckNow;
    @NonNull
    public final TextView tvFuncClick;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final View view25;
    @NonNull
    public final View viewCNClick;
    @NonNull
    public final View viewDelete;
    @NonNull
    public final View viewEnClick;
    @NonNull
    public final View viewHuhuan;
    @NonNull
    public final View viewTransBg;
    @Bindable
    public WordTransVM mVm;

    /**
     * Parameters are grouped by view type and sorted by name within each group, for example
     * tvFuncCancelClick, then tvFuncCheckNow, then tvFuncClick. A subclass must pass its views in
     * exactly this order. _localFieldCount is the number of observable slots the subclass will
     * register through updateRegistration.
     */
    public HeaderWordTransBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupBasic
        , Group groupSelectedFile
        , Group groupTransing
        , ImageView ivDeleteIcon
        , ImageView ivFileType
        , ImageView ivFileTypeTransing
        , ImageView ivHHIcon
        , ImageView ivSanjiaoCN
        , ImageView ivSanjiaoEN
        , LinearLayout llTrans
        , ProgressBar progressBar2
        , TextView textView39
        , TextView textView40
        , TextView textView42
        , TextView textView43
        , TextView textView45
        , TextView textView46
        , TextView textView47
        , TextView textView48
        , TextView textView49
        , TextView tvFileName
        , TextView tvFileNameTransing
        , TextView tvFuncCancelClick
        , TextView tvFuncCheckNow
        , TextView tvFuncClick
        , TextView tvPercent
        , View view25
        , View viewCNClick
        , View viewDelete
        , View viewEnClick
        , View viewHuhuan
        , View viewTransBg
    ) {
        // The superclass is constructed first, which sets up the listener slots sized by
        // _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBasic = groupBasic;
        this.groupSelectedFile = groupSelectedFile;
        this.groupTransing = groupTransing;
        this.ivDeleteIcon = ivDeleteIcon;
        this.ivFileType = ivFileType;
        this.ivFileTypeTransing = ivFileTypeTransing;
        this.ivHHIcon = ivHHIcon;
        this.ivSanjiaoCN = ivSanjiaoCN;
        this.ivSanjiaoEN = ivSanjiaoEN;
        this.llTrans = llTrans;
        this.progressBar2 = progressBar2;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.tvFileName = tvFileName;
        this.tvFileNameTransing = tvFileNameTransing;
        this.tvFuncCancelClick = tvFuncCancelClick;
        this.tvFuncCheckNow = tvFuncCheckNow;
        this.tvFuncClick = tvFuncClick;
        this.tvPercent = tvPercent;
        this.view25 = view25;
        this.viewCNClick = viewCNClick;
        this.viewDelete = viewDelete;
        this.viewEnClick = viewEnClick;
        this.viewHuhuan = viewHuhuan;
        this.viewTransBg = viewTransBg;
    }

    /**
     * Each implementation decides whether setting the model marks dirty bits, notifies observers
     * or requests a rebind.
     */
    public abstract void setVm(@Nullable WordTransVM vm);

    /**
     * Returns null before setVm has been called.
     */
    @Nullable
    public WordTransVM getVm() {
        return mVm;
    }
}
