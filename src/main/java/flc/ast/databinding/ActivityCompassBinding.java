/*
 * Gives the compass screen typed, final references to two images and four text views, set once by
 * a subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPosition;

  /**
   * The argument order must match the fields: the four TextViews share a type, so a swap compiles
   * but shows text in the wrong view.
   */
  public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCompass, TextView tvAngle, TextView tvDirection, TextView tvLocation, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.tvAngle = tvAngle;
    this.tvDirection = tvDirection;
    this.tvLocation = tvLocation;
    this.tvPosition = tvPosition;
  }
}
