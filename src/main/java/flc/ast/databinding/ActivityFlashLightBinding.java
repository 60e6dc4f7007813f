/*
 * Keeps final references to three ImageViews of one layout, handed over once by a subclass
 * constructor; the class adds nothing beyond ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivFlashLightBack;

  @NonNull
  public final ImageView ivFlashLightSwitch;

  /**
   * All three parameters share a type, so their order alone decides which view each field holds.
   */
  public ActivityFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlashLight, ImageView ivFlashLightBack, ImageView ivFlashLightSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlashLight = ivFlashLight;
    this.ivFlashLightBack = ivFlashLightBack;
    this.ivFlashLightSwitch = ivFlashLightSwitch;
  }
}
