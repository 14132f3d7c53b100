/*
 * Serializable data record for one entry, holding creator and update metadata, a deletion flag,
 * goods and role ids, an image URL, a name, sort and type, plus a selection flag.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization fills fields missing from decoded input
 * with null, or with false for isSelect.
 */
@Serializable
data class XianSuoAddressBean (
    var createBy: String? = null,
    var createTime: String? = null,
    var delFlag: Int? = null,
    var goodsId: String? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var name: String? = null,
    var roleId: String? = null,
    var sort: Int? = null,
    var type: Int? = null,
    var updateBy: String?=null,
    var updateTime: String?=null,
    var isSelect:Boolean=false
)
