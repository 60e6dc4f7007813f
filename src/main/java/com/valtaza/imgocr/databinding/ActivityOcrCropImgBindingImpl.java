/*
 * Binds the crop-image screen's layout to typed view fields; the layout has no data variables or
 * expressions. The static table gives each view ID a slot in the array that mapBindings fills. The
 * private constructor casts those slots and hands them to the base class. The dirty flag only
 * records that a rebind is due, because executeBindings has nothing to write.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOcrCropImgBindingImpl extends ActivityOcrCropImgBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(stark.common.api.R.id.titleBar, 1);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.iv_img, 2);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.cropView, 3);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.iv_confirm, 4);
        sViewsWithIds.put(xkh.lubangongjuixang.shimei.R.id.rlEv1Container, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityOcrCropImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityOcrCropImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 3
        // comes first and slot 1 last. A cast to the wrong type throws ClassCastException, and
        // swapping the two ImageView slots 4 and 2 would quietly bind the wrong view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.CropScanImgView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matters because executeBindings clears the same field. 0x1 is the only flag bit
        // this binding uses.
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
        // There is nothing to evaluate, so a rebind only clears the flags. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
