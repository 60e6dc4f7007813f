/*
 * Shows MyToolBean search results as rows with an icon and a name, using the item_search layout.
 * The constructor registers two providers, and SearchItemProvider handles view type 1. Each row is
 * bound by casting its item and copying the icon resource and the name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyToolBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkh.lubangongjuixang.shimei.R;

public class SearchAdapter extends StkProviderMultiAdapter<MyToolBean> {
    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new SearchItemProvider());
    }

    public class SearchItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            // The cast expects every item sent to this provider to be a MyToolBean.
            MyToolBean item = (MyToolBean) o;
            holder.setImageResource(R.id.ivSearchItemIcon, item.icon);
            holder.setText(R.id.tvSearchItemName, item.getName());
        }
    }
}
