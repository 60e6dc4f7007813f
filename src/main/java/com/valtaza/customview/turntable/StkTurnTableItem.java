/*
 * Colours are ARGB ints; a null text leaves the sector unlabelled.
 */
package com.valtaza.customview.turntable;

// One sector of the turntable; textSize in px.
public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public float textSize;
}
