package flc.ast.adapter;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkh.lubangongjuixang.shimei.R;

/**
 * Shows each String in the list inside an editable field from item_dial_edit.
 */
public class DialEditAdapter extends StkProviderMultiAdapter<String> {
    public DialEditAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new DialEditItemProvider());
    }

    public class DialEditItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dial_edit;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            String item = (String) o;
            EditText editText = holder.getView(R.id.etDialEditItemText);
            // Binding runs one way: the list string fills the field, and nothing here copies typed
            // text back. A recycled row's field is overwritten with the new item's text.
            editText.setText(item);
        }
    }
}
