/*
 * Keeps the frame in view pixels and resets it on every resize. It dims everything outside the
 * frame and outlines it, and a touch near a corner drags that corner.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A crop frame over a picture: a corner drags to resize it, other touches pass to the view below. */
public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A grab reach of 24 dp around a corner and a smallest frame side of 48 dp, both in pixels.
     */
    private final float touchSize, minSize;
    private boolean left, top;   // the corner held

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSize = 24 * density;
        minSize = 48 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
    }

    /** The frame in view coordinates. */
    public RectF getCropRect() {
        // Returns a copy, so callers cannot move the frame without a redraw.
        return new RectF(cropRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each resize resets the frame to 10% in from every edge, so 1000 by 800 gives 100, 80,
        // 900, 720.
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
        RectF r = cropRect;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The touch's quadrant picks the corner: on 100, 80, 900, 720, a press at 110, 90
            // takes the top-left one.
            left = x < r.centerX();
            top = y < r.centerY();
            // False unless the press is within touchSize of that corner on both axes, which lets
            // the gesture go elsewhere.
            return Math.abs(x - (left ? r.left : r.right)) < touchSize && Math.abs(y - (top ? r.top : r.bottom)) < touchSize;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Each dragged edge stays inside the view and at least minSize from the opposite edge.
            if (left) r.left = clamp(x, 0, r.right - minSize);
            else r.right = clamp(x, r.left + minSize, getWidth());
            if (top) r.top = clamp(y, 0, r.bottom - minSize);
            else r.bottom = clamp(y, r.top + minSize, getHeight());
            invalidate();
        }
        return true;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
