/*
 * Typed view holder for the shoot result layout. It holds an event container, a CropImageView and
 * an ImageViewTouch from the image edit library, a back image and a start text. All five are final
 * and non-null, and the constructor assigns them in a single pass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityShootResultBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivShootResultBack;

  @NonNull
  public final TextView tvShootResultStart;

  /**
   * Parameters follow field order; each type appears once, so a misplaced argument fails to
   * compile.
   */
  public ActivityShootResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, CropImageView cropImgView, ImageViewTouch imageViewTouch, ImageView ivShootResultBack, TextView tvShootResultStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cropImgView = cropImgView;
    this.imageViewTouch = imageViewTouch;
    this.ivShootResultBack = ivShootResultBack;
    this.tvShootResultStart = tvShootResultStart;
  }
}
