package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;

import com.valtaza.ve.core.epeditor.b;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.*;
import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
public class VideoGifTest {

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Picks the video in the Tool tab's GIF tile, sets 5 frames a second and 2x, saves; waits for the toast. */
    private static VideoGifActivity save(File video) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvToolTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivToolGif).performClick();
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(sel).receiveResult(shadowOf(sel).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(video)));
        VideoGifActivity gif = Robolectric.buildActivity(VideoGifActivity.class,
                shadowOf(sel).getNextStartedActivity()).setup().get();
        gif.findViewById(R.id.tvGifFrame1).performClick();
        ((SeekBar) gif.findViewById(R.id.sbGifSpeed)).setProgress(5);
        gif.findViewById(R.id.ivVideoGifSave).performClick();
        SignatureTest.waitFor(() -> SignatureTest.toast() != null);
        return gif;
    }

    @Test
    public void convertsAtChosenFrameRateAndSpeed() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=20", video.getPath());
        VideoGifActivity activity = save(video);
        assertEquals(activity.getString(R.string.save_suc), SignatureTest.toast());
        File[] gifs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, gifs.length);
        assertEquals("r_frame_rate=5/1\nnb_read_frames=5\nduration=1.000000\n", run("ffprobe", "-v", "error",
                "-count_frames", "-show_entries", "stream=r_frame_rate,nb_read_frames:format=duration",
                "-of", "default=nw=1", gifs[0].getPath()));
        // A second tap only says it is saved
        ShadowToast.reset();
        activity.findViewById(R.id.ivVideoGifSave).performClick();
        assertEquals(activity.getString(R.string.gif_save_to_album), SignatureTest.toast());
    }

    @Test
    public void brokenVideoGivesFailureToast() throws Exception {
        File video = File.createTempFile("broken", ".mp4");
        Files.write(video.toPath(), "not a video".getBytes());
        assertEquals(save(video).getString(R.string.conv_def), SignatureTest.toast());
    }

    @Test
    public void largeVideoScales() {
        assertEquals("setpts=PTS/0.3,fps=15,scale=320:240", b.gifCmd("v", 320, 240, 15, 0.3f, "o").get(4));
    }
}
