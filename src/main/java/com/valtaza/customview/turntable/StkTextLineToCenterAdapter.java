/*
 * Holds the items TurnTableView draws and labels each sector. The text runs along a straight path
 * from the rim toward the centre, at the sector's middle angle.
 */
package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

// The turntable's items; draws each text along its sector's middle line, rim to centre.
public class StkTextLineToCenterAdapter {

    private List<StkTurnTableItem> dataList = new ArrayList<>();
    private float textHOffset;
    /**
     * Reused for every label, so drawing allocates no paths.
     */
    private final Path path = new Path();

    public void setDataList(List<StkTurnTableItem> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    // A negative offset moves the text towards the rim.
    public void setTextHOffset(float textHOffset) {
        this.textHOffset = textHOffset;
    }

    public int getCount() {
        return dataList.size();
    }

    public StkTurnTableItem getItem(int position) {
        return dataList.get(position);
    }

    public void drawText(Canvas canvas, Paint paint, StkTurnTableItem item, float cx, float cy,
                         float radius, float midAngle) {
        if (item.text == null) return;
        double rad = Math.toRadians(midAngle);
        path.reset();
        // Canvas angles run clockwise from three o'clock, so a midAngle of -90 starts the path
        // straight above the centre.
        path.moveTo(cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)));
        path.lineTo(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(item.textColor);
        paint.setTextSize(item.textSize);
        // The text starts one text size plus the offset in from the rim, with its baseline a third
        // of the size off the line.
        canvas.drawTextOnPath(item.text, path, item.textSize + textHOffset, item.textSize / 3, paint);
    }
}
