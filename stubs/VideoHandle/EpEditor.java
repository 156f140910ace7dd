// Stand-in for EpMedia's EpEditor (not served here): runs the system's ffmpeg (Debian's `ffmpeg`
// on the PATH) with `-y` and the command's space-separated words, on a worker thread. Listener
// calls come from that thread.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EpEditor {

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private EpEditor() {
    }

    /**
     * @param duration length of the output in microseconds, used to turn ffmpeg's "time=" reports
     *                 into a 0..1 progress; 0 reports progress only at the end
     */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        new Thread(() -> run(cmd, duration, listener), "ep-editor").start();
    }

    private static void run(String cmd, long duration, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.add("-y");
        for (String word : cmd.trim().split(" ")) {
            if (!word.isEmpty()) args.add(word);
        }
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (duration <= 0 || listener == null) continue;
                    Matcher m = TIME.matcher(line);
                    if (m.find()) {
                        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                        listener.onProgress((float) Math.min(1.0, seconds * 1_000_000 / duration));
                    }
                }
            }
            int exit = process.waitFor();
            if (listener == null) return;
            if (exit == 0) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        } catch (Exception e) {
            if (listener != null) listener.onFailure();
        }
    }
}
