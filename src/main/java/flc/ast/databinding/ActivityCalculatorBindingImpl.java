/*
 * Builds the calculator binding from an inflated root. sViewsWithIds gives each view id a slot in
 * an array, and mapBindings walks the root's tree and fills the slots. The private constructor
 * then casts each slot to its type and passes the views to the parent in the parent's field order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.lubangongjuixang.shimei.R;

public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the ids take slots 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCalBack, 1);
        sViewsWithIds.put(R.id.ivCalCopy, 2);
        sViewsWithIds.put(R.id.tvFormula, 3);
        sViewsWithIds.put(R.id.tvPreview, 4);
        sViewsWithIds.put(R.id.tvResult, 5);
        sViewsWithIds.put(R.id.ivCalClear, 6);
        sViewsWithIds.put(R.id.ivCalDelete, 7);
        sViewsWithIds.put(R.id.ivCalChu, 8);
        sViewsWithIds.put(R.id.ivCal7, 9);
        sViewsWithIds.put(R.id.ivCal8, 10);
        sViewsWithIds.put(R.id.ivCal9, 11);
        sViewsWithIds.put(R.id.ivCalChen, 12);
        sViewsWithIds.put(R.id.ivCal4, 13);
        sViewsWithIds.put(R.id.ivCal5, 14);
        sViewsWithIds.put(R.id.ivCal6, 15);
        sViewsWithIds.put(R.id.ivCalJian, 16);
        sViewsWithIds.put(R.id.ivCal1, 17);
        sViewsWithIds.put(R.id.ivCal2, 18);
        sViewsWithIds.put(R.id.ivCal3, 19);
        sViewsWithIds.put(R.id.ivCalJia, 20);
        sViewsWithIds.put(R.id.ivCal0, 21);
        sViewsWithIds.put(R.id.ivCalDot, 22);
        // 23 ids plus the root make the array size of 24 passed to mapBindings.
        sViewsWithIds.put(R.id.ivCalDeng, 23);
    }

    public ActivityCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null instead of a second map, so only the ids above are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding watches no observable variables. The slot order here
        // differs from the map: for example, ivCal0 is slot 21 and comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag is cleared.
        setRootTag(root);
        // Marks every binding dirty so a first binding pass runs.
        invalidateAll();
    }
}
