/*
 * Paints equal pie sectors from the adapter's items and finds which one lies under the top pointer
 * from curDegree. Nothing here turns the disc: TurnTableAnimListener stores the final angle and
 * calls onRotateEnd, which clears rotating and reports the pointed item.
 */
package com.valtaza.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// One sector per item, clockwise from the top (the pointer); curDegree: the disc's clockwise turn.
public class TurnTableView extends View {

    /**
     * Cleared by onRotateEnd; nothing here sets it true.
     */
    public boolean rotating;
    public float curDegree;

    private StkTextLineToCenterAdapter adapter;
    private RotateListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public TurnTableView(Context context) {
        this(context, null);
    }

    public TurnTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(StkTextLineToCenterAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    public int getPointedPosition() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) return -1;
        // The disc's turn, negated and wrapped into 0 to 360, is the pointer's angle on the disc.
        // With 4 items and curDegree 100 it is 260, and 260 / 90 gives position 2.
        float angle = ((-curDegree) % 360 + 360) % 360;
        // The cap stops float rounding from pushing the index to count.
        return Math.min((int) (angle / (360f / count)), count - 1);
    }

    public void onRotateEnd() {
        rotating = false;
        int position = getPointedPosition();
        if (listener != null && position >= 0) {
            listener.onRotateEnd(position, adapter.getItem(position));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The disc is the largest centred circle that fits the view.
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        for (int i = 0; i < count; i++) {
            StkTurnTableItem item = adapter.getItem(i);
            // -90 starts sector 0 at the top, under the pointer, with later sectors going
            // clockwise.
            float start = -90 + i * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.bgColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            adapter.drawText(canvas, paint, item, cx, cy, radius, start + sweep / 2);
        }
    }

    public interface RotateListener {
        default void onRotateEnd(int position, StkTurnTableItem item) {
        }
    }
}
