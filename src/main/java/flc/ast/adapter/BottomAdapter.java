/*
 * Shows MyToolBean items as rows with an icon and a name, using the item_bottom layout. The
 * constructor registers two providers with the multi-provider base. BottomItemProvider handles
 * view type 1 and binds each row from its item.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyToolBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkh.lubangongjuixang.shimei.R;

public class BottomAdapter extends StkProviderMultiAdapter<MyToolBean> {
    public BottomAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new BottomItemProvider());
    }

    public class BottomItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            // The cast expects every item sent to this provider to be a MyToolBean; icon is used
            // directly as a drawable resource ID.
            MyToolBean item = (MyToolBean) o;
            holder.setImageResource(R.id.ivBottomItemIcon, item.icon);
            holder.setText(R.id.tvBottomItemName, item.getName());
        }
    }
}
