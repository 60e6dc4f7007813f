/*
 * Typed, final handles to one layout's views for data binding; the abstract class fixes the fields
 * and a concrete subclass fills them.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import stark.common.basic.view.CropScanImgView;

public abstract class ActivityOcrCropImgBinding extends ViewDataBinding {
  @NonNull
  public final CropScanImgView cropView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlEv1Container;

  /**
   * TitleBar comes from the com.hjq.bar library, not the platform.
   */
  @NonNull
  public final TitleBar titleBar;

  public ActivityOcrCropImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropScanImgView cropView, ImageView ivConfirm, ImageView ivImg, RelativeLayout rlEv1Container, TitleBar titleBar) {
    // The root view and the local field count go to ViewDataBinding first; each view is then
    // stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.ivConfirm = ivConfirm;
    this.ivImg = ivImg;
    this.rlEv1Container = rlEv1Container;
    this.titleBar = titleBar;
  }
}
