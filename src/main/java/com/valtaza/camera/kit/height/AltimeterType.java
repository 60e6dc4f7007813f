package com.valtaza.camera.kit.height;

/**
 * IN_GROUND: the target stands on the observer's ground. NOT_IN_GROUND: its bottom is above the
 * ground (e.g. a window), so its bottom is aimed at as well.
 */
public enum AltimeterType {
    IN_GROUND,
    NOT_IN_GROUND
}
