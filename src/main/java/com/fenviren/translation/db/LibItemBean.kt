/*
 * Describes one row of Table_LibItem, keyed by the string uid rather than by the numeric id. The
 * constructor properties form the row's identity for equals, hashCode and toString. The body
 * fields hold extra media details that Room also stores as columns, but those three methods ignore
 * them.
 */
package com.fenviren.translation.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Table_LibItem")
class LibItemBean(
    val id:Long,          //文件ID不変
    val fileType: Int,      //文件类型
    val createTime:String,     //创建时间
    val typeOfFuncName:String, //所属功能名称
    var fileRealPath:String,   //完整路径
    var fileName: String,     //文件名字，包括后缀  a.mp4
    var btnType: Int, // 按钮类型
    var canPlay: Int, // 是否可以播放
    @PrimaryKey
        val uid:String
) {
    /**
     * These defaults apply until a caller or a loaded row sets them; videoSize starts as the text
     * 0K, not as a number.
     */
    var videoDuration:Long = 0  // 视频时长
    var fileVideoPath: String = ""
    var fileTextPath: String = ""
    var fileAudioPath: String = ""
    var videoSize: String = "0K"
    var fileFormat: String = ""
    var videoFirstFrameImagePath: String = ""
    var orderId: String = ""


    /**
     * Two beans whose nine constructor values all match are equal even if fields such as
     * videoDuration or orderId differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibItemBean) return false

        if (id != other.id) return false
        if (fileType != other.fileType) return false
        if (createTime != other.createTime) return false
        if (typeOfFuncName != other.typeOfFuncName) return false
        if (fileRealPath != other.fileRealPath) return false
        if (fileName != other.fileName) return false
        if (btnType != other.btnType) return false
        if (canPlay != other.canPlay) return false
        if (uid!= other.uid) return false

        return true
    }

    /**
     * Mixes the same nine values that equals compares, multiplying by 31 at each step, so equal
     * beans always share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + typeOfFuncName.hashCode()
        result = 31 * result + fileRealPath.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + btnType.hashCode()
        result = 31 * result + canPlay.hashCode()
        result = 31 * result + uid.hashCode()
        return result
    }

    override fun toString(): String {
        return "LibItemBean(" +
                "id=$id," +
                " fileType=$fileType," +
                " createTime=$createTime," +
                " typeOfFuncName=$typeOfFuncName," +
                " fileRealPath=$fileRealPath," +
                " fileName=$fileName," +
                " btnType=$btnType," +
                " canPlay=$canPlay," +
                " uid=$uid" +
                ")"
    }


}
