/*
 * Typed, final handles to a layout's FrameLayout, PhotoView and TitleBar, fixed once the
 * constructor runs.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;

public abstract class ActivityOcrImgRetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityOcrImgRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, PhotoView photoView, TitleBar titleBar) {
    // Calls the super constructor with the root view and the local field count, then assigns each
    // field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.photoView = photoView;
    this.titleBar = titleBar;
  }
}
