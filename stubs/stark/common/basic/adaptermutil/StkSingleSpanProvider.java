// Stand-in for the maker's base SDK (stark, not served): the provider of a list's ad rows. Ads are not
// rebuilt and no ad row is ever put in a list, so it binds nothing.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int AD_VIEW_TYPE = -1000;
    /** The ad row's height in dp. */
    public final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return AD_VIEW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
