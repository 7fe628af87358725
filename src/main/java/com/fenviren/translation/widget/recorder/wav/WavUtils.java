/*
 * Builds a canonical 44-byte little-endian WAV header and puts it in front of a file of raw PCM by
 * copying through a temporary file, which then replaces the original.
 */
package com.fenviren.translation.widget.recorder.wav;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WavUtils {
    /** The 44-byte RIFF/WAVE header of totalAudioLen bytes of PCM. */
    public static byte[] generateWavFileHeader(int totalAudioLen, int sampleRate, int channels, int sampleBits) {
        // For the recorder's mono 16-bit audio at 16000 Hz: 32000 bytes per second and 2 bytes per
        // sample frame.
        int byteRate = sampleRate * channels * sampleBits / 8;
        int blockAlign = channels * sampleBits / 8;
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        // The RIFF chunk size counts everything after these first 8 bytes: 36 more header bytes
        // plus the data.
        putInt(h, 4, totalAudioLen + 36);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        // Size of the fmt chunk body for PCM.
        putInt(h, 16, 16);
        putShort(h, 20, 1); // PCM
        putShort(h, 22, channels);
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, blockAlign);
        putShort(h, 34, sampleBits);
        putAscii(h, 36, "data");
        putInt(h, 40, totalAudioLen);
        return h;
    }

    /** Puts the header in front of the PCM data the file holds. */
    public static void writeHeader(File file, byte[] header) {
        // On any read or write error the temp file is removed, and the original is left as raw PCM
        // without a header.
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = new BufferedInputStream(new FileInputStream(file));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(tmp))) {
            out.write(header);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    /**
     * Writes exactly four characters, the length of every chunk tag passed in.
     */
    private static void putAscii(byte[] b, int off, String s) {
        for (int i = 0; i < 4; i++) {
            b[off + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Little-endian, as WAV requires: 32000 becomes the bytes 00 7D 00 00.
     */
    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
    }
}
