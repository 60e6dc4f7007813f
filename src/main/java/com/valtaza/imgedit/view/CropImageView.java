package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame laid over a picture: a drag inside moves it, a drag at a corner resizes it, and
 * touches outside it pass to the view below. getCropRect() gives the frame in view coordinates.
 */
public class CropImageView extends View {
    private static final int MOVE = 4;
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSize, minSize;
    private int dragging = -1;          // 0..3 a corner (clockwise from top left), MOVE the frame
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSize = 24 * density;
        minSize = 48 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFFFFFF);
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cropRect.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(cropRect);
        canvas.drawColor(0x88000000);
        canvas.restore();
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = hit(x, y);
                if (dragging < 0) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                RectF r = cropRect;
                if (dragging == MOVE) {
                    r.offset(clamp(dx, -r.left, getWidth() - r.right), clamp(dy, -r.top, getHeight() - r.bottom));
                } else {
                    if (dragging == 0 || dragging == 3) r.left = clamp(r.left + dx, 0, r.right - minSize);
                    else r.right = clamp(r.right + dx, r.left + minSize, getWidth());
                    if (dragging == 0 || dragging == 1) r.top = clamp(r.top + dy, 0, r.bottom - minSize);
                    else r.bottom = clamp(r.bottom + dy, r.top + minSize, getHeight());
                }
                invalidate();
                break;
            default:
                dragging = -1;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private int hit(float x, float y) {
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < touchSize && Math.abs(y - corners[i][1]) < touchSize) return i;
        }
        return cropRect.contains(x, y) ? MOVE : -1;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
