/*
 * Declares the photo-translation screen's binding contract: seventeen view references fixed at
 * construction plus a bindable PhotoTransVM slot. The constructor hands the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view. Subclasses supply
 * setVm, and ActPhotoTransBindingImpl implements it by storing into mVm and requesting a rebind.
 * getVm only reads that field back.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.PhotoTransVM;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActPhotoTransBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView28;

    @NonNull
    public final ImageView imageView29;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivTakePhoto;

    /**
     * A PhotoView, not a plain ImageView; the implementation fills it from vm.photoPath through
     * the image binding adapter.
     */
    @NonNull
    public final PhotoView ivTransImage;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvFromAlbum;

    @NonNull
    public final TextView tvRePhotoImage;

    @NonNull
    public final TextView tvShareImage;

    @NonNull
    public final View view2;

    @NonNull
    public final View view21;

    @NonNull
    public final View viewCnChangeClick;

    @NonNull
    public final View viewEnChangeClick;

    @NonNull
    public final View viewPhotoAlbumClick;

    /**
     * Null until setVm is called; each executeBindings pass reads its fields through this
     * reference, so replacing it changes every bound view's source.
     */
    @Bindable
    public PhotoTransVM mVm;

    /**
     * _localFieldCount is how many observable fields the subclass registers;
     * ActPhotoTransBindingImpl passes 4, one per observed vm field.
     */
    public ActPhotoTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, ImageView imageView2, ImageView imageView28, ImageView imageView29, ImageView imageView3,
                                   ImageView ivTakePhoto, PhotoView ivTransImage, TextView textView, TextView textView2, TextView tvFromAlbum,
                                   TextView tvRePhotoImage, TextView tvShareImage, View view2, View view21, View viewCnChangeClick,
                                   View viewEnChangeClick, View viewPhotoAlbumClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView3 = imageView3;
        this.ivTakePhoto = ivTakePhoto;
        this.ivTransImage = ivTransImage;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvFromAlbum = tvFromAlbum;
        this.tvRePhotoImage = tvRePhotoImage;
        this.tvShareImage = tvShareImage;
        this.view2 = view2;
        this.view21 = view21;
        this.viewCnChangeClick = viewCnChangeClick;
        this.viewEnChangeClick = viewEnChangeClick;
        this.viewPhotoAlbumClick = viewPhotoAlbumClick;
    }

    public abstract void setVm(@Nullable PhotoTransVM vm);

    @Nullable
    public PhotoTransVM getVm() {
        // Returns the last value given to setVm, or null before any call.
        return mVm;
    }
}
