/*
 * Turns an inflated photo repair layout into its binding. The id table assigns slots, the
 * framework's view walk fills them, and the private constructor casts slots 1 to 6 into the
 * superclass fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

import xkh.lubangongjuixang.shimei.R;

public class ActivityPhotoFixBindingImpl extends ActivityPhotoFixBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor below must read the same numbers; for example, slot 4 is the view with
        // id ivPhotoFixImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivPhotoFixBack, 2);
        sViewsWithIds.put(R.id.ivPhotoFixContrast, 3);
        sViewsWithIds.put(R.id.ivPhotoFixImg, 4);
        sViewsWithIds.put(R.id.ivPhotoFixSave, 5);
        sViewsWithIds.put(R.id.tvPhotoFixReSelImg, 6);
    }

    public ActivityPhotoFixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the LinearLayout root at 0 and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to its declared type, so a layout that changes a view's class fails here
     * with ClassCastException.
     */
    private ActivityPhotoFixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The local field count of 0 passed above means no observable fields are watched;
        // invalidateAll marks the binding dirty for its first pass.
        invalidateAll();
    }
}
