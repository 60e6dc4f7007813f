/*
 * Concrete binding for the search layout. The static table assigns six ids slots 1 to 6,
 * mapBindings fills an array from the views under the StkLinearLayout root, and the private
 * constructor casts and reorders the slots into the superclass's parameter order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow registration: event5Container is registered last, slot 6, yet is the second
        // view argument, so the constructor passes bindings[2], then bindings[6], then
        // bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeSearchBack, 1);
        sViewsWithIds.put(R.id.etHomeSearch, 2);
        sViewsWithIds.put(R.id.ivHomeSearchStart, 3);
        sViewsWithIds.put(R.id.rvHomeSearch, 4);
        sViewsWithIds.put(R.id.tvHomeSearchNoData, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot 0 plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (StkEvent5Container) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Runs only after the cast of bindings[0] succeeds and its tag is cleared.
        setRootTag(root);
        invalidateAll();
    }
}
