// Stand-in for the maker's base SDK (stark, not served): a multi-provider list adapter whose rows are
// the data items (view type 1); ad rows would use StkSingleSpanProvider, but none are put in.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** The list without ad rows. */
    public List<T> getValidData() {
        return new ArrayList<>(getData());
    }
}
