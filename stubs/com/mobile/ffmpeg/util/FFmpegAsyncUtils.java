// Stand-in for the mobile FFmpeg library's FFmpegAsyncUtils (com.mobile.ffmpeg.util): runs each
// command with the system's ffmpeg binary on a worker thread and reports to the callback on the
// UI thread; it succeeds when every command exits 0.
package com.mobile.ffmpeg.util;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegAsyncUtils {
    private static final String FFMPEG = "ffmpeg";
    /** How much of ffmpeg's output a failure reports: its last lines hold the error. */
    private static final int MESSAGE_TAIL = 2000;

    private FFmpegExecuteCallback callback;

    public void setCallback(FFmpegExecuteCallback callback) {
        this.callback = callback;
    }

    /** Each command may start with "ffmpeg" or give only its arguments. */
    public void execute(final String[]... commands) {
        final FFmpegExecuteCallback cb = callback;
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onFFmpegStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder executed = new StringBuilder();
                for (int i = 0; i < commands.length; i++) {
                    List<String> line = new ArrayList<>();
                    line.add(FFMPEG);
                    line.add("-nostdin");
                    line.add("-hide_banner");
                    List<String> args = Arrays.asList(commands[i]);
                    line.addAll(!args.isEmpty() && FFMPEG.equals(args.get(0)) ? args.subList(1, args.size()) : args);
                    String failure = runCommand(line);
                    if (failure != null) {
                        post(main, cb, false, failure);
                        return;
                    }
                    executed.append(String.join(" ", line)).append('\n');
                    final int progress = (i + 1) * 100 / commands.length;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) {
                                cb.onFFmpegProgress(progress);
                            }
                        }
                    });
                }
                post(main, cb, true, executed.toString());
            }
        }, "ffmpeg").start();
    }

    /** Runs one command line; null when it exits 0, else ffmpeg's message. */
    private static String runCommand(List<String> line) {
        try {
            Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
            process.getOutputStream().close();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                output.write(buffer, 0, n);
            }
            int exit = process.waitFor();
            if (exit == 0) {
                return null;
            }
            String text = output.toString("UTF-8").trim();
            return "ffmpeg exited with " + exit + ": "
                    + (text.length() > MESSAGE_TAIL ? text.substring(text.length() - MESSAGE_TAIL) : text);
        } catch (Exception e) {
            return "cannot run ffmpeg: " + e;
        }
    }

    private static void post(Handler main, final FFmpegExecuteCallback cb, final boolean succeeded,
            final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cb == null) {
                    return;
                }
                if (succeeded) {
                    cb.onFFmpegSucceed(message);
                } else {
                    cb.onFFmpegFailed(message);
                }
            }
        });
    }
}
