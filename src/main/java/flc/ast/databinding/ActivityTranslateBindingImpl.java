/*
 * Connects six views of a layout without data variables to the fields of its parent. One
 * mapBindings pass over the root, guided by sViewsWithIds, fills a seven-slot array, and the
 * private constructor casts those slots into the parent's argument order. A synchronized long
 * records whether a rebind is pending: invalidateAll marks it and requests one, hasPendingBindings
 * reads it, and executeBindings clears it without updating any view.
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

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTranslateBack, 1);
        sViewsWithIds.put(R.id.etTranslateText, 2);
        sViewsWithIds.put(R.id.rvTranslateList, 3);
        sViewsWithIds.put(R.id.tvTranslateSelOther, 4);
        sViewsWithIds.put(R.id.tvTranslateResult, 5);
        sViewsWithIds.put(R.id.ivTranslateCopy, 6);
    }

    public ActivityTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: etText takes slot 2 and ivBack takes slot 1,
        // matching the ids etTranslateText and ivTranslateBack above.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, after the root's layout tag was cleared on the
        // line above, so the binding can be found from the view later.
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
