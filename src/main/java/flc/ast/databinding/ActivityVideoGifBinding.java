/*
 * Typed access to the video-to-GIF screen's views: back, save and play icons, a speed seek bar,
 * three frame texts, six speed texts and the video view. The video view is a MyFullScreen, which
 * measures to whatever size the layout allots. Every field is final and is set only by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

public abstract class ActivityVideoGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoGifBack;

  @NonNull
  public final ImageView ivVideoGifSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final SeekBar sbVideoGifSpeed;

  /**
   * The frame and speed labels are separate fields, so code that treats them as a group must list
   * each one. Adding a label needs both a new field and a new constructor parameter.
   */
  @NonNull
  public final TextView tvGifFrame1;

  @NonNull
  public final TextView tvGifFrame2;

  @NonNull
  public final TextView tvGifFrame3;

  @NonNull
  public final TextView tvGifSpeed1;

  @NonNull
  public final TextView tvGifSpeed2;

  @NonNull
  public final TextView tvGifSpeed3;

  @NonNull
  public final TextView tvGifSpeed4;

  @NonNull
  public final TextView tvGifSpeed5;

  @NonNull
  public final TextView tvGifSpeed6;

  @NonNull
  public final MyFullScreen vvGifVideo;

  /**
   * Parameters follow field order. Nine TextViews sit side by side, so a shifted argument binds
   * the wrong label without a compile error.
   */
  public ActivityVideoGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoGifBack, ImageView ivVideoGifSave, ImageView ivVideoPlay, SeekBar sbVideoGifSpeed,
      TextView tvGifFrame1, TextView tvGifFrame2, TextView tvGifFrame3, TextView tvGifSpeed1,
      TextView tvGifSpeed2, TextView tvGifSpeed3, TextView tvGifSpeed4, TextView tvGifSpeed5,
      TextView tvGifSpeed6, MyFullScreen vvGifVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoGifBack = ivVideoGifBack;
    this.ivVideoGifSave = ivVideoGifSave;
    this.ivVideoPlay = ivVideoPlay;
    this.sbVideoGifSpeed = sbVideoGifSpeed;
    this.tvGifFrame1 = tvGifFrame1;
    this.tvGifFrame2 = tvGifFrame2;
    this.tvGifFrame3 = tvGifFrame3;
    this.tvGifSpeed1 = tvGifSpeed1;
    this.tvGifSpeed2 = tvGifSpeed2;
    this.tvGifSpeed3 = tvGifSpeed3;
    this.tvGifSpeed4 = tvGifSpeed4;
    this.tvGifSpeed5 = tvGifSpeed5;
    this.tvGifSpeed6 = tvGifSpeed6;
    this.vvGifVideo = vvGifVideo;
  }
}
