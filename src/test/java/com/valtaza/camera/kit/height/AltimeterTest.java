package com.valtaza.camera.kit.height;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AltimeterTest {

    @Test
    public void standingTargetTopBelowTheEye() {
        // 45° down to the foot: 170 cm away; 10° down to the top: 170 - 170 * tan 10° high.
        AltimeterRet ret = Altimeter.measure(AltimeterType.IN_GROUND, 170, -45, 0, -10);
        assertEquals(170, ret.destDistance, 0.01);
        assertEquals(140.02, ret.destHeight, 0.01);
    }

    @Test
    public void raisedTargetBelowTheEye() {
        // Ground 60° down: 98.15 cm away; bottom 40° down, top 20° down.
        AltimeterRet ret = Altimeter.measure(AltimeterType.NOT_IN_GROUND, 170, -60, -40, -20);
        assertEquals(98.15, ret.destDistance, 0.01);
        assertEquals(98.15 * (Math.tan(Math.toRadians(40)) - Math.tan(Math.toRadians(20))), ret.destHeight, 0.01);
    }
}
