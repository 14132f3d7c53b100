/*
 * Reports free space on the data partition and a file's size in megabytes.
 */
package com.garsatix.lib_common.util

import android.os.Environment
import android.os.StatFs
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileUtils {
    /**
     * 获取数据分区可用空间
     */
    fun getAvailableRom(): Long {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // The integer division runs before the multiply: 2,500,000 free bytes become 2 and then
        // 2048, so anything under 1,000,000 bytes gives 0.
        return availableBlocks * blockSize / 1000000 * 1024
    }

    /**
     * 获取文件大小 单位M
     */
    fun getFileSize(file: File): Double {
        if (file.exists() && file.isFile) {
            // 1048576 bytes make one unit, rounded half-up to two decimals: 1,572,864 bytes give
            // 1.5.
            return BigDecimal.valueOf(file.length()).divide(
                BigDecimal.valueOf(1048576), 2,
                RoundingMode.HALF_UP
            ).toDouble()
        }
        // A missing path or a directory gives 0.0.
        return 0.0
    }
}
