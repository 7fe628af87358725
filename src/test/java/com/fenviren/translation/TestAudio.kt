/*
 * Builds test audio files with the espeak-ng and ffmpeg command-line tools, and feeds them to the
 * app through Robolectric. spokenWav and silentWav both end in wav16k, which writes 16 kHz mono
 * 16-bit PCM WAV files into the app's external cache. Microphone plays one such file once to
 * whatever AudioRecord reads, and addToMediaStore copies a file into the media provider as shared
 * audio.
 */
package com.fenviren.translation

import android.content.ContentValues
import android.provider.MediaStore
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioRecord

/** A 16 kHz mono WAV of [words] spoken by espeak-ng, in the app's external cache. */
fun spokenWav(words: String): File {
    // The nanoTime suffix keeps the names of files made in one run from colliding.
    val raw = File(RuntimeEnvironment.getApplication().externalCacheDir, "speech_${System.nanoTime()}.raw.wav")
    // check throws if espeak-ng exits with a non-zero status, so a missing tool fails the test at
    // once.
    check(ProcessBuilder("espeak-ng", "-v", "en-us", "-s", "140", "-w", raw.path, words).start().waitFor() == 0)
    return wav16k("speech", "-i", raw.path).also { raw.delete() }
}

/** A 16 kHz mono WAV of [seconds] of silence, in the app's external cache. */
fun silentWav(seconds: Int): File = wav16k("silence", "-f", "lavfi", "-t", "$seconds", "-i", "anullsrc=r=16000:cl=mono")

/**
 * -bitexact stops ffmpeg from adding its encoder tag, so the file has the plain 44-byte header
 * that Microphone skips.
 */
private fun wav16k(name: String, vararg input: String): File {
    val wav = File(RuntimeEnvironment.getApplication().externalCacheDir, "${name}_${System.nanoTime()}.wav")
    val cmd = listOf("ffmpeg", "-y", "-loglevel", "error", *input, "-ar", "16000", "-ac", "1", "-c:a", "pcm_s16le", "-bitexact", wav.path)
    check(ProcessBuilder(cmd).start().waitFor() == 0)
    return wav
}

/** The microphone: plays [words] (then 1.5 s of silence) to every AudioRecord, then has nothing more. */
class Microphone(words: String) : ShadowAudioRecord.AudioRecordSource {
    /**
     * Drops the 44-byte WAV header and appends 48,000 zero bytes. At 16,000 samples per second and
     * 2 bytes per sample, that is the 1.5 s of silence.
     */
    val pcm = spokenWav(words).readBytes().let { it.copyOfRange(44, it.size) + ByteArray(48_000) }
    /**
     * Volatile, so done reads a current position when the app reads on a recording thread.
     */
    @Volatile private var at = 0
    val done get() = at >= pcm.size

    init {
        ShadowAudioRecord.setSource(this)
    }

    @Synchronized
    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        // Once the data is used up, n is 0 and reads return 0 bytes. For example, a request for
        // 3200 bytes with 1000 left copies 1000 bytes.
        val n = minOf(sizeInBytes, pcm.size - at)
        System.arraycopy(pcm, at, audioData, offsetInBytes, n)
        at += n
        return n
    }
}

/**
 * Saves [wav] to shared storage through MediaStore (Robolectric's media provider), as an app storing
 * an audio file does (under [wav]'s name).
 */
fun addToMediaStore(wav: File, durationMs: Long) {
    // The row is inserted first, and its content is then written through the returned URI. The !!
    // fails if the provider refuses the insert.
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.Audio.Media.DISPLAY_NAME, wav.name)
        put(MediaStore.Audio.Media.MIME_TYPE, "audio/x-wav")
        put(MediaStore.Audio.Media.SIZE, wav.length())
        put(MediaStore.Audio.Media.DURATION, durationMs)
    })!!
    resolver.openOutputStream(uri)!!.use { it.write(wav.readBytes()) }
}
