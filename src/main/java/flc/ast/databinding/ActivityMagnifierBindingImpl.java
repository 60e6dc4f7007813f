/*
 * Builds the magnifier binding from an inflated root. The static id table tells the framework's
 * view walk which slot each view fills, and the private constructor casts those slots into the
 * fields of ActivityMagnifierBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityMagnifierBindingImpl extends ActivityMagnifierBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the three id-mapped views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivMagnifierBack, 2);
        sViewsWithIds.put(R.id.sbMagnifierZoom, 3);
    }

    public ActivityMagnifierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three mapped views; the null argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * A view whose type differs from its cast throws ClassCastException here, while the binding is
     * still being built.
     */
    private ActivityMagnifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (ImageView) bindings[2]
            , (SeekBar) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets a later binding lookup on the same view return it.
        setRootTag(root);
        invalidateAll();
    }
}
