/*
 * Picks the generated binding class for a layout, covering four layouts. A layout resource id is
 * first turned into a small local constant through a sparse table. The root view's tag string is
 * then checked against that layout's expected tag before the matching binding is built. Layouts
 * outside the table give null. getLayoutId does the reverse lookup from tag string to layout
 * resource id, and convertBrIdToString turns a variable id into its name.
 */
package com.yy.yy_image_editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.databinding.ActivityAlbumFrameBindingImpl;
import com.yy.yy_image_editor.databinding.ActivityMosaicBindingImpl;
import com.yy.yy_image_editor.databinding.ActivityPuzzleBindingImpl;
import com.yy.yy_image_editor.databinding.YyActivityEditorImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYALBUMFRAME = 1;

  private static final int LAYOUT_ACTIVITYMOSAIC = 2;

  private static final int LAYOUT_ACTIVITYPUZZLE = 3;

  private static final int LAYOUT_YYACTIVITYEDITORIMAGE = 4;

  /**
   * Capacity 4 matches the four layouts put into it by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_frame, LAYOUT_ACTIVITYALBUMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mosaic, LAYOUT_ACTIVITYMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle, LAYOUT_ACTIVITYPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yy_activity_editor_image, LAYOUT_YYACTIVITYEDITORIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_mosaic gives 2 and runs the mosaic case, while any other
    // layout id gives 0 and drops through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails before the switch, so every handled layout needs a tag on its root view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMFRAME: {
          // The tag must equal the layout name plus "_0" exactly, and any other tag throws
          // IllegalArgumentException with the tag it received.
          if ("layout/activity_album_frame_0".equals(tag)) {
            return new ActivityAlbumFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOSAIC: {
          if ("layout/activity_mosaic_0".equals(tag)) {
            return new ActivityMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLE: {
          if ("layout/activity_puzzle_0".equals(tag)) {
            return new ActivityPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYEDITORIMAGE: {
          if ("layout/yy_activity_editor_image_0".equals(tag)) {
            return new YyActivityEditorImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_editor_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, the overload returns null for every layout once the tag
      // check passes, the four handled layouts included.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than a HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_puzzle_0" gives R.layout.activity_puzzle, and an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table returns null, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper for the data binding library's base adapters is listed as this mapper's only
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds this mapper's own variable numbering, ids 0 through 7, each mapped to its name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "editorHanlder");
      sKeys.put(2, "frameHandler");
      sKeys.put(3, "itemEventHandler");
      sKeys.put(4, "model");
      sKeys.put(5, "mosaicHandler");
      sKeys.put(6, "puzzleHandler");
      sKeys.put(7, "viewHolder");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its keys are the same tag strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_album_frame_0", R.layout.activity_album_frame);
      sKeys.put("layout/activity_mosaic_0", R.layout.activity_mosaic);
      sKeys.put("layout/activity_puzzle_0", R.layout.activity_puzzle);
      sKeys.put("layout/yy_activity_editor_image_0", R.layout.yy_activity_editor_image);
    }
  }
}
