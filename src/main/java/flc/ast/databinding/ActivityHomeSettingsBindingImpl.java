/*
 * Concrete binding for the home settings layout. The static table assigns four ids slots 1 to 4,
 * mapBindings collects the matching views under the StkLinearLayout root, and the private
 * constructor casts and reorders them before tagging the root.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityHomeSettingsBindingImpl extends ActivityHomeSettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // rvHomeSettingsTop is slot 2 and rvHomeSettingsBottom slot 3, but the superclass lists
        // Bottom first, so the constructor passes bindings[3] before bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeSettingsBack, 1);
        sViewsWithIds.put(R.id.rvHomeSettingsTop, 2);
        sViewsWithIds.put(R.id.rvHomeSettingsBottom, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
    }

    public ActivityHomeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHomeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[4]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[3]
            , (StkRecycleView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
