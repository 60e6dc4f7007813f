package com.valtaza.imgedit.view.imagezoom.easing;

import java.util.Arrays;

// Drops className's frames from the top of a trace, so it starts at that class's caller.
public class ThrowableUtils {
    public static void sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int first = 0;
        while (first < trace.length && className.equals(trace[first].getClassName())) {
            first++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, first, trace.length));
    }
}
