// Stands in for the recognition and media back ends of both servers: runs Debian's tesseract, pocketsphinx, ffmpeg and espeak-ng.
package stubserver;

import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class Tools {
    static final File TMP = new File(System.getProperty("java.io.tmpdir"), "stubserver");

    /** Runs a command and returns its standard output; a non-zero exit is an IOException. */
    static String run(String... cmd) throws IOException {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException(cmd[0] + " failed");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return out;
    }

    static File temp(String ext, byte[] data) throws IOException {
        TMP.mkdirs();
        File f = new File(TMP, UUID.randomUUID() + "." + ext);
        Files.write(f.toPath(), data);
        return f;
    }

    /** The text tesseract reads in an image (Chinese and English), without the spaces it puts between Chinese characters. */
    static String ocr(File image) throws IOException {
        String text = run("tesseract", image.getPath(), "stdout", "-l", "chi_sim+eng");
        return text.replaceAll("(?<=[\\u4e00-\\u9fff\\u3000-\\u303f\\uff00-\\uffef]) +(?=[\\u4e00-\\u9fff\\u3000-\\u303f\\uff00-\\uffef])", "").trim();
    }

    /** Any audio (a .pcm file is taken as 16 kHz mono 16-bit) converted by ffmpeg to 16 kHz mono WAV. */
    static File toWav16k(File in, String ext) throws IOException {
        File out = new File(TMP, UUID.randomUUID() + ".wav");
        if ("pcm".equalsIgnoreCase(ext)) {
            run("ffmpeg", "-y", "-loglevel", "error", "-f", "s16le", "-ar", "16000", "-ac", "1", "-i", in.getPath(), out.getPath());
        } else {
            run("ffmpeg", "-y", "-loglevel", "error", "-i", in.getPath(), "-ar", "16000", "-ac", "1", "-c:a", "pcm_s16le", out.getPath());
        }
        return out;
    }

    /** Utterances pocketsphinx (en-us) hears in a 16 kHz mono WAV: {text, begin ms, end ms}. */
    static List<Object[]> recognize(File wav) throws IOException {
        List<Object[]> result = new ArrayList<>();
        String text = null;
        int begin = 0, end = 0;
        for (String line : run("pocketsphinx_continuous", "-infile", wav.getPath(), "-time", "yes").split("\n")) {
            String[] w = line.trim().split(" ");
            if (w.length == 4 && w[1].matches("[\\d.]+") && w[2].matches("[\\d.]+")) {
                if (w[0].equals("<s>")) begin = (int) (Double.parseDouble(w[1]) * 1000);
                end = (int) (Double.parseDouble(w[2]) * 1000);
            } else {
                if (text != null && !text.isEmpty()) result.add(new Object[]{text, begin, end});
                text = line.trim();
            }
        }
        if (text != null && !text.isEmpty()) result.add(new Object[]{text, begin, end});
        return result;
    }

    /** espeak-ng speaking a text into a WAV file: Mandarin for Chinese text, else English; a female variant if asked. */
    static File speak(String text, boolean female, File out) throws IOException {
        out.getParentFile().mkdirs();
        String voice = (text.matches("(?s).*[\\u4e00-\\u9fff].*") ? "cmn" : "en-us") + (female ? "+f3" : "+m3");
        run("espeak-ng", "-v", voice, "-s", "140", "-w", out.getPath(), text);
        return out;
    }

    /**
     * A video of videos.json with a test picture and its text spoken in English, its sound in its
     * "audio" codec (aac when none is given); made once with espeak-ng and ffmpeg.
     */
    static synchronized File video(JsonObject video) throws IOException {
        String name = video.get("name").getAsString();
        File mp4 = new File(TMP, "video/" + name + ".mp4");
        if (!mp4.exists()) {
            File wav = speak(video.get("text").getAsString(), false, new File(TMP, "video/" + name + ".wav"));
            File part = new File(TMP, "video/" + name + ".part.mp4");
            run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15",
                    "-i", wav.getPath(), "-shortest", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                    "-c:a", video.has("audio") ? video.get("audio").getAsString() : "aac", part.getPath());
            Files.move(part.toPath(), mp4.toPath());
        }
        return mp4;
    }
}
