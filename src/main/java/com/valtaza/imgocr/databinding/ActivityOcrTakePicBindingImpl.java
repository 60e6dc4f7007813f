/*
 * Binds the camera capture screen's layout to typed fields: a camera view, flash, close, gallery
 * and shutter images, and a container. mapBindings fills a 7-slot array, with the root
 * LinearLayout in slot 0 and the six listed IDs in slots 1 to 6. The private constructor casts the
 * slots into the base class. The dirty-flag methods only track whether a rebind, which does
 * nothing beyond clearing the flag, is still pending.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOcrTakePicBindingImpl extends ActivityOcrTakePicBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.iv_flash, 1);
        sViewsWithIds.put(stark.common.api.R.id.iv_close, 2);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.cameraView, 3);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.iv_gallery, 4);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.iv_take_pic, 5);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.rlEv1Container, 6);
    }
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityOcrTakePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityOcrTakePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is slots 3, 2, 1, 4, 5, 6. Three of them (2, 1 and 5) are plain
        // ImageViews, so mixing those up compiles and runs but wires close, flash and shutter to
        // the wrong fields.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root view so the framework can find this binding from the view.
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
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable IDs exist for this layout, but true is returned for every call and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
