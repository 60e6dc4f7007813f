/*
 * Typed, final handles to a layout's CameraView, its image views and a RelativeLayout container
 * for data binding.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.RoundImageView;

public abstract class ActivityOcrTakePicBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  /**
   * Typed as RoundImageView rather than ImageView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final RoundImageView ivGallery;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final RelativeLayout rlEv1Container;

  public ActivityOcrTakePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivClose, ImageView ivFlash, RoundImageView ivGallery, ImageView ivTakePic, RelativeLayout rlEv1Container) {
    // Calls the super constructor with the root view and the local field count, then assigns each
    // view once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivGallery = ivGallery;
    this.ivTakePic = ivTakePic;
    this.rlEv1Container = rlEv1Container;
  }
}
