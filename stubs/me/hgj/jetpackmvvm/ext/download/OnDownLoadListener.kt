// Stand-in for JetpackMvvm's download callbacks (the library is served by no registry).
package me.hgj.jetpackmvvm.ext.download

interface OnDownLoadListener {
    fun onDownLoadPrepare(key: String)

    fun onDownLoadError(key: String, throwable: Throwable)

    /** path: the saved file; size: its length in bytes. */
    fun onDownLoadSuccess(key: String, path: String, size: Long)

    /** progress 0..100 of count bytes (count is -1 when the server does not tell). */
    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)
}
