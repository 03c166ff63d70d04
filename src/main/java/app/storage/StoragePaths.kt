/*
 * Builds a photo directory path under external storage, creates the directory on demand, and
 * returns the path with a trailing separator so file names can be appended.
 */
package app.storage

import android.os.Environment
import java.io.File

object StoragePaths {

    val externalStorage = Environment.getExternalStorageDirectory().absolutePath
    // 应用文件存放目录
    var photoDir = externalStorage + "/DCIM/wnqsy"

    /**
     * 获取文件保存目录
     * 如果目录不存在，递归创建目录
     * @return 返回保存目录路径
     */
    fun ensurePhotoDir(): String {
        val file = File(photoDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return photoDir + File.separator
    }

}
