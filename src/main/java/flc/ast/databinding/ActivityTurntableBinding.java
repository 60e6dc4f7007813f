/*
 * Keeps final, public references to six views, a StkEvent1Container, two ImageViews, a
 * StkTurnTableContainer and two TextViews, set once by a subclass through the constructor. The
 * constructor first passes the binding component, root and local field count to ViewDataBinding.
 * Nothing here checks the @NonNull arguments, so a null reaches its field unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.customview.turntable.StkTurnTableContainer;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityTurntableBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final StkTurnTableContainer turnTableContainer;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  public ActivityTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivBack, ImageView ivSettings,
      StkTurnTableContainer turnTableContainer, TextView tvResult, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.turnTableContainer = turnTableContainer;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
  }
}
