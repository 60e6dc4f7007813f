/*
 * Builds an FFmpeg command, runs it through EpEditor with the expected output length and relays
 * EpEditor's callbacks to the main thread. Each call writes a new GIF named after the current time
 * in the app's files directory.
 */
package com.valtaza.ve.core.epeditor;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.valtaza.ve.core.VideoEditCallback;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

/** The video editor: turns a video into a GIF in the app's private storage through the FFmpeg wrapper. */
public class EpVideoEditor {
    /**
     * Bound to the main looper, so the callbacks run on the UI thread whatever thread EpEditor
     * uses.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // A width or height of 0 keeps the source size; a speed of 2 plays twice as fast
    public void videoToGif(String path, int width, int height, int fps, float speed, VideoEditCallback callback) {
        final String outPath = new File(Utils.getApp().getFilesDir(), System.currentTimeMillis() + ".gif").getPath();
        // The source length scaled by speed: a 10000 ms video at speed 2 gives 5000000, and an
        // unreadable source gives 0.
        long duration = (long) (durationMs(path) * 1000 / speed);
        EpEditor.execCmd(gifCmd(path, width, height, fps, speed, outPath), duration, new OnEditorListener() {
            @Override
            public void onSuccess() {
                handler.post(() -> callback.onSuccess(outPath));
            }

            @Override
            public void onFailure() {
                handler.post(() -> callback.onFailure("ffmpeg could not convert " + path));
            }

            @Override
            public void onProgress(float progress) {
                handler.post(() -> callback.onProgress((int) (progress * 100)));
            }
        });
    }

    static List<String> gifCmd(String path, int width, int height, int fps, float speed, String outPath) {
        // Timestamps are divided by speed before fps resamples the frames. scale is added only
        // when both sides are set: 320, 240, 10 and speed 2 give
        // "setpts=PTS/2.0,fps=10,scale=320:240".
        String filter = "setpts=PTS/" + speed + ",fps=" + fps;
        if (width > 0 && height > 0) {
            filter += ",scale=" + width + ":" + height;
        }
        // "-y" lets FFmpeg overwrite an existing output file.
        return Arrays.asList("-y", "-i", path, "-vf", filter, outPath);
    }

    private static long durationMs(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            // A missing duration makes parseLong throw, and the catch turns that into 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        }
    }
}
