/*
 * Tests the signature tool against a local SignServer. A design request turns the typed text into
 * an image in the chosen colour, the image can be saved to the album, and ImageUrlObserver pulls
 * the image link out of returned HTML. Before each test a fresh server and SignApi are set up and
 * the tool is opened from the home screen's tool tab; afterwards the server and Glide are shut
 * down. waitFor and toast are shared with other tests.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtaza.sign.server.SignServer;
import com.valtaza.sign.tool.api.*;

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
        // Port 0 lets the server take any free port. Its URL goes into sign.base.url before a
        // fresh SignApi replaces the shared instance.
        server = new SignServer(0);
        System.setProperty("sign.base.url", server.baseUrl());
        SignApi.instance = new SignApi();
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
        // Releases Glide's singleton so the next test starts without its state.
        Glide.tearDown();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks up to 400 times, 25 ms apart, about 10 s in all. Each round idles the main looper
        // so callbacks posted from background threads can run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The latest toast's text (in utilcode's own view), or null. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void design(String text) {
        // Clears old toasts so toast() reports only what this design produces.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.etSignatureName)).setText(text);
        activity.findViewById(R.id.tvSignatureStart).performClick();
    }

    @Test
    public void designsInChosenColourAndSaves() throws Exception {
        activity.findViewById(R.id.llSignatureColorSel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.rvColorList)).getChildAt(1).performClick(); // red
        design("Hello");
        ImageView img = activity.findViewById(R.id.ivSignatureImg);
        waitFor(() -> img.getDrawable() != null);
        Bitmap bmp = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // A transparent top-left pixel shows that the white background was removed.
        assertTrue("white made transparent", bmp.hasAlpha() && bmp.getPixel(0, 0) == 0);
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // At least one pixel must be exactly 0xFFD32F2F, the colour picked from the list.
        assertTrue(Arrays.stream(px).anyMatch(p -> p == 0xFFD32F2F));

        activity.findViewById(R.id.ivSignatureSave).performClick();
        waitFor(() -> activity.getString(R.string.save_suc).equals(toast()));

        String png = server.baseUrl() + "img/1.png";
        // A link is found only after a closing quote-and-bracket, and then runs to the end of the
        // string; without one, parse gives false.
        assertTrue("a link after the last \"> runs to the end", parse("<b\"><img src=\"" + png));
        assertFalse("no \"> gives no link", parse("<img src=\"" + png));
    }

    private static boolean parse(String html) throws Exception {
        Boolean[] ok = {null};
        // The observer is given a successful result carrying html; its callback records its own
        // success flag, which waitFor then polls.
        new ImageUrlObserver((success, tag, bmp) -> ok[0] = success, null).onResult(true, null, html);
        waitFor(() -> ok[0] != null);
        return ok[0];
    }

    @Test
    public void lengthOutside2To6NoServerAndNoLinkFail() throws Exception {
        // Both 1 and 7 characters fall outside the allowed 2 to 6.
        for (String text : new String[]{"A", "ABCDEFG"}) {
            design(text);
            assertEquals(activity.getString(R.string.please_input_2_6_text), toast());
        }
        server.stop();
        design("Hello");
        // String.valueOf turns a missing toast into "null", so the poll keeps going instead of
        // throwing.
        waitFor(() -> String.valueOf(toast()).startsWith("Failed to connect"));
        assertFalse(parse("no link"));
    }
}
