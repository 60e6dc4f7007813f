package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import flc.ast.activity.DrawActivity;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {
    /** The album: Robolectric's own media store refuses utilcode's MIME type "image/*". */
    public static class Album extends ContentProvider {
        public boolean onCreate() { return true; }
        public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, 1); }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public String getType(Uri u) { return null; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    }

    private DrawActivity a;

    private void stroke(float x1, float y1, float x2, float y2) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.myDrawingView).dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i],
                    x1 + (x2 - x1) * i / 2, y1 + (y2 - y1) * i / 2, 0));
        }
    }

    private int pixel(int x, int y) {
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        a.findViewById(R.id.myDrawingView).draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    private int icon(int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void press(int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void strokesUndoRedoEraseAndSave() throws Exception {
        a = CalculatorTest.open("Drawing", DrawActivity.class);
        press(R.id.ivDrawPenColor);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) a.findViewById(R.id.rvDrawColor)).findViewHolderForAdapterPosition(6).itemView.performClick();
        ((SeekBar) a.findViewById(R.id.sbDrawSize)).setProgress(10); // width 25
        int red = Color.parseColor("#A5201B");

        stroke(20, 50, 200, 50);
        assertEquals(red, pixel(100, 60));
        assertEquals(0, pixel(100, 70));
        press(R.id.ivDrawLast);
        assertEquals(0, pixel(100, 50));
        assertEquals(R.drawable.icon_cz, icon(R.id.ivDrawNext));
        press(R.id.ivDrawNext);
        assertEquals(red, pixel(100, 50));
        // A new stroke after an undo drops the redo
        press(R.id.ivDrawLast);
        stroke(20, 100, 200, 100);
        assertEquals(R.drawable.icon_cz2, icon(R.id.ivDrawNext));
        press(R.id.ivDrawNext);
        assertEquals(0, pixel(100, 50));

        press(R.id.ivDrawEraser);
        stroke(100, 70, 100, 130);
        assertEquals(0, pixel(100, 100));
        assertEquals(red, pixel(30, 100));

        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(a.getApplication().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, 1), png);
        press(R.id.ivDrawSave);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignatureTest.waitFor(() -> a.getString(R.string.save_suc).equals(SignatureTest.toast()));
        assertEquals(red, BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).getPixel(30, 100));
    }
}
