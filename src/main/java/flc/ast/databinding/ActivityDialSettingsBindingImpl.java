/*
 * Concrete binding for the dial settings layout. The static table assigns slots 1 to 4,
 * mapBindings fills an array with the views found under the root, and the private constructor
 * casts each slot and passes it up in the superclass's order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityDialSettingsBindingImpl extends ActivityDialSettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots in registration order; container, registered last, is slot 4 and is still
        // the first view argument in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialSettingsBack, 1);
        sViewsWithIds.put(R.id.tvDialSettingsAdd, 2);
        sViewsWithIds.put(R.id.rvDialSettingsList, 3);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 4);
    }

    public ActivityDialSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4, leaving slot 0 for the root and null for
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDialSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[4]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag runs after the root's plain tag is cleared, linking the StkLinearLayout root
        // to this binding.
        setRootTag(root);
        invalidateAll();
    }
}
