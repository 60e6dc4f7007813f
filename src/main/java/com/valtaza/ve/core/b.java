package com.valtaza.ve.core;

/** What the video editor reports, on the main thread: progress, failure, the file made. */
public interface b {
    void a(int percent);

    void b(String msg);

    void onSuccess(String path);
}
