/*
 * Holds one goods record as an immutable value that kotlinx.serialization can encode and decode,
 * with no logic beyond what a data class generates.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Only properties with defaults may be missing from input; a missing one decodes to its default,
 * and any other missing property makes decoding fail.
 */
@Serializable
data class Goods(
	val authorId: String,
	val buyPrice: Int,
	val createBy: String = "",
	val delFlag: Int,
	val description: String? = "",
	val dmHandbook: String? = "",
	val grade: String,
	val hideClueNum: Int,
	val id: String,
	val name: String,
	val newVersion: String,
	val openNum: Int,
	val poster: String,
	val publishDescription: String? = "",
	val publishId: String,
	val roleMan: Int,
	val roleUnknown: Int,
	val roleWoman: Int,
	val seriesId: String? = "",
	val seriesName: String? = "",
	val shelvesFlag: Int,
	val startPrice: Int,
	val status: Int,
	val tagIds: String,
	val tagNames: String,
	val testStatus: Int,
	val timeDuration: String = "",
	val topFlag: Int,
	val updateBy: String,
	val usableFlag: Int
)
