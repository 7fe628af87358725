/*
 * Draws words in large black text on a white 900 by 300 bitmap, and saves it as a JPEG in the
 * external cache so it can stand in for a photo.
 */
package com.fenviren.translation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import org.robolectric.RuntimeEnvironment

/** A JPEG photo of [words] printed large in black on white (blank if empty), drawn with android.graphics. */
fun printedImage(words: String): File {
    val bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    // The 110 px text starts at x 40 with its baseline at y 190. Anything wider than the bitmap is
    // cut off.
    canvas.drawText(words, 40f, 190f, Paint().apply { color = Color.BLACK; textSize = 110f; isAntiAlias = true })
    val file = File(RuntimeEnvironment.getApplication().externalCacheDir, "printed_${System.nanoTime()}.jpg")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file
}
