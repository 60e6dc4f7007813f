/*
 * Binds the OCR result screen's layout, made of a title bar, a zoomable photo view and a fragment
 * container, to typed fields, with no variables or expressions. mapBindings fills a 4-slot array:
 * the root sits in slot 0 and the three IDs below sit in slots 1 to 3. The constructor passes
 * those slots to the base class and schedules one rebind, which only resets the dirty flag.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOcrImgRetBindingImpl extends ActivityOcrImgRetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(stark.common.api.R.id.titleBar, 1);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.photoView, 2);
        sViewsWithIds.put(stark.common.api.R.id.fragment_container, 3);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityOcrImgRetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityOcrImgRetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is container (slot 3), photoView (slot 2), then titleBar (slot 1), matching
        // the base constructor's parameters rather than slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, so the flag is cleared on the next
        // pass.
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
        // Returns true for any ID even though no variable exists to receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
