package com.valtaza.camera.kit.height;

/**
 * What the camera is aimed at for the next tap.
 */
public enum AltimeterStep {
    GROUND,
    BOTTOM,
    TOP
}
