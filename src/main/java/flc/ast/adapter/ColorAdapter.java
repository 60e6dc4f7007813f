/*
 * Binds a list of ColorBean items through item providers, one per view type.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.sign.tool.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

import xkh.lubangongjuixang.shimei.R;

/** Colour dots for ColorBean items, the selected one marked below. */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        // The first provider is built with 35 and is registered alongside the colour rows.
        addItemProvider(new StkSingleSpanProvider<>(35));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Rows of view type 1 are bound by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            ColorBean item = (ColorBean) o;
            CircleRelativeLayout dot = holder.getView(R.id.crColorItem);
            // Color.parseColor throws IllegalArgumentException for a value it can't parse, so each
            // value must be a valid colour string.
            dot.setColor(Color.parseColor(item.getValue()));
            // Only the selected item shows the mark.
            holder.setVisible(R.id.vColorItemSel, item.isSelected());
        }
    }
}
