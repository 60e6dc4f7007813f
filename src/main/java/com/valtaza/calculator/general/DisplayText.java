/*
 * Pairs one display line's text with a size; CalViewModel posts a new instance on every change.
 */
package com.valtaza.calculator.general;

/** A text for one display line; a size of 0 or less keeps the view's size. */
public class DisplayText {
    public String text;
    public float textSize;

    public DisplayText(String text, float textSize) {
        this.text = text;
        this.textSize = textSize;
    }
}
