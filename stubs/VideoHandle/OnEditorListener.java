// Stand-in for the native FFmpeg wrapper (not served): what a run of ffmpeg reports.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
