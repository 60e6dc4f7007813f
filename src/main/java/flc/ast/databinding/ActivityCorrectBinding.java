/*
 * Holds final references to one layout's CameraView, three ImageViews and a TextView, so screen
 * code reaches them without looking them up. The class is abstract: a subclass locates the views
 * and passes them in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCorrectBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCorrectBack;

  @NonNull
  public final ImageView ivCorrectLine;

  @NonNull
  public final ImageView ivCorrectPendant;

  @NonNull
  public final TextView tvCorrectTip;

  /**
   * ViewDataBinding sizes its table of observed fields from _localFieldCount; the view arguments
   * are stored as passed, with no null checks.
   */
  public ActivityCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivCorrectBack, ImageView ivCorrectLine, ImageView ivCorrectPendant, TextView tvCorrectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivCorrectBack = ivCorrectBack;
    this.ivCorrectLine = ivCorrectLine;
    this.ivCorrectPendant = ivCorrectPendant;
    this.tvCorrectTip = tvCorrectTip;
  }
}
