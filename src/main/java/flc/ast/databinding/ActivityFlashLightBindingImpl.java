/*
 * Concrete binding for the flashlight layout: the static table gives three ids slots 1 to 3,
 * mapBindings collects those views under the RelativeLayout root, and the constructor casts and
 * reorders them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.lubangongjuixang.shimei.R;

public class ActivityFlashLightBindingImpl extends ActivityFlashLightBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivFlashLightBack is registered first, slot 1, and ivFlashLight second, slot 2, so the
        // constructor passes bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.ivFlashLightBack, 1);
        sViewsWithIds.put(R.id.ivFlashLight, 2);
        sViewsWithIds.put(R.id.ivFlashLightSwitch, 3);
    }

    public ActivityFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and three mapped views; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag links it to this binding.
        setRootTag(root);
        invalidateAll();
    }
}
