/*
 * Holds final references to one layout's StkEvent1Container, an ImageView, a StkRecycleView and a
 * TextView, assigned once by a subclass through the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDialSettingsBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivDialSettingsBack;

  @NonNull
  public final StkRecycleView rvDialSettingsList;

  @NonNull
  public final TextView tvDialSettingsAdd;

  /**
   * The container comes first here even though it takes the last slot in the subclass's table;
   * arguments are matched by position, not by id.
   */
  public ActivityDialSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivDialSettingsBack, StkRecycleView rvDialSettingsList,
      TextView tvDialSettingsAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDialSettingsBack = ivDialSettingsBack;
    this.rvDialSettingsList = rvDialSettingsList;
    this.tvDialSettingsAdd = tvDialSettingsAdd;
  }
}
