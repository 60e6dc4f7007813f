// Stand-in for the maker's SDK (stark, not served): the answer of an asynchronous call.
package stark.common.base;

public interface RetCallback<T> {
    void onResult(boolean success, String msg, T ret);
}
