/*
 * Holds final references to the views of a larger layout, sorted by type: one Chronometer, one
 * ConstraintLayout, five ConstraintLayout Groups, many ImageViews, TextViews and plain Views, and
 * one AXWaveView, plus a bindable MainViewModel. A concrete subclass finds each view, passes it to
 * the single constructor and implements setVm. Callers then reach the views through these public
 * fields instead of looking them up by id. Nothing here reads or writes view content. The class
 * only stores what it is given and exposes the model through getVm.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.vm.MainViewModel;
import com.fenviren.translation.widget.waverecord.AXWaveView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Chronometer is the platform widget that shows time counted from a base value; this class only
   * keeps the reference and never starts or stops it.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout clMainView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing group1 through group5 shows or hides several views at once; this class does not
   * choose which views each group references.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  /**
   * The image views are held by reference only; nothing in this class sets their drawables or
   * listeners.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewCopy;

  @NonNull
  public final ImageView imageViewExport;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView ivArrBack;

  @NonNull
  public final ImageView ivAudioBtn;

  @NonNull
  public final ImageView ivHeader;

  /**
   * The text views are stored as given, and no text is bound to them here; callers set content
   * through these fields.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCopy;

  @NonNull
  public final TextView textViewExport;

  @NonNull
  public final TextView textViewFullscreen;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView tvChineseRealtime;

  @NonNull
  public final TextView tvChineseVWrite;

  @NonNull
  public final TextView tvEnglishRealtime;

  @NonNull
  public final TextView tvEnglishTrans;

  @NonNull
  public final TextView tvNewUserFreeSeconds;

  @NonNull
  public final TextView tvNoview1;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvRecotdTextShow;

  @NonNull
  public final TextView tvScorllContent;

  /**
   * Fields typed as plain View expose only View methods, such as setOnClickListener and
   * setVisibility, whatever subclass the layout actually inflated.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewCNCPlaylick;

  @NonNull
  public final View viewCNClearClick;

  @NonNull
  public final View viewClickCopy;

  @NonNull
  public final View viewClickExport;

  @NonNull
  public final View viewClickFullscreen;

  @NonNull
  public final View viewClickSave;

  @NonNull
  public final View viewCnChangeClick;

  @NonNull
  public final View viewENCPlaylick;

  @NonNull
  public final View viewEnChangeClick;

  @NonNull
  public final View viewLineTop10;

  @NonNull
  public final View viewRealtimeShowSpace;

  @NonNull
  public final ImageView waveLineView;

  /**
   * The one field of a custom widget type; how it draws is decided by its own class, and this
   * class only keeps the reference.
   */
  @NonNull
  public final AXWaveView waveRecord;

  @Bindable
  public MainViewModel mVm;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sets how many
   * observable slots updateRegistration can use. The view arguments are matched only by position,
   * so a caller that swaps two of the same type, such as two TextViews, silently gets each field
   * pointing at the other view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, ConstraintLayout clMainView, Group group1, Group group2,
      Group group3, Group group4, Group group5, ImageView imageView, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView2,
      ImageView imageView3, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageViewCopy,
      ImageView imageViewExport, ImageView imageViewFullScreen, ImageView imageViewSave,
      ImageView ivArrBack, ImageView ivAudioBtn, ImageView ivHeader, TextView textView,
      TextView textView10, TextView textView11, TextView textView12, TextView textView2,
      TextView textView4, TextView textView5, TextView textView9, TextView textViewCopy,
      TextView textViewExport, TextView textViewFullscreen, TextView textViewSave,
      TextView tvChineseRealtime, TextView tvChineseVWrite, TextView tvEnglishRealtime,
      TextView tvEnglishTrans, TextView tvNewUserFreeSeconds, TextView tvNoview1,
      TextView tvOpenVip, TextView tvRecotdTextShow, TextView tvScorllContent, View view, View view2,
      View view3, View view4, View view5, View view6, View view7, View view8, View viewCNCPlaylick,
      View viewCNClearClick, View viewClickCopy, View viewClickExport, View viewClickFullscreen,
      View viewClickSave, View viewCnChangeClick, View viewENCPlaylick, View viewEnChangeClick,
      View viewLineTop10, View viewRealtimeShowSpace, ImageView waveLineView, AXWaveView waveRecord) {
    // Java requires the superclass to be set up first; each assignment after it fills one final
    // field exactly once, and none checks for null, so the @NonNull marks depend on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.clMainView = clMainView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewCopy = imageViewCopy;
    this.imageViewExport = imageViewExport;
    this.imageViewFullScreen = imageViewFullScreen;
    this.imageViewSave = imageViewSave;
    this.ivArrBack = ivArrBack;
    this.ivAudioBtn = ivAudioBtn;
    this.ivHeader = ivHeader;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.textViewCopy = textViewCopy;
    this.textViewExport = textViewExport;
    this.textViewFullscreen = textViewFullscreen;
    this.textViewSave = textViewSave;
    this.tvChineseRealtime = tvChineseRealtime;
    this.tvChineseVWrite = tvChineseVWrite;
    this.tvEnglishRealtime = tvEnglishRealtime;
    this.tvEnglishTrans = tvEnglishTrans;
    this.tvNewUserFreeSeconds = tvNewUserFreeSeconds;
    this.tvNoview1 = tvNoview1;
    this.tvOpenVip = tvOpenVip;
    this.tvRecotdTextShow = tvRecotdTextShow;
    this.tvScorllContent = tvScorllContent;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.viewCNCPlaylick = viewCNCPlaylick;
    this.viewCNClearClick = viewCNClearClick;
    this.viewClickCopy = viewClickCopy;
    this.viewClickExport = viewClickExport;
    this.viewClickFullscreen = viewClickFullscreen;
    this.viewClickSave = viewClickSave;
    this.viewCnChangeClick = viewCnChangeClick;
    this.viewENCPlaylick = viewENCPlaylick;
    this.viewEnChangeClick = viewEnChangeClick;
    this.viewLineTop10 = viewLineTop10;
    this.viewRealtimeShowSpace = viewRealtimeShowSpace;
    this.waveLineView = waveLineView;
    this.waveRecord = waveRecord;
  }

  /**
   * Left abstract so the implementation decides which dirty bits to set and when to rebind;
   * assigning mVm directly would skip that refresh.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  /**
   * Returns mVm as stored, which is null until a subclass assigns it, so callers must handle null.
   */
  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }
}
