/*
 * Maps inflated layouts to their binding classes for data binding. INTERNAL_LAYOUT_ID_LOOKUP first
 * narrows layout resource ids to local codes 1 to 6. The root view's tag is then checked against
 * the expected 'layout/<name>_0' string before the matching binding is built. getLayoutId works
 * the other way, from tag string to layout id, and convertBrIdToString turns a variable id into
 * its name. Layouts not listed here give null or 0, and collectDependencies adds the base adapters
 * mapper.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.databinding.ActivityAddWaterBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityCropBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityPlayVideoBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityRotationBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityScreenShotBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYADDWATER = 1;

  private static final int LAYOUT_ACTIVITYCROP = 2;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 3;

  private static final int LAYOUT_ACTIVITYROTATION = 4;

  private static final int LAYOUT_ACTIVITYSCREENSHOT = 5;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_water, LAYOUT_ACTIVITYADDWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rotation, LAYOUT_ACTIVITYROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot, LAYOUT_ACTIVITYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gives 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDWATER: {
          // The tag must name this exact layout. For example, a view tagged
          // 'layout/activity_crop_0' but passed the add_water layout id throws here.
          if ("layout/activity_add_water_0".equals(tag)) {
            return new ActivityAddWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROTATION: {
          if ("layout/activity_rotation_0".equals(tag)) {
            return new ActivityRotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHOT: {
          if ("layout/activity_screen_shot_0".equals(tag)) {
            return new ActivityScreenShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if ("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a listed layout; every path then returns
    // null.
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
    // Null or unknown tags map to 0, the same value that means "no layout" in the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids with no stored name; the stored keys are 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is listed so that its bindings are searched as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Variable id to name table read by convertBrIdToString, sized for its ten entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addWaterHandler");
      sKeys.put(2, "cropHandler");
      sKeys.put(3, "itemEventHandler");
      sKeys.put(4, "model");
      sKeys.put(5, "rotationHandler");
      sKeys.put(6, "shotHandler");
      sKeys.put(7, "trimHandler");
      sKeys.put(8, "videoHandler");
      sKeys.put(9, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag to layout id table for getLayoutId; each key is the tag that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_add_water_0", R.layout.activity_add_water);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_rotation_0", R.layout.activity_rotation);
      sKeys.put("layout/activity_screen_shot_0", R.layout.activity_screen_shot);
      sKeys.put("layout/activity_trim_video_0", R.layout.activity_trim_video);
    }
  }
}
