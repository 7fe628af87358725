// Stand-in for JetpackMvvm's file downloader (the library is served by no registry): downloads with OkHttp.
package me.hgj.jetpackmvvm.ext.download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads url to savePath/saveName and reports through the listener on the main thread. A file
 * already there is reported as downloaded unless reDownload is set; a failed download leaves no
 * file behind.
 */
object DownLoadManager {
    private val client by lazy { OkHttpClient() }

    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) {
        val file = File(savePath, saveName)
        withContext(Dispatchers.Main) { loadListener.onDownLoadPrepare(tag) }
        if (file.exists() && !reDownload) {
            withContext(Dispatchers.Main) { loadListener.onDownLoadSuccess(tag, file.absolutePath, file.length()) }
            return
        }
        try {
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("empty response for $url")
                    val count = body.contentLength()
                    var read = 0L
                    var shown = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                output.write(buf, 0, n)
                                read += n
                                val progress = if (count > 0) (read * 100 / count).toInt() else 0
                                if (progress != shown) {
                                    shown = progress
                                    withContext(Dispatchers.Main) { loadListener.onUpdate(tag, progress, read, count, false) }
                                }
                            }
                        }
                    }
                    withContext(Dispatchers.Main) { loadListener.onUpdate(tag, 100, read, count, true) }
                }
            }
        } catch (e: CancellationException) {
            file.delete()
            throw e
        } catch (e: Exception) {
            file.delete()
            withContext(Dispatchers.Main) { loadListener.onDownLoadError(tag, e) }
            return
        }
        withContext(Dispatchers.Main) { loadListener.onDownLoadSuccess(tag, file.absolutePath, file.length()) }
    }
}
