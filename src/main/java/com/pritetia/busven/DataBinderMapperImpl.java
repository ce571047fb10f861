/*
 * Maps the app's six data-binding layouts to their generated binding classes. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching binding is
 * constructed. getLayoutId runs the reverse path, from tag to resource id, and convertBrIdToString
 * resolves the single BR id. collectDependencies returns the library's base-adapters mapper as its
 * one dependency.
 */
package com.pritetia.busven;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTMAP = 3;

  private static final int LAYOUT_FRAGMENTSLIDEONE = 4;

  private static final int LAYOUT_FRAGMENTSLIDETHREE = 5;

  private static final int LAYOUT_FRAGMENTSLIDETWO = 6;

  /**
   * A capacity of 6 matches the six layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritetia.busven.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritetia.busven.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritetia.busven.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritetia.busven.R.layout.fragment_slide_one, LAYOUT_FRAGMENTSLIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritetia.busven.R.layout.fragment_slide_three, LAYOUT_FRAGMENTSLIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pritetia.busven.R.layout.fragment_slide_two, LAYOUT_FRAGMENTSLIDETWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_map yields 3. A layout id that is not registered yields 0,
    // skips the block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a root view with no tag fails here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // The tag must match exactly; any other tag value throws IllegalArgumentException, and
          // the message includes the tag that was received.
          if("layout/activity_intro_0".equals(tag)) {
            return new com.pritetia.busven.databinding.ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new com.pritetia.busven.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new com.pritetia.busven.databinding.FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDEONE: {
          if("layout/fragment_slide_one_0".equals(tag)) {
            return new com.pritetia.busven.databinding.FragmentSlideOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDETHREE: {
          if("layout/fragment_slide_three_0".equals(tag)) {
            return new com.pritetia.busven.databinding.FragmentSlideThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDETWO: {
          if("layout/fragment_slide_two_0".equals(tag)) {
            return new com.pritetia.busven.databinding.FragmentSlideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view has a tag still falls
      // through to null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_main_0" gives R.layout.activity_main, while an unrecognised
    // tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so only 0 resolves to a name ("_all").
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one mapper, the data-binding library's base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that Java builds the table only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; it is likewise built on first
   * use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_intro_0", com.pritetia.busven.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", com.pritetia.busven.R.layout.activity_main);
      sKeys.put("layout/fragment_map_0", com.pritetia.busven.R.layout.fragment_map);
      sKeys.put("layout/fragment_slide_one_0", com.pritetia.busven.R.layout.fragment_slide_one);
      sKeys.put("layout/fragment_slide_three_0", com.pritetia.busven.R.layout.fragment_slide_three);
      sKeys.put("layout/fragment_slide_two_0", com.pritetia.busven.R.layout.fragment_slide_two);
    }
  }
}
