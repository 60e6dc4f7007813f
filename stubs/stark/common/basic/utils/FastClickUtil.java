// Stand-in for the maker's base SDK (stark, not served): tells a second tap within 500 ms from a new one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // A clock that went back (a new process, a test) starts over.
        boolean fast = now >= sLastClick && now - sLastClick < MIN_INTERVAL;
        if (!fast) sLastClick = now;
        return fast;
    }
}
