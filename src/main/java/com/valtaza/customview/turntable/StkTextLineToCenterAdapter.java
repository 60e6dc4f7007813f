package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the turntable its items and draws each item's text along its sector's middle line, from
 * the rim towards the centre.
 */
public class StkTextLineToCenterAdapter {

    private List<StkTurnTableItem> dataList = new ArrayList<>();
    private float textHOffset;
    private final Path path = new Path();

    public void setDataList(List<StkTurnTableItem> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    /** Moves the text along the middle line; a negative offset moves it towards the rim. */
    public void setTextHOffset(float textHOffset) {
        this.textHOffset = textHOffset;
    }

    public int getCount() {
        return dataList.size();
    }

    public StkTurnTableItem getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Draws the text of an item whose middle line lies at midAngle (degrees, canvas sense) in a
     * circle of the given centre and radius.
     */
    public void drawText(Canvas canvas, Paint paint, StkTurnTableItem item, float cx, float cy,
                         float radius, float midAngle) {
        if (item.text == null) return;
        double rad = Math.toRadians(midAngle);
        path.reset();
        path.moveTo(cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)));
        path.lineTo(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(item.textColor);
        paint.setTextSize(item.textSize);
        canvas.drawTextOnPath(item.text, path, item.textSize + textHOffset, item.textSize / 3, paint);
    }
}
