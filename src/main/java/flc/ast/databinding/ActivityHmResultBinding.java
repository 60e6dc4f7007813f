/*
 * Holds final references to one result layout's ImageView and five TextViews, set once by a
 * subclass constructor. Since five parameters are TextViews, only their position decides which
 * field each fills, so the subclass must keep this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHmResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHmResultBack;

  @NonNull
  public final TextView tvHmResultAngleBottom;

  @NonNull
  public final TextView tvHmResultAngleTop;

  @NonNull
  public final TextView tvHmResultDistance;

  @NonNull
  public final TextView tvHmResultHeight;

  @NonNull
  public final TextView tvHmResultRePlay;

  /**
   * Arguments are stored as passed; _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field table from it.
   */
  public ActivityHmResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHmResultBack, TextView tvHmResultAngleBottom, TextView tvHmResultAngleTop, TextView tvHmResultDistance, TextView tvHmResultHeight, TextView tvHmResultRePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHmResultBack = ivHmResultBack;
    this.tvHmResultAngleBottom = tvHmResultAngleBottom;
    this.tvHmResultAngleTop = tvHmResultAngleTop;
    this.tvHmResultDistance = tvHmResultDistance;
    this.tvHmResultHeight = tvHmResultHeight;
    this.tvHmResultRePlay = tvHmResultRePlay;
  }
}
