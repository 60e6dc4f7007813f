/*
 * Builds the language selection binding. A two-entry id table places the views in slots 1 and 2,
 * and the private constructor casts them and the StkLinearLayout root.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import xkh.lubangongjuixang.shimei.R;

public class ActivitySelLanguageBindingImpl extends ActivitySelLanguageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the back image takes 1 and the list takes 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelLanguageBack, 1);
        sViewsWithIds.put(R.id.rvSelLanguageList, 2);
    }

    public ActivitySelLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two mapped views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySelLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
