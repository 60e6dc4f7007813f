// Stand-in for the maker's base SDK (stark, not served): runs a request, answers on the main thread.
package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi {
    public interface IObserverCallback {
        void onResult(boolean success, String errMsg, Object data);
    }

    // With an owner, answers that arrive after it is destroyed are dropped
    public static void handleObservable(LifecycleOwner owner, Observable<?> observable, IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(true, null, data);
                    }
                }, error -> {
                    if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(false, error.getMessage(), null);
                    }
                });
    }
}
