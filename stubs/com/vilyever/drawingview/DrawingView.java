// Stand-in for com.vilyever.drawingview (not served): draws touch strokes into a bitmap, with undo and redo.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private PenBrush brush = PenBrush.defaultBrush();
    private Bitmap bitmap;
    private Canvas canvas;
    private Stroke current;
    private float lastX, lastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public void undo() {
        undone.add(strokes.remove(strokes.size() - 1));
        redraw();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void redo() {
        strokes.add(undone.remove(undone.size() - 1));
        redraw();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        redraw();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvas == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke counts from its start, so listeners see it on ACTION_UP
                current = new Stroke(brush.newPaint());
                strokes.add(current);
                undone.clear();
                current.path.moveTo(x, y);
                // A tap leaves a dot
                current.path.lineTo(x + 0.1f, y);
                canvas.drawPath(current.path, current.paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current == null) return false;
                current.path.lineTo(x, y);
                Path segment = new Path();
                segment.moveTo(lastX, lastY);
                segment.lineTo(x, y);
                canvas.drawPath(segment, current.paint);
                if (event.getActionMasked() != MotionEvent.ACTION_MOVE) current = null;
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        if (bitmap != null) c.drawBitmap(bitmap, 0, 0, null);
    }

    private void redraw() {
        if (canvas == null) return;
        bitmap.eraseColor(Color.TRANSPARENT);
        for (Stroke s : strokes) canvas.drawPath(s.path, s.paint);
        invalidate();
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}
