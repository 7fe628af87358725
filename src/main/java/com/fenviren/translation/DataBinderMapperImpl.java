/*
 * Turns an Android layout resource id plus an inflated view into the matching ViewDataBinding
 * object for the androidx data binding library, and answers the reverse lookups that library asks
 * of a mapper. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense index from 1 to 49, then reads the view's tag, checks it against the exact tag string
 * expected for that layout, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string to a resource id via InnerLayoutIdLookup, and convertBrIdToString maps a
 * small variable index to its name via InnerBrLookup. All three tables are static, filled once in
 * static initializers and never modified by the code here, so the three must stay in step: every
 * layout needs an index entry, a switch case and a tag entry.
 */
package com.fenviren.translation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenviren.translation.databinding.ActAboutBindingImpl;
import com.fenviren.translation.databinding.ActAudioAllBindingImpl;
import com.fenviren.translation.databinding.ActAudioImportBindingImpl;
import com.fenviren.translation.databinding.ActAudioReal2writeBindingImpl;
import com.fenviren.translation.databinding.ActAudioRecordBindingImpl;
import com.fenviren.translation.databinding.ActChooseVoiceBindingImpl;
import com.fenviren.translation.databinding.ActDataPackageBindingImpl;
import com.fenviren.translation.databinding.ActExtractWordBindingImpl;
import com.fenviren.translation.databinding.ActFileLibBindingImpl;
import com.fenviren.translation.databinding.ActFileTransResultBindingImpl;
import com.fenviren.translation.databinding.ActFullscreenBindingImpl;
import com.fenviren.translation.databinding.ActHowGetUrlBindingImpl;
import com.fenviren.translation.databinding.ActImage2WordBindingImpl;
import com.fenviren.translation.databinding.ActLogin2BindingImpl;
import com.fenviren.translation.databinding.ActLoginBindBindingImpl;
import com.fenviren.translation.databinding.ActLoginBindingImpl;
import com.fenviren.translation.databinding.ActMainBindingImpl;
import com.fenviren.translation.databinding.ActPhotoTransBindingImpl;
import com.fenviren.translation.databinding.ActRealTransLibBindingImpl;
import com.fenviren.translation.databinding.ActReportBindingImpl;
import com.fenviren.translation.databinding.ActServiceBindingImpl;
import com.fenviren.translation.databinding.ActSettingBindingImpl;
import com.fenviren.translation.databinding.ActTestBindingImpl;
import com.fenviren.translation.databinding.ActText2AudioBindingImpl;
import com.fenviren.translation.databinding.ActViFileAllBindingImpl;
import com.fenviren.translation.databinding.ActVideoFullBindingImpl;
import com.fenviren.translation.databinding.ActVipBindingImpl;
import com.fenviren.translation.databinding.ActWebUrlBindingImpl;
import com.fenviren.translation.databinding.ActWordTarnsBindingImpl;
import com.fenviren.translation.databinding.ActivityBaseBindingImpl;
import com.fenviren.translation.databinding.ActivityLanguageChangeBindingImpl;
import com.fenviren.translation.databinding.ActivityMainBindingImpl;
import com.fenviren.translation.databinding.ActivityOfmyBindingImpl;
import com.fenviren.translation.databinding.ActivitySplashBindingImpl;
import com.fenviren.translation.databinding.DialogText2audioBindingImpl;
import com.fenviren.translation.databinding.FmDspUrlWordExtractBindingImpl;
import com.fenviren.translation.databinding.FmFileLibBindingImpl;
import com.fenviren.translation.databinding.FmFileLibRootBindingImpl;
import com.fenviren.translation.databinding.FmHomeBindingImpl;
import com.fenviren.translation.databinding.FmMyBindingImpl;
import com.fenviren.translation.databinding.FmTextBindingImpl;
import com.fenviren.translation.databinding.FmVideoListBindingImpl;
import com.fenviren.translation.databinding.FmVipBindingImpl;
import com.fenviren.translation.databinding.FragmentBaseBindingImpl;
import com.fenviren.translation.databinding.FragmentRvBindingImpl;
import com.fenviren.translation.databinding.HeaderOfHomeBindingImpl;
import com.fenviren.translation.databinding.HeaderOfMyBindingImpl;
import com.fenviren.translation.databinding.HeaderWordTransBindingImpl;
import com.fenviren.translation.databinding.ItemTx2auFunBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by a dense index used as the switch label in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not
   * handled by this mapper, which is why the indexes start at 1 rather than 0. The initial
   * capacity of 49 equals the number of entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each index here must equal the case label that builds the binding for the same layout. For
    // example R.layout.act_about maps to 1, case 1 then requires the tag "layout/act_about_0" and
    // builds ActAboutBindingImpl. Adding a layout means adding an entry here, a case in the first
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_all, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_import, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_real_2write, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_record, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choose_voice, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_data_package, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_extract_word, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_file_lib, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_file_trans_result, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fullscreen, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_how_get_url, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_image_2_word, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login2, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_bind, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_photo_trans, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_real_trans_lib, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_report, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_test, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_text_2_audio, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vi_file_all, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_full, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web_url, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_word_tarns, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_change, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ofmy, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text2audio, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_dsp_url_word_extract, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_file_lib, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_file_lib_root, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_home, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_my, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_text, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_video_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_vip, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rv, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_of_home, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_of_my, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_word_trans, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tx2au_fun, 49);
  }

  /**
   * Single-view form. Returns null when the layout id is not in the table, throws RuntimeException
   * when the view has no tag, throws IllegalArgumentException when the tag does not match the
   * expected string, and otherwise returns a new binding for the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the whole block and ends in the null return
    // at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to belong here, so a view for a layout
      // outside the table is answered with null instead of being rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 49 either returns a binding or throws, so no case falls through into
      // the next. Because the table only holds values 1 to 49, every index that gets this far has
      // a case.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the string literal means a tag that is not a String, or a different
          // string, simply fails the comparison and reaches the throw below rather than causing a
          // ClassCastException.
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          // The received tag is put into the message so a mismatch between the view and the
          // expected layout can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/act_audio_all_0".equals(tag)) {
            return new ActAudioAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_all is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/act_audio_import_0".equals(tag)) {
            return new ActAudioImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_import is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/act_audio_real_2write_0".equals(tag)) {
            return new ActAudioReal2writeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_real_2write is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/act_audio_record_0".equals(tag)) {
            return new ActAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_record is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/act_choose_voice_0".equals(tag)) {
            return new ActChooseVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_voice is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/act_data_package_0".equals(tag)) {
            return new ActDataPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_data_package is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/act_extract_word_0".equals(tag)) {
            return new ActExtractWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_extract_word is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/act_file_lib_0".equals(tag)) {
            return new ActFileLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_file_lib is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/act_file_trans_result_0".equals(tag)) {
            return new ActFileTransResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_file_trans_result is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/act_fullscreen_0".equals(tag)) {
            return new ActFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fullscreen is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/act_how_get_url_0".equals(tag)) {
            return new ActHowGetUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_how_get_url is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/act_image_2_word_0".equals(tag)) {
            return new ActImage2WordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_image_2_word is invalid. Received: " + tag);
        }
        // The comparison is exact, so "layout/act_login_0" here is not confused with
        // "layout/act_login2_0" in case 15 or "layout/act_login_bind_0" in case 16, even though
        // the names share a prefix.
        case  14: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/act_login2_0".equals(tag)) {
            return new ActLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login2 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/act_login_bind_0".equals(tag)) {
            return new ActLoginBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_bind is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/act_photo_trans_0".equals(tag)) {
            return new ActPhotoTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_photo_trans is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/act_real_trans_lib_0".equals(tag)) {
            return new ActRealTransLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_real_trans_lib is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/act_report_0".equals(tag)) {
            return new ActReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_report is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/act_service_0".equals(tag)) {
            return new ActServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/act_test_0".equals(tag)) {
            return new ActTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/act_text_2_audio_0".equals(tag)) {
            return new ActText2AudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_text_2_audio is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/act_vi_file_all_0".equals(tag)) {
            return new ActViFileAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vi_file_all is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/act_video_full_0".equals(tag)) {
            return new ActVideoFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_full is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/act_vip_0".equals(tag)) {
            return new ActVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/act_web_url_0".equals(tag)) {
            return new ActWebUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web_url is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/act_word_tarns_0".equals(tag)) {
            return new ActWordTarnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_word_tarns is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_language_change_0".equals(tag)) {
            return new ActivityLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_change is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_ofmy_0".equals(tag)) {
            return new ActivityOfmyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ofmy is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_text2audio_0".equals(tag)) {
            return new DialogText2audioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text2audio is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fm_dsp_url_word_extract_0".equals(tag)) {
            return new FmDspUrlWordExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_dsp_url_word_extract is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fm_file_lib_0".equals(tag)) {
            return new FmFileLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_file_lib is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fm_file_lib_root_0".equals(tag)) {
            return new FmFileLibRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_file_lib_root is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fm_home_0".equals(tag)) {
            return new FmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_home is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fm_my_0".equals(tag)) {
            return new FmMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_my is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fm_text_0".equals(tag)) {
            return new FmTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_text is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fm_video_list_0".equals(tag)) {
            return new FmVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_video_list is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fm_vip_0".equals(tag)) {
            return new FmVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_vip is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_rv_0".equals(tag)) {
            return new FragmentRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rv is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/header_of_home_0".equals(tag)) {
            return new HeaderOfHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_of_home is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/header_of_my_0".equals(tag)) {
            return new HeaderOfMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_of_my is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/header_word_trans_0".equals(tag)) {
            return new HeaderWordTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_word_trans is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_tx2au_fun_0".equals(tag)) {
            return new ItemTx2auFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tx2au_fun is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is, when it is missing from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view form, taking an array of views for one layout. A null or empty array returns null
   * before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form: an unknown id gives 0 and leads straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag still
      // throws here, even though the switch that follows has no cases.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every layout id, known or unknown, a call that passes the
      // tag check returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. A null tag or a tag not in
   * InnerLayoutIdLookup gives 0. For example "layout/fm_home_0" gives R.layout.fm_home, while
   * "layout/fm_home_1" gives 0 because only the exact strings put in the table match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids handing a null key to the map lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the unboxing of a missing entry from throwing a NullPointerException
    // and turns it into the 0 result instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable index to its name through InnerBrLookup: 0 gives "_all", 1 gives "vm", and any
   * other index gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers from other libraries that this module depends on, for the data binding
   * library to consult alongside this one. A new list with new mapper instances is built on every
   * call; the capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable index to variable name, read only by convertBrIdToString. Being a nested
   * class, its static block runs on first access rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0 holds the name "_all" and index 1 holds "vm"; these indexes are what
      // convertBrIdToString receives.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Table from tag string to layout resource id, read only by getLayoutId. It is the reverse of
   * the tag checks in getDataBinder, so every tag literal tested there should appear here with the
   * same layout. Like InnerBrLookup, it is filled only when first used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 49 matches the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP and the number
     * of cases in the first getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is the exact tag string that case in getDataBinder compares against, for example
      // "layout/act_about_0" mapping to R.layout.act_about, which INTERNAL_LAYOUT_ID_LOOKUP then
      // maps to index 1.
      sKeys.put("layout/act_about_0", R.layout.act_about);
      sKeys.put("layout/act_audio_all_0", R.layout.act_audio_all);
      sKeys.put("layout/act_audio_import_0", R.layout.act_audio_import);
      sKeys.put("layout/act_audio_real_2write_0", R.layout.act_audio_real_2write);
      sKeys.put("layout/act_audio_record_0", R.layout.act_audio_record);
      sKeys.put("layout/act_choose_voice_0", R.layout.act_choose_voice);
      sKeys.put("layout/act_data_package_0", R.layout.act_data_package);
      sKeys.put("layout/act_extract_word_0", R.layout.act_extract_word);
      sKeys.put("layout/act_file_lib_0", R.layout.act_file_lib);
      sKeys.put("layout/act_file_trans_result_0", R.layout.act_file_trans_result);
      sKeys.put("layout/act_fullscreen_0", R.layout.act_fullscreen);
      sKeys.put("layout/act_how_get_url_0", R.layout.act_how_get_url);
      sKeys.put("layout/act_image_2_word_0", R.layout.act_image_2_word);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      // Like the switch, this table keeps "layout/act_login_0", "layout/act_login2_0" and
      // "layout/act_login_bind_0" as three separate keys for three separate layouts, since HashMap
      // matches whole strings only.
      sKeys.put("layout/act_login2_0", R.layout.act_login2);
      sKeys.put("layout/act_login_bind_0", R.layout.act_login_bind);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_photo_trans_0", R.layout.act_photo_trans);
      sKeys.put("layout/act_real_trans_lib_0", R.layout.act_real_trans_lib);
      sKeys.put("layout/act_report_0", R.layout.act_report);
      sKeys.put("layout/act_service_0", R.layout.act_service);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_test_0", R.layout.act_test);
      sKeys.put("layout/act_text_2_audio_0", R.layout.act_text_2_audio);
      sKeys.put("layout/act_vi_file_all_0", R.layout.act_vi_file_all);
      sKeys.put("layout/act_video_full_0", R.layout.act_video_full);
      sKeys.put("layout/act_vip_0", R.layout.act_vip);
      sKeys.put("layout/act_web_url_0", R.layout.act_web_url);
      sKeys.put("layout/act_word_tarns_0", R.layout.act_word_tarns);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_language_change_0", R.layout.activity_language_change);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_ofmy_0", R.layout.activity_ofmy);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_text2audio_0", R.layout.dialog_text2audio);
      sKeys.put("layout/fm_dsp_url_word_extract_0", R.layout.fm_dsp_url_word_extract);
      sKeys.put("layout/fm_file_lib_0", R.layout.fm_file_lib);
      sKeys.put("layout/fm_file_lib_root_0", R.layout.fm_file_lib_root);
      sKeys.put("layout/fm_home_0", R.layout.fm_home);
      sKeys.put("layout/fm_my_0", R.layout.fm_my);
      sKeys.put("layout/fm_text_0", R.layout.fm_text);
      sKeys.put("layout/fm_video_list_0", R.layout.fm_video_list);
      sKeys.put("layout/fm_vip_0", R.layout.fm_vip);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_rv_0", R.layout.fragment_rv);
      sKeys.put("layout/header_of_home_0", R.layout.header_of_home);
      sKeys.put("layout/header_of_my_0", R.layout.header_of_my);
      sKeys.put("layout/header_word_trans_0", R.layout.header_word_trans);
      // The last entry matches index 49 and the last case of getDataBinder, so the three tables
      // end on the same layout.
      sKeys.put("layout/item_tx2au_fun_0", R.layout.item_tx2au_fun);
    }
  }
}
