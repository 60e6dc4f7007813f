package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.HomeSearchActivity;

import xkh.lubangongjuixang.shimei.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {
    /** The album: Robolectric's own media store refuses utilcode's MIME type "image/*". */
    public static class Album extends ContentProvider {
        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues v) { return ContentUris.withAppendedId(uri, 1); }
        public int update(Uri uri, ContentValues v, String s, String[] args) { return 1; }
        public Cursor query(Uri uri, String[] p, String s, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{"/album/1.png"});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] args) { return 0; }
    }

    private DrawActivity a;

    private void open() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        HomeSearchActivity.searchText = "Drawing";
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((RecyclerView) search.findViewById(R.id.rvHomeSearch)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), intent.getComponent().getClassName());
        a = Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
    }

    /** Down, move to the middle, up at the end. */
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
        open();
        press(R.id.ivDrawPenColor);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) a.findViewById(R.id.rvDrawColor)).findViewHolderForAdapterPosition(6).itemView.performClick();
        ((SeekBar) a.findViewById(R.id.sbDrawSize)).setProgress(10); // width 25
        int red = Color.parseColor("#A5201B");

        stroke(20, 50, 200, 50);
        assertEquals(red, pixel(100, 60));
        assertEquals(0, pixel(100, 70));
        assertEquals(R.drawable.icon_ch, icon(R.id.ivDrawLast));
        press(R.id.ivDrawLast);
        assertEquals(0, pixel(100, 50));
        assertEquals(R.drawable.icon_ch2, icon(R.id.ivDrawLast));
        assertEquals(R.drawable.icon_cz, icon(R.id.ivDrawNext));
        press(R.id.ivDrawNext);
        assertEquals(red, pixel(100, 50));
        assertEquals(R.drawable.icon_cz2, icon(R.id.ivDrawNext));

        press(R.id.ivDrawEraser);
        stroke(100, 20, 100, 80);
        assertEquals(0, pixel(100, 50));
        assertEquals(red, pixel(30, 50));

        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(a.getApplication().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, 1), png);
        press(R.id.ivDrawSave);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // utilcode's toast shows its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.save_suc), toast.getText().toString());
        assertEquals(red, BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).getPixel(30, 50));
    }

    @Test
    public void newStrokeDropsRedoAndUndoStopsAtTheStart() {
        open();
        stroke(20, 50, 200, 50);
        press(R.id.ivDrawLast);
        press(R.id.ivDrawLast);
        stroke(20, 100, 200, 100);
        assertEquals(R.drawable.icon_cz2, icon(R.id.ivDrawNext));
        press(R.id.ivDrawNext);
        assertEquals(0, pixel(100, 50));
        assertEquals(Color.parseColor("#333333"), pixel(100, 100));
    }
}
