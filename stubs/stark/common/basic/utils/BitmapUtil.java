// Stand-in for the maker's base SDK (stark, not served): bitmap helpers.
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapUtil {
    // Turns the pixels of the colour transparent; fuzzy: those near it (edges) in part
    public static Bitmap transparentPixel(Bitmap bitmap, int color, boolean copy, boolean fuzzy) {
        Bitmap out = copy || !bitmap.isMutable() ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : bitmap;
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int d = Math.max(Math.abs(Color.red(p) - Color.red(color)), Math.max(
                    Math.abs(Color.green(p) - Color.green(color)), Math.abs(Color.blue(p) - Color.blue(color))));
            if (d == 0) {
                pixels[i] = Color.TRANSPARENT;
            } else if (fuzzy) {
                pixels[i] = (Math.min(Color.alpha(p), d * 255 / 128) << 24) | (p & 0xFFFFFF);
            }
        }
        out.setHasAlpha(true); // a copy of an opaque picture would draw its transparent pixels opaque
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
