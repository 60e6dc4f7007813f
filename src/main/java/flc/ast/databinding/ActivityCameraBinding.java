/*
 * Gives the camera screen typed, final references to its preview and its two buttons, set once by
 * a subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCameraBack;

  @NonNull
  public final ImageView ivCameraShutter;

  /**
   * The two ImageViews share a type, so passing them in the wrong order compiles but swaps back
   * and shutter.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivCameraBack, ImageView ivCameraShutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivCameraBack = ivCameraBack;
    this.ivCameraShutter = ivCameraShutter;
  }
}
