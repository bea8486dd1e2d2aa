/*
 * Turns the root view of an inflated layout into its generated binding object for the four
 * activity layouts of this module. It also maps binding tags and variable ids to and from their
 * names. A resource layout id is first mapped to a local code from 1 to 4 through a static table.
 * The view's tag is then checked against the expected tag string before the binding is built.
 * Layouts from other modules are left to the mappers returned by collectDependencies.
 */
package com.evriza.wx500_66;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.databinding.ActivityFeedbackBindingImpl;
import com.evriza.wx500_66.databinding.ActivityLoginBindingImpl;
import com.evriza.wx500_66.databinding.ActivityMainBindingImpl;
import com.evriza.wx500_66.databinding.ActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  /**
   * Maps resource layout ids to local codes 1 to 4. SparseIntArray returns 0 for a missing key,
   * which is why 0 is never used as a code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.wx500_66.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.wx500_66.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.wx500_66.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.wx500_66.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of this module's, so control falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // When the layout id matched but the view has no tag, this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // The tag must equal this exact string, so a tag such as layout/activity_feedback_1
          // throws rather than binding.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, since every known code above returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts is handled here, so after the tag check every path returns
    // null. A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check above: a known tag string gives its resource layout id,
    // and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 17, because SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers of the base data-binding adapters and of the two library modules, so their
    // layouts and ids can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    result.add(new com.yy.yy_image_editor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same numbering as BR. As a nested holder class, it is not initialized and its table
   * is not built until the first id lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addWaterHandler");
      sKeys.put(2, "cropHandler");
      sKeys.put(3, "editorHanlder");
      sKeys.put(4, "feedbackHandler");
      sKeys.put(5, "frameHandler");
      sKeys.put(6, "itemEventHandler");
      sKeys.put(7, "loginHandler");
      sKeys.put(8, "mainHandler");
      sKeys.put(9, "model");
      sKeys.put(10, "mosaicHandler");
      sKeys.put(11, "puzzleHandler");
      sKeys.put(12, "rotationHandler");
      sKeys.put(13, "settingHandler");
      sKeys.put(14, "shotHandler");
      sKeys.put(15, "trimHandler");
      sKeys.put(16, "videoHandler");
      sKeys.put(17, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_feedback_0", com.evriza.wx500_66.R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", com.evriza.wx500_66.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.evriza.wx500_66.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.evriza.wx500_66.R.layout.activity_setting);
    }
  }
}
