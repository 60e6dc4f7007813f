package com.valtaza.imgedit.view.imagezoom.easing;

import java.util.Arrays;

public class ThrowableUtils {

    /**
     * Drops the frames of className from the top of the throwable's trace, so that the trace
     * starts at the caller of that class.
     */
    public static void sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int first = 0;
        while (first < trace.length && className.equals(trace[first].getClassName())) {
            first++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, first, trace.length));
    }
}
