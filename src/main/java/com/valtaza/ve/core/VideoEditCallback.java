/*
 * Implementers need no thread hand-off; percent is the wrapper's progress value times 100,
 * truncated.
 */
package com.valtaza.ve.core;

/** What the video editor reports, on the main thread: progress, failure, the file made. */
public interface VideoEditCallback {
    void onProgress(int percent);

    void onFailure(String msg);

    void onSuccess(String path);
}
