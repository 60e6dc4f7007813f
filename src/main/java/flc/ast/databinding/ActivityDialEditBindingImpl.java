/*
 * Concrete binding for the dial edit layout. The static id table sets each view's slot,
 * mapBindings fills an array from the inflated tree by those slots, and the private constructor
 * reorders the slots into the superclass's parameter order.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityDialEditBindingImpl extends ActivityDialEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order ids are registered here, not field order: etDialEditTitle is slot
        // 2, so the constructor passes bindings[2] as its first view argument and bindings[1]
        // second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialEditBack, 1);
        sViewsWithIds.put(R.id.etDialEditTitle, 2);
        sViewsWithIds.put(R.id.ivDialEditSave, 3);
        sViewsWithIds.put(R.id.rvDialEditList, 4);
        sViewsWithIds.put(R.id.tvDialEditAdd, 5);
    }

    public ActivityDialEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 covers the root at slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDialEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's StkLinearLayout tag is cleared first, then setRootTag attaches this binding
        // to the root view; a root of another type would fail the cast with a ClassCastException.
        setRootTag(root);
        invalidateAll();
    }
}
