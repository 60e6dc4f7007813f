/*
 * Runs the video-to-GIF tool end to end with the ffmpeg and ffprobe installed on the test machine.
 * The helper makes the GIF screen from the tool tab through the picture picker, chooses a frame
 * rate and speed, and saves. It then polls, because the conversion reports back from a background
 * thread. The first test counts the frames of the saved GIF, then saves again and expects a toast
 * and no new file. The second test shows that an empty video file gives the failure toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.*;
import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class VideoGifTest {
    /**
     * Runs a command with stderr merged into stdout, and fails with the whole output as the
     * message when the exit code is not 0.
     */
    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all output before waitFor, so a full pipe cannot stall the child process.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Picks the video in the Tool tab's GIF tile, saves it at 5 frames a second and 2x. */
    private static VideoGifActivity save(File video) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvToolTab).performClick();
        // Idles so the tool page is attached before its tile is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivToolGif).performClick();
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Answers the picker's own request with the video's file URI, as a gallery app would.
        shadowOf(sel).receiveResult(shadowOf(sel).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));
        VideoGifActivity gif = Robolectric.buildActivity(VideoGifActivity.class,
                shadowOf(sel).getNextStartedActivity()).setup().get();
        gif.findViewById(R.id.tvGifFrame1).performClick();
        ((SeekBar) gif.findViewById(R.id.sbGifSpeed)).setProgress(5);
        gif.findViewById(R.id.ivVideoGifSave).performClick();
        // Save only returns once some toast exists, success or failure.
        SignatureTest.waitFor(() -> SignatureTest.toast() != null);
        return gif;
    }

    @Test
    public void convertsAtChosenFrameRateAndSpeed() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // 20 frames a second for 2 seconds: a 40-frame, 64x48 test pattern.
        run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=20", video.getPath());
        VideoGifActivity activity = save(video);
        assertEquals(activity.getString(R.string.save_suc), SignatureTest.toast());
        File[] gifs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // At 2x the 2 seconds play in 1 second, and 1 second at 5 frames a second is the 5 frames
        // ffprobe must count in the single GIF.
        assertEquals(1, gifs.length);
        // 2 seconds at 2x and 5 frames a second
        assertEquals("5\n", run("ffprobe", "-v", "error", "-count_frames", "-show_entries", "stream=nb_read_frames",
                "-of", "csv=p=0", gifs[0].getPath()));
        // Clears the recorded toasts, so the next check sees only the second save's toast.
        ShadowToast.reset();
        activity.findViewById(R.id.ivVideoGifSave).performClick();
        assertEquals(activity.getString(R.string.gif_save_to_album), SignatureTest.toast());
        // Still one file, so the repeat save wrote nothing.
        assertEquals(1, gifs[0].getParentFile().listFiles().length);
    }

    @Test
    public void brokenVideoGivesFailureToast() throws Exception {
        // ffmpeg exits non-zero on an empty .mp4, and that path reports failure.
        VideoGifActivity activity = save(File.createTempFile("empty", ".mp4"));
        assertEquals(activity.getString(R.string.conv_def), SignatureTest.toast());
    }
}
