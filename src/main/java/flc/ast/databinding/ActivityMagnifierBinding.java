/*
 * Holds typed references to the magnifier layout's three views: a CameraView, a back image and a
 * zoom seek bar. ActivityMagnifierBindingImpl finds the views and hands them up, so callers never
 * look them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivMagnifierBack;

  @NonNull
  public final SeekBar sbMagnifierZoom;

  /**
   * Arguments arrive in field order; the implementation casts each one from its slot in the
   * bindings array.
   */
  public ActivityMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivMagnifierBack, SeekBar sbMagnifierZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivMagnifierBack = ivMagnifierBack;
    this.sbMagnifierZoom = sbMagnifierZoom;
  }
}
