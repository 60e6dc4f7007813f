/*
 * Gives the signature screen typed access to fourteen views. They include an EditText, a preview
 * image, back, save and start controls, a StkEvent1Container, and two groups of fields. One group
 * is named for color (crSignatureColor, ivColor, llSignatureColorSel, rvColor) and the other for
 * word style (ivWordStyle, llWordStyleSel, rvWord, tvStyle). The fields are public and final, so
 * the screen reads them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final CircleRelativeLayout crSignatureColor;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivSignatureImg;

  @NonNull
  public final ImageView ivSignatureSave;

  @NonNull
  public final ImageView ivWordStyle;

  @NonNull
  public final StkLinearLayout llSignatureColorSel;

  @NonNull
  public final StkLinearLayout llWordStyleSel;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final StkRecycleView rvWord;

  @NonNull
  public final TextView tvSignatureStart;

  @NonNull
  public final TextView tvStyle;

  /**
   * Fourteen parameters in field order, five of them ImageViews and two each of StkLinearLayout
   * and StkRecycleView. Neighbours of the same type can be swapped without a compile error, so
   * check the caller's argument order against this list whenever the layout changes.
   */
  public ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, CircleRelativeLayout crSignatureColor, EditText etSignature,
      ImageView ivBack, ImageView ivColor, ImageView ivSignatureImg, ImageView ivSignatureSave,
      ImageView ivWordStyle, StkLinearLayout llSignatureColorSel, StkLinearLayout llWordStyleSel,
      StkRecycleView rvColor, StkRecycleView rvWord, TextView tvSignatureStart, TextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.crSignatureColor = crSignatureColor;
    this.etSignature = etSignature;
    this.ivBack = ivBack;
    this.ivColor = ivColor;
    this.ivSignatureImg = ivSignatureImg;
    this.ivSignatureSave = ivSignatureSave;
    this.ivWordStyle = ivWordStyle;
    this.llSignatureColorSel = llSignatureColorSel;
    this.llWordStyleSel = llWordStyleSel;
    this.rvColor = rvColor;
    this.rvWord = rvWord;
    this.tvSignatureStart = tvSignatureStart;
    this.tvStyle = tvStyle;
  }
}
