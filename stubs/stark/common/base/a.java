// Stand-in for the maker's base SDK (stark, not served): the callback of its API calls.
package stark.common.base;

import androidx.annotation.Nullable;

public interface a<T> {
    void onResult(boolean success, String msg, @Nullable T t);
}
