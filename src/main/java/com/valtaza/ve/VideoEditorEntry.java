/*
 * One shared EpVideoEditor, made when the class loads; the field is public and can be reassigned.
 */
package com.valtaza.ve;

import com.valtaza.ve.core.epeditor.EpVideoEditor;

/** Holds the module's video editor. */
public class VideoEditorEntry {
    public static EpVideoEditor editor = new EpVideoEditor();
}
