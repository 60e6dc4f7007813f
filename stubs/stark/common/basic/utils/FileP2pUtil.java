// Stand-in for the maker's base SDK (stark, not served): puts pictures into the public Pictures folder.
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    // Both give the saved picture, or null when it could not be written
    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        File file = publicFile(System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        scan(context, file);
        return Uri.fromFile(file);
    }

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File file = publicFile(new File(path).getName());
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        scan(context, file);
        return Uri.fromFile(file);
    }

    private static File publicFile(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, name);
    }

    private static void scan(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
