/*
 * Builds the ruler binding from an inflated root. It maps four view ids to slots, lets the
 * framework's view walk fill them, and casts each slot into the matching field.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvolio.ruler.RulerView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityRulerBindingImpl extends ActivityRulerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: back 1, title 2, ruler 3, protractor 4.
        sViewsWithIds.put(R.id.ivRulerBack, 1);
        sViewsWithIds.put(R.id.tvRulerTitle, 2);
        sViewsWithIds.put(R.id.rulerView, 3);
        sViewsWithIds.put(R.id.protractorView, 4);
    }

    public ActivityRulerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityRulerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 feeds protractorView and slot 3 feeds rulerView. The arguments follow the
        // superclass's parameter order, while the indices follow the id table. Both are RulerView,
        // so swapping the indices would compile and bind each field to the other widget.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RulerView) bindings[4]
            , (RulerView) bindings[3]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
