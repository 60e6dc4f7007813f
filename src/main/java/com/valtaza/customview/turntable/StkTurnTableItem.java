package com.valtaza.customview.turntable;

/**
 * One sector of the turntable: its text, fill colour, text colour and text size (px).
 */
public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public float textSize;
}
