// Stand-in for the maker's base SDK (stark, not served): the answer of a request.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
