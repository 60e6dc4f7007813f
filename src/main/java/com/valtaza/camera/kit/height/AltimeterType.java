/*
 * Picks measure's formula: add the camera height, or subtract the bottom angle's part.
 */
package com.valtaza.camera.kit.height;

// NOT_IN_GROUND: the target's bottom is above the ground, so it is aimed at as well.
public enum AltimeterType {
    IN_GROUND,
    NOT_IN_GROUND
}
