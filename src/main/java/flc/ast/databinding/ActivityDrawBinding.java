/*
 * Holds final references to fourteen views of one drawing layout: eight ImageViews, two
 * LinearLayouts, a DrawingView, a RelativeLayout, a RecyclerView and a SeekBar. The abstract class
 * does no lookup; a subclass finds the views, casts them and hands them over once in one fixed
 * order, after which the fields never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

public abstract class ActivityDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrawBack;

  @NonNull
  public final ImageView ivDrawBrush;

  @NonNull
  public final ImageView ivDrawEraser;

  @NonNull
  public final ImageView ivDrawLast;

  @NonNull
  public final ImageView ivDrawNext;

  @NonNull
  public final ImageView ivDrawPenColor;

  @NonNull
  public final ImageView ivDrawPenSize;

  @NonNull
  public final ImageView ivDrawSave;

  /**
   * Both LinearLayout fields share a type, so only argument position keeps llDrawPenColor and
   * llDrawPenSize apart; passing them the other way round still compiles.
   */
  @NonNull
  public final LinearLayout llDrawPenColor;

  @NonNull
  public final LinearLayout llDrawPenSize;

  @NonNull
  public final DrawingView myDrawingView;

  @NonNull
  public final RelativeLayout rlDrawContainer;

  @NonNull
  public final RecyclerView rvDrawColor;

  @NonNull
  public final SeekBar sbDrawSize;

  /**
   * The fourteen views arrive in field declaration order, which differs from the slot order used
   * to find them; every argument is stored without checks.
   */
  public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDrawBack, ImageView ivDrawBrush, ImageView ivDrawEraser, ImageView ivDrawLast, ImageView ivDrawNext, ImageView ivDrawPenColor, ImageView ivDrawPenSize, ImageView ivDrawSave, LinearLayout llDrawPenColor, LinearLayout llDrawPenSize, DrawingView myDrawingView, RelativeLayout rlDrawContainer, RecyclerView rvDrawColor, SeekBar sbDrawSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawBack = ivDrawBack;
    this.ivDrawBrush = ivDrawBrush;
    this.ivDrawEraser = ivDrawEraser;
    this.ivDrawLast = ivDrawLast;
    this.ivDrawNext = ivDrawNext;
    this.ivDrawPenColor = ivDrawPenColor;
    this.ivDrawPenSize = ivDrawPenSize;
    this.ivDrawSave = ivDrawSave;
    this.llDrawPenColor = llDrawPenColor;
    this.llDrawPenSize = llDrawPenSize;
    this.myDrawingView = myDrawingView;
    this.rlDrawContainer = rlDrawContainer;
    this.rvDrawColor = rvDrawColor;
    this.sbDrawSize = sbDrawSize;
  }
}
