/*
 * Concrete binding for the identify result layout. The static table assigns six ids slots 1 to 6,
 * mapBindings fills an array with the views under the LinearLayout root, and the private
 * constructor casts each slot and passes it up in sequence.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import xkh.lubangongjuixang.shimei.R;

public class ActivityIdentifyResultBindingImpl extends ActivityIdentifyResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registration order matches field order here, so slots 1 to 6 go to the superclass
        // unchanged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdentifyResultImg, 1);
        sViewsWithIds.put(R.id.ivIdentifyResultBack, 2);
        sViewsWithIds.put(R.id.rlIdentifyResultShow, 3);
        sViewsWithIds.put(R.id.llIdentifyResultPanel, 4);
        sViewsWithIds.put(R.id.tvIdentifyResultCopy, 5);
        sViewsWithIds.put(R.id.tvIdentifyResultText, 6);
    }

    public ActivityIdentifyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot 0 plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityIdentifyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Comes after the root cast and tag reset, so a wrong root type fails before this binding
        // is linked to the view.
        setRootTag(root);
        invalidateAll();
    }
}
