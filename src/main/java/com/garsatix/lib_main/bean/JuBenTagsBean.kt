/*
 * Serializable holder of three nullable lists (grades, themes and times), each null by default.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class JuBenTagsBean(
    var gradeList: List<String?>? = null,
    var themeList: List<TagBean>? = null,
    var timeList: List<CategoryTimeCodeBean?>? = null
)
