/*
 * Shows StyleBean names as chips whose look follows each bean's selected flag. WordItemProvider
 * handles view type 1. It sets both the text color and the background in each branch, so a
 * recycled chip never mixes two states. A change to a bean's flag appears only when its row is
 * bound again.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.sign.tool.bean.StyleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkh.lubangongjuixang.shimei.R;

public class WordAdapter extends StkProviderMultiAdapter<StyleBean> {
    public WordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(35));
        addItemProvider(new WordItemProvider());
    }

    public class WordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_word;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            StyleBean item = (StyleBean) o;
            holder.setText(R.id.tvWordItemText, item.getName());
            // Selected chips get white text on the on background, and others get dark text on the
            // off background.
            if (item.isSelected()) {
                holder.setTextColor(R.id.tvWordItemText, Color.parseColor("#FFFFFF"));
                holder.setBackgroundResource(R.id.tvWordItemText, R.drawable.shape_word_item_on);
            } else {
                holder.setTextColor(R.id.tvWordItemText, Color.parseColor("#050C46"));
                holder.setBackgroundResource(R.id.tvWordItemText, R.drawable.shape_word_item_off);
            }
        }
    }
}
