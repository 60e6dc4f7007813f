/*
 * Holds final references to one layout's CameraView, three ImageViews and three TextViews. A
 * subclass locates and casts the views and passes them to the constructor once; after that the
 * fields stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityHeightMeasureBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivHmBack;

  @NonNull
  public final ImageView ivHmComp;

  @NonNull
  public final ImageView ivHmTip;

  @NonNull
  public final TextView tvHmStep;

  @NonNull
  public final TextView tvHmTitle1;

  @NonNull
  public final TextView tvHmTitle2;

  /**
   * The three TextView parameters share a type, so their order alone keeps tvHmStep, tvHmTitle1
   * and tvHmTitle2 apart.
   */
  public ActivityHeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivHmBack, ImageView ivHmComp, ImageView ivHmTip, TextView tvHmStep, TextView tvHmTitle1, TextView tvHmTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivHmBack = ivHmBack;
    this.ivHmComp = ivHmComp;
    this.ivHmTip = ivHmTip;
    this.tvHmStep = tvHmStep;
    this.tvHmTitle1 = tvHmTitle1;
    this.tvHmTitle2 = tvHmTitle2;
  }
}
