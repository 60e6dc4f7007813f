/*
 * Turns fourteen views of a layout with no data variables into typed parent fields. A single
 * mapBindings pass over the root, keyed by sViewsWithIds, fills a fifteen-slot array. The private
 * constructor casts each slot, including the MyFullScreen view in slot 3, into the parent's
 * argument order. A long guarded by synchronized(this) marks a pending rebind: invalidateAll sets
 * it and requests one, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkLinearLayout;

import xkh.lubangongjuixang.shimei.R;

public class ActivityVideoGifBindingImpl extends ActivityVideoGifBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three frame TextViews use slots 5 to 7 and the six counter TextViews consecutive
        // slots 9 to 14, so the parent receives each group in that same sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoGifBack, 1);
        sViewsWithIds.put(R.id.ivVideoGifSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvGifFrame1, 5);
        sViewsWithIds.put(R.id.tvGifFrame2, 6);
        sViewsWithIds.put(R.id.tvGifFrame3, 7);
        sViewsWithIds.put(R.id.sbGifSpeed, 8);
        sViewsWithIds.put(R.id.tvGifNum1, 9);
        sViewsWithIds.put(R.id.tvGifNum2, 10);
        sViewsWithIds.put(R.id.tvGifNum3, 11);
        sViewsWithIds.put(R.id.tvGifNum4, 12);
        sViewsWithIds.put(R.id.tvGifNum5, 13);
        sViewsWithIds.put(R.id.tvGifNum6, 14);
    }

    public ActivityVideoGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus fourteen ids; adding an id means a new slot number above and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityVideoGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The MyFullScreen view in slot 3 is passed last although its slot is low, because that is
        // where the parent constructor takes it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (SeekBar) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (MyFullScreen) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
        // Every id is accepted and the value discarded, since this class keeps no variable fields.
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
