/*
 * Shares loaded typefaces through one static map keyed by font path.
 */
package flc.ast.utils;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    public static Map<String, Typeface> typefaces = new HashMap<>();

}
