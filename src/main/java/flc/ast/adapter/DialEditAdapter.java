/*
 * Shows a list of strings as editable text fields whose edits are written back into the adapter's
 * data. onViewHolderCreated attaches one watcher per holder. convert fills the field from the list
 * each time the row is bound. The watcher stores each change at the holder's current position, so
 * getData() always holds the latest text.
 */
package flc.ast.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkh.lubangongjuixang.shimei.R;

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
        public void onViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
            // Typed text goes back into the list, so rows scrolled off the screen keep it.
            ((EditText) holder.getView(R.id.etDialEditItemText)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is looked up at each change instead of being captured, because
                    // a recycled holder moves to other positions; NO_POSITION means the holder is
                    // not bound to a row, so nothing is written.
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The list is replaced in place without any notify call, so the row is not
                        // rebound while the user is typing.
                        getData().set(position, s.toString());
                    }
                }
            });
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object o) {
            String item = (String) o;
            EditText editText = holder.getView(R.id.etDialEditItemText);
            // The list string fills the field; a recycled row's field is overwritten with it.
            editText.setText(item);
        }
    }
}
