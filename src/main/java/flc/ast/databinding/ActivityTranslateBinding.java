/*
 * Holds final, public references to six views, an EditText, two ImageViews, a StkRecycleView and
 * two TextViews, which a subclass supplies once through the constructor. The component, root and
 * local field count go straight to ViewDataBinding. The @NonNull marks are not checked here, so a
 * null argument is stored as is.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSelOther;

  public ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivBack, ImageView ivCopy, StkRecycleView rvList, TextView tvResult,
      TextView tvSelOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.rvList = rvList;
    this.tvResult = tvResult;
    this.tvSelOther = tvSelOther;
  }
}
