// Stand-in for the maker's base SDK (stark, not served): runs doBackground off the main thread and
// hands each value it emits to accept on the main thread.
package stark.common.basic.utils;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> extends Consumer<T> {
        void doBackground(ObservableEmitter<T> emitter);
    }

    public static <T> Disposable create(Callback<T> callback) {
        return create(null, callback);
    }

    /** With an owner, values that arrive after it is destroyed are dropped. */
    public static <T> Disposable create(LifecycleOwner owner, Callback<T> callback) {
        return Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> deliver(owner, callback, value), error -> {
                    // RxJava refuses null, which the callers emit for "no result": hand that on.
                    if (error instanceof NullPointerException && String.valueOf(error.getMessage()).startsWith("onNext called with a null")) {
                        deliver(owner, callback, null);
                    } else {
                        Log.e("RxUtil", "background work failed", error);
                    }
                });
    }

    private static <T> void deliver(LifecycleOwner owner, Callback<T> callback, T value) throws Throwable {
        if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callback.accept(value);
        }
    }
}
