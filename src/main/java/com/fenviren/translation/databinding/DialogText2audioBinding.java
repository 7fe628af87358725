/*
 * Holds typed references to the views of a dialog layout: three seek bars named seekBarAlbum,
 * seekBarSpeed and seekBarTOfV, each with a matching text view and reset click view, plus images,
 * labels, cancel and confirm text views and a background view. A subclass finds these views and
 * passes them to the constructor, which stores each one in a public final field, so callers reach
 * every view directly without lookups. No variables are declared, so the class adds only view
 * access on top of ViewDataBinding.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a concrete subclass decides how the views are located; this type only fixes
 * which views exist and their widget types.
 */
public abstract class DialogText2audioBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final SeekBar seekBarAlbum;

    @NonNull
    public final SeekBar seekBarSpeed;

    @NonNull
    public final SeekBar seekBarTOfV;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTOfV;

    @NonNull
    public final View viewAlbumResetClick;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewSpeedResetClick;

    @NonNull
    public final View viewTOfVResetClick;

    /**
     * The first three arguments go straight to ViewDataBinding, and each remaining argument is
     * stored unchanged in the field of the same name. Many arguments share a type, such as the
     * seek bars and the TextViews, so passing them in the wrong order would still compile but bind
     * the wrong views.
     */
    public DialogText2audioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView18, ImageView imageView19, ImageView imageView20
        , SeekBar seekBarAlbum, SeekBar seekBarSpeed, SeekBar seekBarTOfV, TextView textView34
        , TextView textView35, TextView textView37, TextView textView38, TextView tvAlbum
        , TextView tvCancel, TextView tvConfirm, TextView tvSpeed, TextView tvTOfV
        , View viewAlbumResetClick, View viewBg, View viewSpeedResetClick, View viewTOfVResetClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.seekBarAlbum = seekBarAlbum;
        this.seekBarSpeed = seekBarSpeed;
        this.seekBarTOfV = seekBarTOfV;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSpeed = tvSpeed;
        this.tvTOfV = tvTOfV;
        this.viewAlbumResetClick = viewAlbumResetClick;
        this.viewBg = viewBg;
        this.viewSpeedResetClick = viewSpeedResetClick;
        this.viewTOfVResetClick = viewTOfVResetClick;
    }

}
