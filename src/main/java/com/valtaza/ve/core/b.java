package com.valtaza.ve.core;

/**
 * What the video editor reports, on the main thread.
 */
public interface b {

    /** @param percent of the work done */
    void a(int percent);

    /** The work failed. */
    void b(String msg);

    /** @param path the file made */
    void onSuccess(String path);
}
