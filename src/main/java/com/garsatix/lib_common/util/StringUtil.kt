package com.garsatix.lib_common.util

object StringUtil {

    /**
     * Splits str at the separator (a regular expression, as "\\." for dots); null gives no items.
     */
    fun convertStrToArray(str: String?, separator: String = ","): Array<String> {
        if (str.isNullOrEmpty()) return arrayOf()
        return str.split(Regex(separator)).toTypedArray()
    }

    /**
     * The picture URLs of a comma-separated list, blank entries left out.
     */
    fun spiltPicts(picts: String?): Array<String> =
        convertStrToArray(picts).map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()
}
