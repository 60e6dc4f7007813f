/*
 * Holds final references to one settings layout's StkEvent5Container, an ImageView and two
 * StkRecycleViews, assigned once by a subclass through the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivHomeSettingsBack;

  @NonNull
  public final StkRecycleView rvHomeSettingsBottom;

  @NonNull
  public final StkRecycleView rvHomeSettingsTop;

  /**
   * The two StkRecycleView parameters share a type, so position alone decides which becomes
   * rvHomeSettingsBottom and which rvHomeSettingsTop.
   */
  public ActivityHomeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, ImageView ivHomeSettingsBack,
      StkRecycleView rvHomeSettingsBottom, StkRecycleView rvHomeSettingsTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivHomeSettingsBack = ivHomeSettingsBack;
    this.rvHomeSettingsBottom = rvHomeSettingsBottom;
    this.rvHomeSettingsTop = rvHomeSettingsTop;
  }
}
