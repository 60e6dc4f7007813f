// Stand-in for the maker's SDK (stark, not served): the answer of an asynchronous call.
package stark.common.base;

import androidx.annotation.Nullable;

public interface RetCallback<T> {
    void onResult(boolean success, String msg, @Nullable T ret);
}
