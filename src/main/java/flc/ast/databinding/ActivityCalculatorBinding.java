/*
 * Gives the calculator screen typed references to the views of its layout. Every field is final
 * and set once, by the constructor, which a subclass calls with views it found in the inflated
 * layout. The back and copy controls are ImageViews; every other control, and the three text
 * displays, are TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCal0;

  @NonNull
  public final TextView ivCal1;

  @NonNull
  public final TextView ivCal2;

  @NonNull
  public final TextView ivCal3;

  @NonNull
  public final TextView ivCal4;

  @NonNull
  public final TextView ivCal5;

  @NonNull
  public final TextView ivCal6;

  @NonNull
  public final TextView ivCal7;

  @NonNull
  public final TextView ivCal8;

  @NonNull
  public final TextView ivCal9;

  @NonNull
  public final ImageView ivCalBack;

  @NonNull
  public final TextView ivCalChen;

  @NonNull
  public final TextView ivCalChu;

  @NonNull
  public final TextView ivCalClear;

  @NonNull
  public final ImageView ivCalCopy;

  @NonNull
  public final TextView ivCalDelete;

  @NonNull
  public final TextView ivCalDeng;

  @NonNull
  public final TextView ivCalDot;

  @NonNull
  public final TextView ivCalJia;

  @NonNull
  public final TextView ivCalJian;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvResult;

  /**
   * Arguments go straight into fields in this order. Since 21 of them are TextViews, swapping two
   * compiles but wires the wrong views.
   */
  public ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCal0, TextView ivCal1, TextView ivCal2, TextView ivCal3, TextView ivCal4, TextView ivCal5, TextView ivCal6, TextView ivCal7, TextView ivCal8, TextView ivCal9, ImageView ivCalBack, TextView ivCalChen, TextView ivCalChu, TextView ivCalClear, ImageView ivCalCopy, TextView ivCalDelete, TextView ivCalDeng, TextView ivCalDot, TextView ivCalJia, TextView ivCalJian, TextView tvFormula, TextView tvPreview, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCal0 = ivCal0;
    this.ivCal1 = ivCal1;
    this.ivCal2 = ivCal2;
    this.ivCal3 = ivCal3;
    this.ivCal4 = ivCal4;
    this.ivCal5 = ivCal5;
    this.ivCal6 = ivCal6;
    this.ivCal7 = ivCal7;
    this.ivCal8 = ivCal8;
    this.ivCal9 = ivCal9;
    this.ivCalBack = ivCalBack;
    this.ivCalChen = ivCalChen;
    this.ivCalChu = ivCalChu;
    this.ivCalClear = ivCalClear;
    this.ivCalCopy = ivCalCopy;
    this.ivCalDelete = ivCalDelete;
    this.ivCalDeng = ivCalDeng;
    this.ivCalDot = ivCalDot;
    this.ivCalJia = ivCalJia;
    this.ivCalJian = ivCalJian;
    this.tvFormula = tvFormula;
    this.tvPreview = tvPreview;
    this.tvResult = tvResult;
  }
}
