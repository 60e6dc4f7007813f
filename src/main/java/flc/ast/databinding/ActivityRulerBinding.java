/*
 * Holds typed references to the ruler screen's views: a back image, a title text and two RulerView
 * widgets, one named protractorView. ActivityRulerBindingImpl sets each of them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvolio.ruler.RulerView;

public abstract class ActivityRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRulerBack;

  @NonNull
  public final RulerView protractorView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView tvRulerTitle;

  /**
   * protractorView comes before rulerView because the parameters follow the field order, not the
   * layout's.
   */
  public ActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRulerBack, RulerView protractorView, RulerView rulerView, TextView tvRulerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRulerBack = ivRulerBack;
    this.protractorView = protractorView;
    this.rulerView = rulerView;
    this.tvRulerTitle = tvRulerTitle;
  }
}
