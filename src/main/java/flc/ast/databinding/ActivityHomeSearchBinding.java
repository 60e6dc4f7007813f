/*
 * Holds final references to one search layout's EditText, StkEvent5Container, two ImageViews, a
 * StkRecycleView and a TextView. A subclass finds the views and passes them to the constructor
 * once; the fields then stay fixed, and any reordering of parameters must be matched in the
 * subclass call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHomeSearch;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivHomeSearchBack;

  @NonNull
  public final ImageView ivHomeSearchStart;

  @NonNull
  public final StkRecycleView rvHomeSearch;

  @NonNull
  public final TextView tvHomeSearchNoData;

  /**
   * Each view is stored as passed, in parameter order; the two ImageViews share a type and are
   * told apart only by position.
   */
  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHomeSearch, StkEvent5Container event5Container, ImageView ivHomeSearchBack,
      ImageView ivHomeSearchStart, StkRecycleView rvHomeSearch, TextView tvHomeSearchNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHomeSearch = etHomeSearch;
    this.event5Container = event5Container;
    this.ivHomeSearchBack = ivHomeSearchBack;
    this.ivHomeSearchStart = ivHomeSearchStart;
    this.rvHomeSearch = rvHomeSearch;
    this.tvHomeSearchNoData = tvHomeSearchNoData;
  }
}
