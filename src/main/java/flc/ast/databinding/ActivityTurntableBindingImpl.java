/*
 * Fills the six view fields of its parent from one layout and keeps no data variables. mapBindings
 * walks the root once, placing each id listed in sViewsWithIds in its slot of a seven-entry array,
 * and the private constructor casts those entries into the parent's parameter order. Rebind state
 * is a single long read and written under synchronized(this): invalidateAll raises it and
 * schedules a rebind, and executeBindings lowers it to zero and does nothing else.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.customview.turntable.StkTurnTableContainer;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkNestedScrollView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityTurntableBindingImpl extends ActivityTurntableBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTurntableBack, 1);
        sViewsWithIds.put(R.id.ivTurntableSettings, 2);
        // The container id is the one entry taken from another package's R class, and it fills
        // slot 3.
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.tvTurntableResult, 4);
        sViewsWithIds.put(R.id.turnTableContainer, 5);
        sViewsWithIds.put(R.id.tvTurntableStart, 6);
    }

    public ActivityTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the container, is passed first because the parent takes it as its first view
        // argument; the root in slot 0 is cast as a StkNestedScrollView below.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkTurnTableContainer) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value the field initializer set, leaving one bit so
                // hasPendingBindings returns true until executeBindings runs.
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
