/*
 * Exposes final references to one layout's EditText, two ImageViews, a StkRecycleView and a
 * TextView. The abstract class only stores what a subclass passes to its constructor; finding the
 * views and casting them to these types is left to the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDialEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDialEditTitle;

  @NonNull
  public final ImageView ivDialEditBack;

  @NonNull
  public final ImageView ivDialEditSave;

  @NonNull
  public final StkRecycleView rvDialEditList;

  @NonNull
  public final TextView tvDialEditAdd;

  /**
   * Each view is stored exactly as passed, matched by parameter position, so the subclass must
   * supply them in this order.
   */
  public ActivityDialEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDialEditTitle, ImageView ivDialEditBack, ImageView ivDialEditSave,
      StkRecycleView rvDialEditList, TextView tvDialEditAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDialEditTitle = etDialEditTitle;
    this.ivDialEditBack = ivDialEditBack;
    this.ivDialEditSave = ivDialEditSave;
    this.rvDialEditList = rvDialEditList;
    this.tvDialEditAdd = tvDialEditAdd;
  }
}
