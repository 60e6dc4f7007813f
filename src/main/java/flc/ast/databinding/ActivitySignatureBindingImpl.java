/*
 * Wires fourteen views of a layout with no data variables into typed parent fields. The public
 * constructor collects them with one mapBindings pass, keyed by sViewsWithIds, into a 15-slot
 * array. The private constructor casts each slot and passes it on in the parent's parameter order,
 * which is not the slot order. Pending-rebind state lives in one synchronized long: invalidateAll
 * marks it and schedules a rebind, and executeBindings only resets it, since no expression updates
 * any view.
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

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import xkh.lubangongjuixang.shimei.R;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the array that mapBindings fills; slots 1 to 14 are
        // taken, so a new id must use 15 and raise the size passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSignatureBack, 1);
        sViewsWithIds.put(R.id.ivSignatureSave, 2);
        sViewsWithIds.put(R.id.etSignatureName, 3);
        sViewsWithIds.put(R.id.llSignatureColorSel, 4);
        sViewsWithIds.put(R.id.crSignatureColor, 5);
        sViewsWithIds.put(R.id.ivSignatureColorLog, 6);
        sViewsWithIds.put(R.id.rvColorList, 7);
        sViewsWithIds.put(R.id.llWordStyleSel, 8);
        sViewsWithIds.put(R.id.tvWordStyleText, 9);
        sViewsWithIds.put(R.id.ivWordStyleLog, 10);
        sViewsWithIds.put(R.id.rvWordStyleList, 11);
        // Unlike the rest, this container id comes from an R class in another package.
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 12);
        sViewsWithIds.put(R.id.ivSignatureImg, 13);
        sViewsWithIds.put(R.id.tvSignatureStart, 14);
    }

    public ActivitySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 12 goes first and
        // slot 5 second, so reordering here without matching the parent would hand views to the
        // wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[12]
            , (CircleRelativeLayout) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (StkLinearLayout) bindings[4]
            , (StkLinearLayout) bindings[8]
            , (StkRecycleView) bindings[7]
            , (StkRecycleView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1; any non-zero value counts as
                // pending.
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
