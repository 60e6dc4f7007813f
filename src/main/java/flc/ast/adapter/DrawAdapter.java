/*
 * Shows color swatches from MyColorBean items, each with a selection marker. DrawItemProvider
 * handles view type 1. It paints the swatch from the item's color string and sets the marker
 * background from the selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

import xkh.lubangongjuixang.shimei.R;

public class DrawAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public DrawAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new DrawItemProvider());
    }

    public class DrawItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_draw;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            MyColorBean item = (MyColorBean) o;
            CircleRelativeLayout circleRelativeLayout = holder.getView(R.id.crDrawItemColor);
            // Color.parseColor throws IllegalArgumentException if the color string cannot be
            // parsed, so every item needs a valid color string such as "#RRGGBB".
            circleRelativeLayout.setColor(Color.parseColor(item.getColor()));
            // Both branches set a background, so a recycled row never keeps the previous item's
            // marker.
            if (item.selected) {
                holder.setBackgroundResource(R.id.tvDrawItemSel, R.drawable.shape_draw_item_sel);
            } else {
                holder.setBackgroundResource(R.id.tvDrawItemSel, R.drawable.shape_draw_item_sel2);
            }
        }
    }
}
