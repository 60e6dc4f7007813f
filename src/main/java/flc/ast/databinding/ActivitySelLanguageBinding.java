/*
 * Exposes the language selection layout's back image and its StkRecycleView list as final fields.
 * ActivitySelLanguageBindingImpl fills them after finding the views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelLanguageBack;

  @NonNull
  public final StkRecycleView rvSelLanguageList;

  /**
   * Only the two views with ids are passed; the root goes to ViewDataBinding.
   */
  public ActivitySelLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelLanguageBack, StkRecycleView rvSelLanguageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelLanguageBack = ivSelLanguageBack;
    this.rvSelLanguageList = rvSelLanguageList;
  }
}
