/*
 * Exposes the views of a layout with a title, an import text view, two TextViews named tvWZWord
 * and tvYZWord, a plain view and a ViewPager2, each stored in a final field by the constructor. No
 * variables are declared, so the class serves only for typed view access.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FmFileLibRootBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvImportAudio;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWZWord;

    @NonNull
    public final TextView tvYZWord;

    @NonNull
    public final View view24;

    @NonNull
    public final ViewPager2 viewPager;

    public FmFileLibRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvImportAudio, TextView tvTitle, TextView tvWZWord, TextView tvYZWord
        , View view24, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvImportAudio = tvImportAudio;
        this.tvTitle = tvTitle;
        this.tvWZWord = tvWZWord;
        this.tvYZWord = tvYZWord;
        this.view24 = view24;
        this.viewPager = viewPager;
    }

}
