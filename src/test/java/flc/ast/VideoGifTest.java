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
import java.util.List;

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

    /** Picks the video in the Tool tab's GIF tile; taps save. */
    private static VideoGifActivity save(File video) {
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
        gif.findViewById(R.id.tvGifFrame1).performClick(); // 5 frames a second
        ((SeekBar) gif.findViewById(R.id.sbGifSpeed)).setProgress(5); // 2x
        gif.findViewById(R.id.ivVideoGifSave).performClick();
        return gif;
    }

    private static File[] pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void convertsAtChosenFrameRateAndSpeed() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=20", video.getPath());
        VideoGifActivity activity = save(video);
        SignatureTest.waitFor(() -> activity.getString(R.string.save_suc).equals(SignatureTest.toast()));
        File[] gifs = pictures();
        assertEquals(1, gifs.length);
        assertEquals("r_frame_rate=5/1\nnb_read_frames=5\nduration=1.000000\n", run("ffprobe", "-v", "error",
                "-count_frames", "-show_entries", "stream=r_frame_rate,nb_read_frames:format=duration",
                "-of", "default=nw=1", gifs[0].getPath()));

        ShadowToast.reset();
        activity.findViewById(R.id.ivVideoGifSave).performClick();
        assertEquals(activity.getString(R.string.gif_save_to_album), SignatureTest.toast());
        assertEquals(1, pictures().length);
    }

    @Test
    public void brokenVideoGivesFailureToast() throws Exception {
        File video = File.createTempFile("broken", ".mp4");
        Files.write(video.toPath(), "not a video".getBytes());
        VideoGifActivity activity = save(video);
        SignatureTest.waitFor(() -> SignatureTest.toast() != null);
        assertEquals(activity.getString(R.string.conv_def), SignatureTest.toast());
        assertEquals(0, pictures().length);
    }

    @Test
    public void conversionArguments() {
        assertEquals(List.of("-y", "-i", "in.mp4", "-vf", "setpts=PTS/1.5,fps=10", "out.gif"),
                b.gifCmd("in.mp4", 0, 0, 10, 1.5f, "out.gif"));
        assertEquals("setpts=PTS/0.3,fps=15,scale=320:240", b.gifCmd("v", 320, 240, 15, 0.3f, "o").get(4));
    }
}
