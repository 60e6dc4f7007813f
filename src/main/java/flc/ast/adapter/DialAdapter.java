/*
 * Lists MyDialBean items by title, with a check image that shows each item's selected flag.
 * DialItemProvider handles view type 1 and reads the flag every time a row is bound. A change to
 * selected therefore shows only when that row is bound again.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyDialBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkh.lubangongjuixang.shimei.R;

public class DialAdapter extends StkProviderMultiAdapter<MyDialBean> {
    public DialAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new DialItemProvider());
    }

    public class DialItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dial;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            MyDialBean item = (MyDialBean) o;
            holder.setText(R.id.tvDialItemName, item.title);
            // Both branches set the image, so a recycled row never keeps the previous item's check
            // state.
            if (item.selected) {
                holder.setImageResource(R.id.ivDialItemSel, R.drawable.icon_xz);
            } else {
                holder.setImageResource(R.id.ivDialItemSel, R.drawable.icon_xz2);
            }
        }
    }
}
