/*
 * Lists language codes by name and marks the one held in selectedLan. LanguageItemProvider handles
 * view type 1. It compares each item with selectedLan using equals. Callers assign the public
 * field directly, and the adapter does not refresh itself when it changes.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

import xkh.lubangongjuixang.shimei.R;

public class LanguageAdapter extends StkProviderMultiAdapter<LanCode> {
    /**
     * Null means no row is marked; after changing it, rows must be bound again before the marker
     * moves.
     */
    public LanCode selectedLan;

    public LanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new LanguageItemProvider());
    }

    public class LanguageItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_language;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            LanCode item = (LanCode) o;
            holder.setText(R.id.tvLanguageItemText, item.getName());
            if (selectedLan != null && selectedLan.equals(item)) {
                holder.getView(R.id.ivLanguageItemSel).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE instead of GONE keeps the marker's space, so marked and unmarked rows
                // line up.
                holder.getView(R.id.ivLanguageItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
