/*
 * Lists language codes as text chips and highlights the one held in selectedLan. setSelectedLan
 * changes the selection and rebinds every row. convert then gives the matching row the on
 * background and white text, and every other row no background and faint text.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

import xkh.lubangongjuixang.shimei.R;

public class TranslateAdapter extends StkProviderMultiAdapter<LanCode> {
    public LanCode selectedLan;

    public TranslateAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(32));
        addItemProvider(new TranslateItemProvider());
    }

    public void setSelectedLan(LanCode lanCode) {
        // The check compares references while convert uses equals: passing the same object again
        // skips the rebind, and passing null clears every highlight.
        if (selectedLan != lanCode) {
            selectedLan = lanCode;
            notifyDataSetChanged();
        }
    }

    public class TranslateItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_translate;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            LanCode item = (LanCode) o;
            holder.setText(R.id.tvTranslateItemText, item.getName());
            if (selectedLan != null && selectedLan.equals(item)) {
                holder.setBackgroundResource(R.id.tvTranslateItemText, R.drawable.shape_gif_on);
                holder.setTextColor(R.id.tvTranslateItemText, Color.parseColor("#FFFFFF"));
            } else {
                // The background is cleared because a recycled row may still have the highlight
                // from its last item.
                holder.getView(R.id.tvTranslateItemText).setBackground(null);
                holder.setTextColor(R.id.tvTranslateItemText, Color.parseColor("#30050C46"));
            }
        }
    }
}
