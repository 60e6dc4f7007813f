/*
 * Typed views of the Tool tab, used by ToolFragment. It holds the event container that
 * ToolFragment hands to EventStatProxy.statEvent1, and four image buttons whose clicks route to
 * the GIF, photo repair, signature and turntable screens.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivToolGif;

  @NonNull
  public final ImageView ivToolPhotoFix;

  @NonNull
  public final ImageView ivToolSignature;

  @NonNull
  public final ImageView ivToolTurntable;

  /**
   * The four ImageViews are passed side by side; a swapped argument compiles and makes a button
   * open the wrong screen.
   */
  public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivToolGif, ImageView ivToolPhotoFix,
      ImageView ivToolSignature, ImageView ivToolTurntable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivToolGif = ivToolGif;
    this.ivToolPhotoFix = ivToolPhotoFix;
    this.ivToolSignature = ivToolSignature;
    this.ivToolTurntable = ivToolTurntable;
  }
}
