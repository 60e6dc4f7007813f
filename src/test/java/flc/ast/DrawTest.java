/*
 * Drives the drawing tool with synthetic touch strokes and reads pixels back by rendering the
 * drawing view into a 400x300 bitmap. It covers pen colour and width, undo, redo, the eraser, and
 * saving to the album. Native graphics mode makes the bitmap hold real pixels. The activity is
 * reached through CalculatorTest.open, and PicturesTest.album and SignatureTest's waitFor and
 * toast handle the save.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.*;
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
    private DrawActivity a;

    private void stroke(float x1, float y1, float x2, float y2) {
        View v = a.findViewById(R.id.myDrawingView);
        // A stroke is only a DOWN at the start point and an UP at the end point, 1 ms apart, with
        // no MOVE events between them.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private int pixel(int x, int y) {
        // A fresh transparent bitmap each call, so an undone stroke reads back as 0 instead of
        // leftover colour.
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        a.findViewById(R.id.myDrawingView).draw(new Canvas(b));
        return b.getPixel(x, y);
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
        // Reading 10 px below the line at y=50 proves the width: half of 25 is 12.5, which covers
        // y=60.
        assertEquals(red, pixel(100, 60));
        press(R.id.ivDrawLast);
        assertEquals(0, pixel(100, 50));
        ImageView next = a.findViewById(R.id.ivDrawNext);
        // After an undo, the redo button shows icon_cz.
        assertEquals(R.drawable.icon_cz, shadowOf(next.getDrawable()).getCreatedFromResId());
        press(R.id.ivDrawNext);
        assertEquals(red, pixel(100, 50));
        // A new stroke after an undo drops the redo
        press(R.id.ivDrawLast);
        stroke(20, 100, 200, 100);
        press(R.id.ivDrawNext);
        // The stroke made after the undo cleared the redo, so the first line at y=50 stays gone.
        assertEquals(0, pixel(100, 50));

        press(R.id.ivDrawEraser);
        // The vertical eraser stroke at x=100 cuts the red line at y=100, while the line's far
        // part at x=30 keeps its colour.
        stroke(100, 70, 100, 130);
        assertEquals(0, pixel(100, 100));
        assertEquals(red, pixel(30, 100));

        // The album must be registered before saving so the saved picture's bytes land in this
        // stream.
        ByteArrayOutputStream album = PicturesTest.album();
        press(R.id.ivDrawSave);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignatureTest.waitFor(() -> a.getString(R.string.save_suc).equals(SignatureTest.toast()));
        assertEquals(red, BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size()).getPixel(30, 100));
    }
}
