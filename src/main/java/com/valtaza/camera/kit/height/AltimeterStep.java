/*
 * Altimeter's measurement steps in order; IN_GROUND skips BOTTOM.
 */
package com.valtaza.camera.kit.height;

public enum AltimeterStep {
    GROUND,
    BOTTOM,
    TOP
}
