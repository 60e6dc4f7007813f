/*
 * Connects five views of a fragment layout, which has no data variables, to the parent's typed
 * fields. One mapBindings pass guided by sViewsWithIds fills a six-slot array, and the private
 * constructor casts and reorders those slots for the parent. A single long under
 * synchronized(this) says whether a rebind is pending: invalidateAll sets it and asks for one, and
 * executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkNestedScrollView;

import xkh.lubangongjuixang.shimei.R;

public class FragmentToolBindingImpl extends FragmentToolBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivToolPhotoFix, 1);
        sViewsWithIds.put(R.id.ivToolSignature, 2);
        sViewsWithIds.put(R.id.ivToolTurntable, 3);
        sViewsWithIds.put(R.id.ivToolGif, 4);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 5);
    }

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slots 1 to 3 because the parent lists that ImageView first among
        // the four.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled once construction finishes.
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
        // Returns false for every change because no observable field is tracked; the count given
        // to the parent is 0.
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
