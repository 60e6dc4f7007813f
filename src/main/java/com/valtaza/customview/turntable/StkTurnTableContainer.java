/*
 * Wraps a TurnTableView that fills the frame and paints a red triangle over it once the children
 * are drawn. setAdapter and setListener only pass through to the disc.
 */
package com.valtaza.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Holds a TurnTableView and draws the fixed pointer at its top.
public class StkTurnTableContainer extends FrameLayout {

    public TurnTableView turnTableView;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();

    public StkTurnTableContainer(Context context) {
        this(context, null);
    }

    public StkTurnTableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        turnTableView = new TurnTableView(context);
        addView(turnTableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.RED);
    }

    public void setAdapter(StkTextLineToCenterAdapter adapter) {
        turnTableView.setAdapter(adapter);
    }

    public void setListener(TurnTableView.RotateListener listener) {
        turnTableView.setListener(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the pointer stays on top of the turning disc.
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f;
        // Top edge of the centred square the disc fits in: for 800 wide by 1000 high it is 100,
        // matching a radius of 400.
        float top = (getHeight() - Math.min(getWidth(), getHeight())) / 2f;
        // The pointer's side is a twelfth of the smaller side; it points down, with its tip at top
        // plus size.
        float size = Math.min(getWidth(), getHeight()) / 12f;
        pointer.reset();
        pointer.moveTo(cx - size / 2, top);
        pointer.lineTo(cx + size / 2, top);
        pointer.lineTo(cx, top + size);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
