/*
 * Produces a re-encoded copy of a video whose bytes differ from the source by drawing an image,
 * scaled to one pixel, at a random position, with ffmpeg run asynchronously through RxFFmpeg.
 * getVideoInfo turns RxFFmpeg's media-info text into a key-value map, and changeMd5 reads the
 * frame size from it. juadgePngIsExist supplies the image path by writing a raw resource into the
 * external app cache the first time it is called. Failures before ffmpeg starts go to the
 * listener's onError, and everything after arrives through the same listener.
 */
package com.fenviren.translation.util

import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PathUtils
import com.fenviren.translation.R
import com.fenviren.translation.ext.isNotEmptyOrNull
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.util.LinkedHashMap
import java.util.Random

object FileMD5Util {
    /**
     * 使用ffmpeg更换Md5
     * @param srcFile 待修改的源文件
     * @param targetFile 修改后的目标文件  可以是原文件的路径
     * @param listener ffmpeg监听
     * @param png png文件路径
     */
    fun changeMd5(
        srcFile: String,
        targetFile: String,
        listener: RxFFmpegInvoke.IFFmpegListener,
        png: String
    ) {
        // juadgePngIsExist returns an empty path when it cannot write the image, so its result can
        // be passed straight in.
        if (png.isEmpty()) {
            listener.onError( "MD5修改失败-错误101")
            return
        }
        var x = -1
        var y = -1
        val videoInfo = getVideoInfo(srcFile)
        if (videoInfo != null) {
            val w = GeneralUtil.str2Int(videoInfo["videostream_codecpar_width"])//video长
            val h = GeneralUtil.str2Int(videoInfo["videostream_codecpar_height"])//video宽
            // nextInt needs a bound above zero, so a file without a picture size keeps -1. For a
            // 1920x1080 video, x falls in 0..1919 and y in 0..1079.
            if (w > 0 && h > 0) {
                x = Random().nextInt(w)//在0~w之间生成一个随机数 x
                y = Random().nextInt(h)//在0~h之间生成一个随机数 y
            }
        }
        // Also reached when the file is missing or its media info is empty, because getVideoInfo
        // then returns null.
        if (x == -1 || y == -1) {
            listener.onError( "MD5修改失败-错误102")
            return
        }
        // The second input is scaled to 1x1 and drawn over the first at (x, y) while the frame
        // keeps its size; for x=100, y=50 the filter ends in overlay=100:50. -y overwrites an
        // existing targetFile without asking.
        val commands =
            ("ffmpeg -y -i " + srcFile + " -i " + png + " -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=1:1[outv1];[outv0][outv1]overlay=" + x + ":" + y + " -preset superfast " + targetFile).split(
                " "
            )
                .toTypedArray()
        // runCommandAsync returns at once; progress, completion and errors reach the caller only
        // through listener.
        RxFFmpegInvoke.getInstance()
            .runCommandAsync(
                commands,
                listener
            )
    }

    /**
     * The name is fixed, so every call returns the same path in the external app cache directory.
     */
    fun getOriginalVideoPath(): String {
        return PathUtils.getExternalAppCachePath() + "/originalVideo.mp4"
    }

    /**
     * 若缓存目录中没有sy.png，则从资源中写出sy.png，返回其路径，失败时返回空串
     */
    fun juadgePngIsExist(context: Context): String {
        val file = File(PathUtils.getExternalAppCachePath() + "/sy.png")
        // Once written, the file is reused and the resource is not read again.
        if (file.exists()) return file.absolutePath
        return if (FileIOUtils.writeFileFromIS(
                file,
                context.resources.openRawResource(R.raw.point_trans)
            )
        ) file.absolutePath else ""
    }

    fun getVideoInfo(videoPath: String): Map<String, String>? {
        var map: MutableMap<String, String>? = null
        // A missing file gives null rather than an empty map.
        if (File(videoPath).exists()) {
            val text = RxFFmpegInvoke.getInstance().getMediaInfo(videoPath)
            if (text.isNotEmptyOrNull()) {
                map = LinkedHashMap()
                // Entries are read as key=value pieces split on ';', so
                // "videostream_codecpar_width=1920;videostream_codecpar_height=1080" gives two
                // entries. Pieces without '=' are dropped, a value containing '=' keeps only its
                // text before the second '=', and a repeated key keeps its last value.
                for (s in text.split(";")) {
                    if (s.isNotEmptyOrNull()) {
                        val pair = s.split("=")
                        if (ObjectUtils.isNotEmpty(pair) && pair.size > 1) {
                            map.put(pair[0], pair[1])
                        }
                    }
                }
            }
        }
        return map
    }
}
