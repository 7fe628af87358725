// Helper of the speech SDK stand-ins (Baidu TTS/ASR, Alibaba NUI): runs Debian's espeak-ng, pocketsphinx and ffmpeg.
package sdkstub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocalSpeech {
    private LocalSpeech() {
    }

    /** Result of one external command: exit code, stdout, stderr. */
    public static final class Result {
        public final int code;
        public final byte[] out;
        public final String err;

        Result(int code, byte[] out, String err) {
            this.code = code;
            this.out = out;
            this.err = err;
        }
    }

    /** Runs cmd, feeding stdin (may be null), and waits for it. */
    public static Result run(List<String> cmd, byte[] stdin) throws IOException {
        Process p = new ProcessBuilder(cmd).start();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        Thread errReader = new Thread(() -> copy(p.getErrorStream(), err));
        errReader.start();
        // fed from its own thread: a command that writes while it reads (ffmpeg) would otherwise block on a full pipe
        Thread inWriter = new Thread(() -> {
            try (OutputStream in = p.getOutputStream()) {
                if (stdin != null) in.write(stdin);
            } catch (IOException ignored) {
                // the command closed its input early; its exit code tells the rest
            }
        });
        inWriter.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(p.getInputStream(), out);
        try {
            int code = p.waitFor();
            errReader.join();
            inWriter.join();
            return new Result(code, out.toByteArray(), err.toString("UTF-8"));
        } catch (InterruptedException e) {
            p.destroy();
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (IOException ignored) {
            // stream closed with the process
        }
    }

    /** True when the command can be started and exits with 0. */
    public static boolean canRun(String... cmd) {
        try {
            return run(Arrays.asList(cmd), null).code == 0;
        } catch (IOException e) {
            return false;
        }
    }

    /** espeak-ng voice for the text: Mandarin when it holds CJK characters, else English. */
    public static String voiceFor(String text) {
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeScript s = Character.UnicodeScript.of(text.charAt(i));
            if (s == Character.UnicodeScript.HAN) return "cmn";
        }
        return "en";
    }

    /** Speaks text with espeak-ng into a WAV file's bytes. flags: extra espeak-ng options (-s, -p, -a, -v). */
    public static byte[] espeakWav(String text, List<String> flags) throws IOException {
        File wav = File.createTempFile("espeak", ".wav");
        try {
            List<String> cmd = new ArrayList<>(Arrays.asList("espeak-ng", "-b", "1", "-w", wav.getPath()));
            cmd.addAll(flags);
            Result r = run(cmd, text.getBytes(StandardCharsets.UTF_8));
            if (r.code != 0 || wav.length() <= 44) {
                throw new IOException("espeak-ng failed (" + r.code + "): " + r.err.trim());
            }
            return Files.readAllBytes(wav.toPath());
        } finally {
            wav.delete();
        }
    }

    /** Sample rate of a PCM WAV file. */
    public static int wavSampleRate(byte[] wav) {
        return (wav[24] & 0xff) | (wav[25] & 0xff) << 8 | (wav[26] & 0xff) << 16 | (wav[27] & 0xff) << 24;
    }

    /** The samples (16-bit PCM) of a WAV file: the bytes of its "data" chunk. */
    public static byte[] wavData(byte[] wav) {
        int i = 12;
        while (i + 8 <= wav.length) {
            int size = (wav[i + 4] & 0xff) | (wav[i + 5] & 0xff) << 8 | (wav[i + 6] & 0xff) << 16 | (wav[i + 7] & 0xff) << 24;
            if (wav[i] == 'd' && wav[i + 1] == 'a' && wav[i + 2] == 't' && wav[i + 3] == 'a') {
                int end = size < 0 || i + 8 + size > wav.length ? wav.length : i + 8 + size;
                return Arrays.copyOfRange(wav, i + 8, end);
            }
            i += 8 + size + (size & 1);
        }
        return new byte[0];
    }

    /** Converts audio with ffmpeg: the input bytes in, "-ar rate -f format" bytes out. */
    public static byte[] ffmpegConvert(byte[] input, int sampleRate, String format) throws IOException {
        Result r = run(Arrays.asList("ffmpeg", "-nostdin", "-loglevel", "error", "-i", "pipe:0",
                "-ac", "1", "-ar", String.valueOf(sampleRate), "-f", format, "pipe:1"), input);
        if (r.code != 0) throw new IOException("ffmpeg failed (" + r.code + "): " + r.err.trim());
        return r.out;
    }

    /** True when a pocketsphinx command line is installed. */
    public static boolean recognizerAvailable() {
        return new File("/usr/bin/pocketsphinx_continuous").exists() || new File("/usr/bin/pocketsphinx").exists();
    }

    /**
     * Recognises 16 kHz mono 16-bit PCM with pocketsphinx (en-us model): the older
     * pocketsphinx_continuous -infile CLI where installed, else the pocketsphinx 5 "single" CLI.
     */
    public static String recognize(byte[] pcm) throws IOException {
        boolean old = new File("/usr/bin/pocketsphinx_continuous").exists();
        File f = File.createTempFile("asr", old ? ".raw" : ".wav");
        try {
            try (OutputStream o = Files.newOutputStream(f.toPath())) {
                if (!old) o.write(wavHeader(pcm.length, 16000));
                o.write(pcm);
            }
            List<String> cmd = old
                    ? Arrays.asList("pocketsphinx_continuous", "-infile", f.getPath(), "-logfn", "/dev/null")
                    : Arrays.asList("pocketsphinx", "single", f.getPath());
            Result r = run(cmd, null);
            if (r.code != 0) throw new IOException("pocketsphinx failed (" + r.code + "): " + r.err.trim());
            StringBuilder text = new StringBuilder();
            for (String line : new String(r.out, StandardCharsets.UTF_8).split("\n")) {
                line = line.trim();
                if (!old) {
                    // {"b":0.0,"d":1.2,"p":1.0,"t":"the text", ...}
                    int t = line.indexOf("\"t\":\"");
                    line = t < 0 ? "" : line.substring(t + 5, line.indexOf('"', t + 5));
                }
                if (line.isEmpty()) continue;
                if (text.length() > 0) text.append(' ');
                text.append(line);
            }
            return text.toString();
        } finally {
            f.delete();
        }
    }

    /** A 44-byte header of a mono 16-bit PCM WAV file. */
    public static byte[] wavHeader(int dataLength, int sampleRate) {
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        le(h, 4, 36 + dataLength);
        put(h, 8, "WAVEfmt ");
        le(h, 16, 16);
        h[20] = 1;
        h[22] = 1;
        le(h, 24, sampleRate);
        le(h, 28, sampleRate * 2);
        h[32] = 2;
        h[34] = 16;
        put(h, 36, "data");
        le(h, 40, dataLength);
        return h;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
