package com.valtaza.ve;

/** Holds the module's video editor. */
public class a {
    public static Object a = new com.valtaza.ve.core.epeditor.b();
}
