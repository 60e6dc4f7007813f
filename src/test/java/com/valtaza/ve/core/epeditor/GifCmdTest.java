/*
 * Checks the FFmpeg argument list that gifCmd builds.
 */
package com.valtaza.ve.core.epeditor;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class GifCmdTest {
    @Test
    public void speedFrameRateAndScale() {
        // Zero width and height leave the scale filter out. Speed 2 divides timestamps by 2.0, so
        // playback runs twice as fast, and fps=5 sets the frame rate.
        assertEquals(Arrays.asList("-y", "-i", "in.mp4", "-vf", "setpts=PTS/2.0,fps=5", "out.gif"),
                EpVideoEditor.gifCmd("in.mp4", 0, 0, 5, 2f, "out.gif"));
        assertEquals("setpts=PTS/0.5,fps=15,scale=960:540", EpVideoEditor.gifCmd("in.mp4", 960, 540, 15, 0.5f, "out.gif").get(4));
    }
}
