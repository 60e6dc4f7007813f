/*
 * Maps layouts to binding classes for this module. The module owns no binding layouts, so its
 * tables are empty except for the "_all" BR name. Every lookup here therefore yields null or 0,
 * and actual bindings must come from the two mappers that collectDependencies returns.
 */
package com.valtaza.sign.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static class LayoutIds {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

  public static class BrIds {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
      // BR id 0 is "_all"; any other id makes convertBrIdToString return null.
      names.put(0, "_all");
    }
  }

  /**
   * Empty, so get(layoutId) yields 0 and neither getDataBinder ever reaches its throw.
   */
  public static final SparseIntArray noTagLayouts = new SparseIntArray(0);

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The throw needs the layout to be listed in noTagLayouts and the view to be untagged;
    // otherwise the method returns null.
    if (noTagLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null when there are no views, when the layout needs no tag, or when the first view
    // is tagged. Only an untagged first view of a listed layout throws.
    if (views == null || views.length == 0 || noTagLayouts.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}
