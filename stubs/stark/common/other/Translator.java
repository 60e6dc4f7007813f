// Stand-in for the maker's SDK (stark, not served): machine translation is a server, so this is no
// translator. Its answer is "[target code] " and the text's words in reverse order.
package stark.common.other;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import stark.common.base.RetCallback;
import stark.common.other.bean.TranslateRet;

public class Translator {
    private static final Translator sInstance = new Translator();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static Translator getInstance() {
        return sInstance;
    }

    // Answers on the main thread, unless the owner is gone by then.
    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to,
                          RetCallback<TranslateRet> callback) {
        String[] words = text.trim().split("\\s+");
        StringBuilder sb = new StringBuilder("[").append(to.getCode()).append("]");
        for (int i = words.length - 1; i >= 0; i--) {
            sb.append(' ').append(words[i]);
        }
        TranslateRet ret = new TranslateRet(sb.toString());
        mHandler.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(true, null, ret);
            }
        });
    }
}
