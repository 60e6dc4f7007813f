/*
 * Concrete binding for the drawing layout. The static table gives fourteen ids slots 1 to 14,
 * mapBindings collects the matching views under the root into an array, and the private
 * constructor casts each slot and reorders them into field order before tagging the root.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import xkh.lubangongjuixang.shimei.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow position in this table; the superclass wants field order, so the call below
        // reorders them: ivDrawBrush is slot 11 but the second view argument, and ivDrawSave is
        // slot 2 but the eighth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.ivDrawSave, 2);
        sViewsWithIds.put(R.id.rlDrawContainer, 3);
        sViewsWithIds.put(R.id.myDrawingView, 4);
        sViewsWithIds.put(R.id.llDrawPenSize, 5);
        sViewsWithIds.put(R.id.sbDrawSize, 6);
        sViewsWithIds.put(R.id.llDrawPenColor, 7);
        sViewsWithIds.put(R.id.rvDrawColor, 8);
        sViewsWithIds.put(R.id.ivDrawLast, 9);
        sViewsWithIds.put(R.id.ivDrawNext, 10);
        sViewsWithIds.put(R.id.ivDrawBrush, 11);
        sViewsWithIds.put(R.id.ivDrawEraser, 12);
        sViewsWithIds.put(R.id.ivDrawPenSize, 13);
        sViewsWithIds.put(R.id.ivDrawPenColor, 14);
    }

    public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus fourteen mapped slots; this count must grow with any id added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven arguments are ImageViews, so a wrong slot index still compiles and wires the wrong
        // view; check each index against the table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (DrawingView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (SeekBar) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
