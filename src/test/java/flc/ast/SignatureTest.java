package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtaza.sign.server.SignServer;
import com.valtaza.sign.tool.api.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.SignatureActivity;
import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
    private SignServer server;
    private SignatureActivity activity;

    @Before
    public void open() throws Exception {
        server = new SignServer(0);
        useServer(server.baseUrl());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvToolTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivToolSignature).performClick();
        activity = Robolectric.buildActivity(SignatureActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        Glide.tearDown();
    }

    private static void useServer(String url) {
        System.setProperty("sign.base.url", url);
        SignApi.instance = new SignApi();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The latest toast's text (utilcode shows it in a view of its own), or null. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void design(String text) {
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.etSignatureName)).setText(text);
        activity.findViewById(R.id.tvSignatureStart).performClick();
    }

    @Test
    public void designsInChosenColourAndSaves() throws Exception {
        activity.findViewById(R.id.llSignatureColorSel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.rvColorList)).getChildAt(1).performClick(); // #D32F2F
        design("Hello");
        ImageView img = activity.findViewById(R.id.ivSignatureImg);
        waitFor(() -> img.getDrawable() != null);
        Bitmap bmp = ((BitmapDrawable) img.getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        assertTrue("white made transparent", bmp.hasAlpha() && px[0] == Color.TRANSPARENT);
        assertTrue(Arrays.stream(px).anyMatch(p -> p == Color.parseColor("#D32F2F")));

        activity.findViewById(R.id.ivSignatureSave).performClick();
        waitFor(() -> activity.getString(R.string.save_suc).equals(toast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals("PNG", new String(Files.readAllBytes(saved[0].toPath()), 1, 3));
    }

    @Test
    public void lengthOutside2To6NoServerAndNoLinkFail() throws Exception {
        for (String text : new String[]{"A", "ABCDEFG"}) {
            design(text);
            assertEquals(activity.getString(R.string.please_input_2_6_text), toast());
        }
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        useServer("http://127.0.0.1:" + closed.getLocalPort() + "/");
        design("Hello");
        waitFor(() -> toast() != null);
        assertTrue(toast().startsWith("Failed to connect"));
        // An answer without an image link gives no image
        boolean[] ok = {true};
        new ImageUrlObserver((success, tag, bmp) -> ok[0] = success, null).onResult(true, null, "no link");
        waitFor(() -> !ok[0]);
    }
}
