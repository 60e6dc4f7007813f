/*
 * Concrete binding for the height measuring layout. The static table assigns slots 1 to 7,
 * mapBindings fills an array with the matching views under the FrameLayout root, and the private
 * constructor casts each slot and passes it up before tagging the root.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityHeightMeasureBindingImpl extends ActivityHeightMeasureBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Here registration order equals field order, so slot n is simply the nth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivHmBack, 2);
        sViewsWithIds.put(R.id.ivHmComp, 3);
        sViewsWithIds.put(R.id.ivHmTip, 4);
        sViewsWithIds.put(R.id.tvHmStep, 5);
        sViewsWithIds.put(R.id.tvHmTitle1, 6);
        sViewsWithIds.put(R.id.tvHmTitle2, 7);
    }

    public ActivityHeightMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot 0 plus seven mapped views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHeightMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging comes after the fields are set and the root's plain tag is cleared, so the
        // looked-up binding is complete.
        setRootTag(root);
        invalidateAll();
    }
}
