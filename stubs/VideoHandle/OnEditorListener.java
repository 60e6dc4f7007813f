// Stand-in for the native FFmpeg wrapper (not served): what a run of ffmpeg reports.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** @param progress from 0 to 1 */
    void onProgress(float progress);
}
