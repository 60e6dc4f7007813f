/*
 * Draws a measuring scale at true physical size straight onto the canvas. The constructor turns
 * the display's dpi into pixels per millimetre and reads the paints' settings and the mode flag
 * from XML attributes. onDraw then calls one of two drawing methods. Both methods share textPaint,
 * so each one sets the text alignment it needs before it measures text.
 */
package com.zalvolio.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

// A mm ruler down the left edge or (rulerProtractor) a 0..180 degree protractor, sized by the display's dpi.
public class RulerView extends View {
    private static final float MM_PER_INCH = 25.4f;

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean protractor;
    // pixels per millimetre across (x) and down (y)
    private final float xMm;
    private final float yMm;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: a 420 dpi screen gives 420 / 25.4 ≈ 16.5 px per mm, so a 6 mm centimetre mark
        // is about 99 px long.
        xMm = metrics.xdpi / MM_PER_INCH;
        yMm = metrics.ydpi / MM_PER_INCH;
        // by position: scale colour, text colour, text size, scale width, protractor
        TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.styleableIds);
        scalePaint.setColor(array.getColor(0, Color.BLACK));
        textPaint.setColor(array.getColor(1, Color.BLACK));
        textPaint.setTextSize(array.getDimension(2, 12 * metrics.scaledDensity));
        scalePaint.setStrokeWidth(array.getDimension(3, metrics.density));
        protractor = array.getBoolean(4, false);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (protractor) {
            drawProtractor(canvas);
        } else {
            drawRuler(canvas);
        }
    }

    // marks 3 mm long, 4.5 mm each 5 mm, 6 mm with the number each cm
    private void drawRuler(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Half of ascent plus descent is negative and is the baseline shift that centres digits on
        // a line. For example, an ascent of -30 and a descent of 8 give -11, so the baseline goes
        // 11 px below y.
        float half = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int mm = 0; mm * yMm <= getHeight(); mm++) {
            float y = mm * yMm;
            float length = mm % 10 == 0 ? 6 : mm % 5 == 0 ? 4.5f : 3;
            canvas.drawLine(0, y, length * xMm, y, scalePaint);
            if (mm % 10 == 0) {
                // the 0 stays below the top edge
                canvas.drawText(String.valueOf(mm / 10), 7 * xMm, Math.max(y - half, -textPaint.ascent()), textPaint);
            }
        }
    }

    // a mark each degree from the top (0) to the bottom (180)
    private void drawProtractor(Canvas canvas) {
        float cy = getHeight() / 2f;
        // The arc's centre sits on the left edge at mid-height. For example, an 800 x 1000 px view
        // at 16.5 px/mm gives a radius of min(800, 500) - 33 = 467.
        float radius = Math.min(getWidth(), cy) - 2 * xMm;
        textPaint.setTextAlign(Paint.Align.CENTER);
        float half = (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawLine(0, cy - radius, 0, cy + radius, scalePaint);
        for (int degree = 0; degree <= 180; degree++) {
            double angle = Math.toRadians(degree);
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            float length = (degree % 10 == 0 ? 6 : degree % 5 == 0 ? 4.5f : 3) * xMm;
            // Degree 0 points straight up (sin 0, cos 1), 90 points right at mid-height and 180
            // points down. Each tick runs from the arc inward by its length.
            canvas.drawLine(sin * radius, cy - cos * radius,
                    sin * (radius - length), cy - cos * (radius - length), scalePaint);
            if (degree % 10 == 0) {
                // Labels sit 3 mm inside the tick's inner end, on the same ray.
                float at = radius - length - 3 * xMm;
                String text = String.valueOf(degree);
                // 0 and 180 stay right of the left edge
                float x = Math.max(sin * at, textPaint.measureText(text) / 2);
                canvas.drawText(text, x, cy - cos * at - half, textPaint);
            }
        }
    }
}
