/*
 * Builds the concrete binding for the camera layout. A static table gives each view id a slot,
 * mapBindings walks the inflated tree and fills an array by those slots, and the private
 * constructor casts each slot to its field type before tagging the root.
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

public class ActivityCorrectBindingImpl extends ActivityCorrectBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once, shared by all instances and never changed; slot 0 is kept for the root, so
        // the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivCorrectBack, 2);
        sViewsWithIds.put(R.id.ivCorrectLine, 3);
        sViewsWithIds.put(R.id.ivCorrectPendant, 4);
        sViewsWithIds.put(R.id.tvCorrectTip, 5);
    }

    public ActivityCorrectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root at slot 0 plus five mapped views. null means the layout
        // has no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCorrectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above; setRootTag then links the root view to this
        // binding so it can be looked up from the view, and invalidateAll runs only after every
        // field is set.
        setRootTag(root);
        invalidateAll();
    }
}
