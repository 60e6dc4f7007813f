/*
 * Holds final references to one result layout's two ImageViews, a RelativeLayout, a LinearLayout
 * and two TextViews. A subclass locates the views and passes them in once, in this parameter
 * order, after which the fields never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdentifyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIdentifyResultImg;

  @NonNull
  public final ImageView ivIdentifyResultBack;

  @NonNull
  public final RelativeLayout rlIdentifyResultShow;

  @NonNull
  public final LinearLayout llIdentifyResultPanel;

  @NonNull
  public final TextView tvIdentifyResultCopy;

  @NonNull
  public final TextView tvIdentifyResultText;

  /**
   * Views are matched by position; the two ImageView and two TextView parameters share types, so a
   * swapped pair would still compile.
   */
  public ActivityIdentifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIdentifyResultImg, ImageView ivIdentifyResultBack, RelativeLayout rlIdentifyResultShow, LinearLayout llIdentifyResultPanel, TextView tvIdentifyResultCopy, TextView tvIdentifyResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdentifyResultImg = ivIdentifyResultImg;
    this.ivIdentifyResultBack = ivIdentifyResultBack;
    this.rlIdentifyResultShow = rlIdentifyResultShow;
    this.llIdentifyResultPanel = llIdentifyResultPanel;
    this.tvIdentifyResultCopy = tvIdentifyResultCopy;
    this.tvIdentifyResultText = tvIdentifyResultText;
  }
}
