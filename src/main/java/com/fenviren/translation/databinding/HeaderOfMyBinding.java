/*
 * Declares the abstract base for a header binding. It holds final references to the 24 views its
 * constructor receives (five ImageViews, fifteen TextViews and four plain Views) and the bindable
 * view-model field mVm. A subclass passes the views in constructor-parameter order and implements
 * setVm. getVm returns whatever setVm last stored.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.MyActVM;

public abstract class HeaderOfMyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView ivMyinfobg;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView tvChongzhi;
    @NonNull
    public final TextView tvLeftRealtime;
    @NonNull
    public final TextView tvLeftRecord2text;
    @NonNull
    public final TextView tvMidRealtime;
    @NonNull
    public final TextView tvMidRecord2text;
    @NonNull
    public final TextView tvMoreRights;
    @NonNull
    public final TextView tvRightRealtime;
    @NonNull
    public final TextView tvRightRecordtext;
    @NonNull
    public final View view18;
    @NonNull
    public final View view9;
    @NonNull
    public final View viewBase32dpline;
    @NonNull
    public final View viewLoginClick;
    @Bindable
    public MyActVM mVm;

    /**
     * Parameters are grouped by view type and sorted by name within each group, and a subclass
     * must pass its views in exactly this order. _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass will register through updateRegistration.
     */
    public HeaderOfMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView15
        , ImageView imageView16
        , ImageView imageView17
        , ImageView imageView4
        , ImageView ivMyinfobg
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView3
        , TextView textView7
        , TextView textView8
        , TextView tvChongzhi
        , TextView tvLeftRealtime
        , TextView tvLeftRecord2text
        , TextView tvMidRealtime
        , TextView tvMidRecord2text
        , TextView tvMoreRights
        , TextView tvRightRealtime
        , TextView tvRightRecordtext
        , View view18
        , View view9
        , View viewBase32dpline
        , View viewLoginClick
    ) {
        // The superclass must be constructed before any field is assigned, which sets up the
        // listener slots sized by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView4 = imageView4;
        this.ivMyinfobg = ivMyinfobg;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView3 = textView3;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.tvChongzhi = tvChongzhi;
        this.tvLeftRealtime = tvLeftRealtime;
        this.tvLeftRecord2text = tvLeftRecord2text;
        this.tvMidRealtime = tvMidRealtime;
        this.tvMidRecord2text = tvMidRecord2text;
        this.tvMoreRights = tvMoreRights;
        this.tvRightRealtime = tvRightRealtime;
        this.tvRightRecordtext = tvRightRecordtext;
        this.view18 = view18;
        this.view9 = view9;
        this.viewBase32dpline = viewBase32dpline;
        this.viewLoginClick = viewLoginClick;
    }

    /**
     * Each implementation decides whether assigning the model also marks flags or schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable MyActVM vm);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public MyActVM getVm() {
        return mVm;
    }
}
