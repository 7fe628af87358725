/*
 * Holds the sample rate (16000 Hz by default) and the output format (WAV by default) that
 * RecordHelper.start reads. start copies both into a config of its own, so later changes only
 * reach the next recording. The setters return this so calls can be chained.
 */
package com.fenviren.translation.widget.recorder;

/** Sample rate and file format of the recorder; audio is always mono 16-bit PCM. */
public class RecordConfig {
    private int sampleRate = 16000;
    private RecordFormat format = RecordFormat.WAV;

    public int getSampleRate() {
        return sampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public RecordFormat getFormat() {
        return format;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    public enum RecordFormat {
        /** PCM with a RIFF/WAVE header. */
        WAV(".wav"),
        /** Headerless PCM. */
        PCM(".pcm");

        /**
         * Appended to the file name RecordHelper builds.
         */
        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
