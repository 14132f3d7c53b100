/*
 * Serializable holder for a nullable list of Record items plus nullable counters and flags.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * When a key is absent on decoding, its Int fields become 0 and the other fields null.
 */
@Serializable
data class ShopManagerFasnbean (
	var current: Int? =0,
	var hitCount: Boolean? =null,
	var pages: Int? =0,
	var records: List<Record? >?=null,
	var searchCount: Boolean? =null,
	var size: Int? =0,
	var total: Int? =0
)
