// Stand-in for the native FFmpeg wrapper's package VideoHandle (not served): its string join.
package VideoHandle;

public class Strings {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
