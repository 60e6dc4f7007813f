/*
 * Binds five views of a fragment layout with no data variables to its parent's fields. mapBindings
 * searches the root once with sViewsWithIds and fills a six-slot array, and the private
 * constructor casts the slots into the parent's order. One synchronized long tracks a pending
 * rebind; invalidateAll sets it, and executeBindings clears it and updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

import xkh.lubangongjuixang.shimei.R;

public class FragmentScanBindingImpl extends FragmentScanBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScanWord, 1);
        sViewsWithIds.put(R.id.ivScanIDCard, 2);
        sViewsWithIds.put(R.id.ivScanPlant, 3);
        sViewsWithIds.put(R.id.ivScanAnimal, 4);
        // This container id comes from the app's own R class, while the tool fragment binding
        // takes its container id from another package.
        sViewsWithIds.put(R.id.container, 5);
    }

    public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four ImageViews are passed as slots 4, 2, 3, 1, an order set by the parent's
        // parameters rather than by the id list.
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count passed up is 0, so every
        // change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
