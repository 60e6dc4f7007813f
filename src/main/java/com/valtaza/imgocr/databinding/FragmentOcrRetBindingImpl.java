/*
 * Binds the OCR text result fragment's layout to typed fields for four TextViews and a container,
 * without data variables. mapBindings places the root in slot 0 and the table's IDs in slots 1 to
 * 5. The constructor passes those slots to the base class in its parameter order and then marks
 * the binding dirty. executeBindings only clears that mark.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOcrRetBindingImpl extends FragmentOcrRetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.tv_unfold, 1);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.tv_ret, 2);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.tv_copy, 3);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.tv_translate, 4);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.rlEv1Container, 5);
    }
    /**
     * All bits set until invalidateAll writes 0x1 and executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentOcrRetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentOcrRetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 5 (container), then 3, 2, 4, 1. Four of these are TextViews, so a
        // wrong index raises no error and silently binds, for example, the copy field to the
        // unfold view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind right after the views are wired.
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
        // There are no variables here, yet every ID reports success.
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
}
