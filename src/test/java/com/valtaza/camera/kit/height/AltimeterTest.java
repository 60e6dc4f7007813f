/*
 * Checks the distance and height that Altimeter.measure returns for NOT_IN_GROUND.
 */
package com.valtaza.camera.kit.height;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AltimeterTest {

    @Test
    public void raisedTargetHeightRunsFromItsBottom() {
        // 170 / tan 60° = 98.15 cm away.
        AltimeterRet ret = Altimeter.measure(AltimeterType.NOT_IN_GROUND, 170, -60, -40, -20);
        assertEquals(98.15, ret.destDistance, 0.01);
        // tan 40° − tan 20° = 0.4751, and 98.15 × 0.4751 ≈ 46.63, within 0.01.
        assertEquals(98.15 * (Math.tan(Math.toRadians(40)) - Math.tan(Math.toRadians(20))), ret.destHeight, 0.01);
    }
}
