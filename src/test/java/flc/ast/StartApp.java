/*
 * The server is stopped in finally, so a failed render or file write still frees its port.
 * printTexts walks the decor view depth-first before any explicit measure, so it lists what
 * setup() produced. The view is then measured and laid out at exactly 1080x1920 and drawn into a
 * bitmap of the same size.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtaza.sign.server.SignServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app (README): the stand-in servers up, the launcher activity under Robolectric, the
 * texts on its first screen printed and a picture of it saved to target/start.png. Not part of the
 * test run (its name matches none of Surefire's patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port; its URL reaches the app through
        // sign.base.url.
        SignServer server = new SignServer(0);
        System.setProperty("sign.base.url", server.baseUrl());
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            System.out.println("Texts on the first screen:");
            printTexts(root);
            // EXACTLY specs plus the explicit layout fix the size, so the picture is 1080x1920
            // whatever the default display is.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream throws if the target directory does not exist.
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/start.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, even children that are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; TextView subclasses such as Button and EditText are printed
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
