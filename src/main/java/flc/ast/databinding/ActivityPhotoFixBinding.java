/*
 * Gives the photo repair screen typed access to six views: an event container, back, contrast,
 * image and save icons, and a text for picking another image. The fields are final and are set
 * once, by the constructor that ActivityPhotoFixBindingImpl calls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPhotoFixBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivPhotoFixBack;

  @NonNull
  public final ImageView ivPhotoFixContrast;

  @NonNull
  public final ImageView ivPhotoFixImg;

  @NonNull
  public final ImageView ivPhotoFixSave;

  @NonNull
  public final TextView tvPhotoFixReSelImg;

  /**
   * Four ImageView parameters sit side by side. A swapped argument still compiles but puts a view
   * in the wrong field.
   */
  public ActivityPhotoFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivPhotoFixBack, ImageView ivPhotoFixContrast, ImageView ivPhotoFixImg, ImageView ivPhotoFixSave, TextView tvPhotoFixReSelImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPhotoFixBack = ivPhotoFixBack;
    this.ivPhotoFixContrast = ivPhotoFixContrast;
    this.ivPhotoFixImg = ivPhotoFixImg;
    this.ivPhotoFixSave = ivPhotoFixSave;
    this.tvPhotoFixReSelImg = tvPhotoFixReSelImg;
  }
}
