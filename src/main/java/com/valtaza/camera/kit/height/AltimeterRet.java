/*
 * Filled by Altimeter.measure and delivered through Listener.onMeasureResult; the fields are
 * public and mutable.
 */
package com.valtaza.camera.kit.height;

// A measurement: angles above (+) or below (-) the horizon in degrees, lengths in cm.
public class AltimeterRet {
    public float angleToTop;
    public float angleToBottom;
    public float destDistance;
    public float destHeight;
}
