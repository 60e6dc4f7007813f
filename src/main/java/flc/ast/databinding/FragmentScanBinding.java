/*
 * Typed views of the scan tab: a StkEvent5Container and four images named for animal, ID card,
 * plant and word. The constructor assigns each one once, in parameter order, and the fields stay
 * final and non-null afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container container;

  @NonNull
  public final ImageView ivScanAnimal;

  @NonNull
  public final ImageView ivScanIDCard;

  @NonNull
  public final ImageView ivScanPlant;

  @NonNull
  public final ImageView ivScanWord;

  /**
   * Four ImageViews in a row, so their argument order decides which field gets which view.
   */
  public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container container, ImageView ivScanAnimal, ImageView ivScanIDCard, ImageView ivScanPlant, ImageView ivScanWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivScanAnimal = ivScanAnimal;
    this.ivScanIDCard = ivScanIDCard;
    this.ivScanPlant = ivScanPlant;
    this.ivScanWord = ivScanWord;
  }
}
