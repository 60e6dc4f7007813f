// Stand-in for the data-binding runtime (androidx.databinding, not served). The bindings here bind no
// expressions: mapBindings finds the views by id, and rebinding only clears the dirty state.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;
    private boolean mPending;

    /**
     * Ignores the component and field count; androidx keeps both.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Slot 0 holds the root; each id of viewsWithIds puts the view that has it into its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                bindings[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
            }
        }
        return bindings;
    }

    /** Nothing looks a binding up from its view here, so the root keeps no tag. */
    protected void setRootTag(View root) {
    }

    public View getRoot() {
        return mRoot;
    }

    /** No expression observes live data here, so the owner is not needed. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Runs the bindings at once on the calling thread; androidx posts the rebind to the next
     * frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    public void invalidateAll() {
        mPending = true;
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return mPending;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        mPending = false;
    }
}
