// Stand-in for the native FFmpeg wrapper (not served): runs Debian's ffmpeg in the background.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");

    // Progress from ffmpeg's "time=" over the duration (microseconds, 0 when not known)
    public static void execCmd(List<String> cmd, long duration, OnEditorListener listener) {
        new Thread(() -> {
            try {
                List<String> args = new ArrayList<>();
                args.add("ffmpeg");
                args.add("-nostdin");
                args.addAll(cmd);
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                // ffmpeg ends its progress lines with '\r'.
                Scanner lines = new Scanner(process.getInputStream()).useDelimiter("[\r\n]+");
                while (lines.hasNext()) {
                    Matcher m = TIME.matcher(lines.next());
                    if (m.find() && duration > 0) {
                        double s = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                        listener.onProgress((float) Math.min(1, s * 1e6 / duration));
                    }
                }
                if (process.waitFor() == 0) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            } catch (Exception e) {
                listener.onFailure();
            }
        }).start();
    }
}
