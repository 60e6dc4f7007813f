/*
 * Holds final references to one layout's FrameLayout and three TextViews, passed in once by a
 * subclass and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvScanTab;

  @NonNull
  public final TextView tvToolTab;

  /**
   * The three TextViews are matched by position only, so swapping two still compiles.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContainer, TextView tvHomeTab, TextView tvScanTab, TextView tvToolTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContainer = flHomeContainer;
    this.tvHomeTab = tvHomeTab;
    this.tvScanTab = tvScanTab;
    this.tvToolTab = tvToolTab;
  }
}
