/*
 * Carries a rotate animation's end back to the view, since a view animation does not change
 * curDegree itself.
 */
package com.valtaza.customview.turntable;

import android.view.animation.Animation;

// Ends the view's turn when its rotate animation ends at endAngle.
public class TurnTableAnimListener implements Animation.AnimationListener {

    private final TurnTableView view;
    private final float endAngle;

    public TurnTableAnimListener(TurnTableView view, float endAngle) {
        this.view = view;
        this.endAngle = endAngle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Set before onRotateEnd, so the pointed position is read from the final angle.
        view.curDegree = endAngle;
        view.onRotateEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
