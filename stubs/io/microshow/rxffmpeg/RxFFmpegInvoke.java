// Stand-in for RxFFmpeg (served by no registry): runs Debian's ffmpeg / ffprobe.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Command arrays start with "ffmpeg", as on the command line. runCommandAsync runs it on a worker
 * thread, reports onProgress (0..100, from ffmpeg's progress output against the input's duration)
 * on that thread, and onFinish or onError(message) on the main thread. runFFmpegCmd runs it and
 * returns ffmpeg's exit code when it has finished.
 */
public class RxFFmpegInvoke {
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static RxFFmpegInvoke instance;

    public static synchronized RxFFmpegInvoke getInstance() {
        if (instance == null) instance = new RxFFmpegInvoke();
        return instance;
    }

    public void runCommandAsync(String[] command, IFFmpegListener listener) {
        new Thread(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            String[] err = new String[1];
            int code;
            try {
                code = run(command, listener, err);
            } catch (IOException e) {
                code = -1;
                err[0] = e.getMessage();
            }
            if (code == 0) {
                main.post(listener::onFinish);
            } else {
                String message = err[0];
                main.post(() -> listener.onError(message));
            }
        }, "ffmpeg").start();
    }

    public int runFFmpegCmd(String[] command) {
        try {
            return run(command, null, new String[1]);
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * ffprobe's answer as "key=value;…": videostream_codecpar_width, videostream_codecpar_height,
     * videostream_duration (ms), audiostream_avcodocname (the audio codec, e.g. aac), or null when
     * ffprobe cannot read the file.
     */
    public String getMediaInfo(String path) {
        List<String> cmd = Arrays.asList("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_type,codec_name,width,height,duration:format=duration", "-of", "compact", path);
        StringBuilder info = new StringBuilder();
        try {
            Process p = new ProcessBuilder(cmd).start();
            p.getOutputStream().close();
            String formatDuration = null, videoDuration = null;
            boolean video = false, audio = false;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    // e.g. stream|codec_name=h264|codec_type=video|width=1280|height=720|duration=5.0
                    String[] parts = line.split("\\|");
                    String codec = field(parts, "codec_name"), type = field(parts, "codec_type");
                    if ("format".equals(parts[0])) {
                        formatDuration = field(parts, "duration");
                    } else if ("video".equals(type) && !video) {
                        video = true;
                        info.append("videostream_codecpar_width=").append(field(parts, "width")).append(';');
                        info.append("videostream_codecpar_height=").append(field(parts, "height")).append(';');
                        videoDuration = field(parts, "duration");
                    } else if ("audio".equals(type) && !audio) {
                        audio = true;
                        info.append("audiostream_avcodocname=").append(codec).append(';');
                    }
                }
            }
            if (p.waitFor() != 0) return null;
            if (video) {
                String d = isNumber(videoDuration) ? videoDuration : formatDuration;
                if (isNumber(d)) info.append("videostream_duration=").append(Math.round(Double.parseDouble(d) * 1000)).append(';');
            }
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return info.toString();
    }

    private static String field(String[] parts, String key) {
        for (String part : parts) {
            if (part.startsWith(key + "=")) return part.substring(key.length() + 1);
        }
        return null;
    }

    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Runs ffmpeg with command[1..]; progress to listener (may be null); the last error line into err[0]. */
    private static int run(String[] command, IFFmpegListener listener, String[] err) throws IOException {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-progress", "pipe:1", "-nostats"));
        // command[0] is dropped and the machine's ffmpeg runs the rest, with progress options
        // added, unlike RxFFmpeg, which runs its own bundled FFmpeg.
        cmd.addAll(Arrays.asList(command).subList(1, command.length));
        Process p = new ProcessBuilder(cmd).start();
        p.getOutputStream().close();
        long[] durationUs = {0};
        Thread stderr = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getErrorStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = DURATION.matcher(line);
                    if (durationUs[0] == 0 && m.find()) {
                        durationUs[0] = (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                                + Double.parseDouble(m.group(3))) * 1_000_000);
                    }
                    if (!line.trim().isEmpty()) err[0] = line.trim();
                }
            } catch (IOException ignored) {
                // ffmpeg closed its error output
            }
        });
        stderr.start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // -progress writes key=value lines; out_time_us is the position reached, in microseconds
                if (listener == null) continue;
                if (line.startsWith("out_time_us=") && durationUs[0] > 0) {
                    try {
                        long us = Long.parseLong(line.substring(12).trim());
                        listener.onProgress((int) Math.max(0, Math.min(100, us * 100 / durationUs[0])), us / 1000);
                    } catch (NumberFormatException ignored) {
                        // "N/A" before the first frame
                    }
                } else if (line.equals("progress=end")) {
                    listener.onProgress(100, durationUs[0] / 1000);
                }
            }
        }
        try {
            int code = p.waitFor();
            stderr.join();
            return code;
        } catch (InterruptedException e) {
            p.destroy();
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
