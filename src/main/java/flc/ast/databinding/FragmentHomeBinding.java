/*
 * Typed views of the Home tab: a search text field, search and settings icons, and the tool list.
 * HomeFragment reads etHomeText when the search icon is tapped and fills rvHomeTool with the top
 * tools.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHomeText;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ImageView ivHomeSettings;

  @NonNull
  public final StkRecycleView rvHomeTool;

  /**
   * FragmentHomeBindingImpl calls this with views already cast from their slots.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHomeText, ImageView ivHomeSearch, ImageView ivHomeSettings,
      StkRecycleView rvHomeTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHomeText = etHomeText;
    this.ivHomeSearch = ivHomeSearch;
    this.ivHomeSettings = ivHomeSettings;
    this.rvHomeTool = rvHomeTool;
  }
}
