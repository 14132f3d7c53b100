/*
 * Holds one shop's business-license details, address, image, name, id and phone as a single
 * serializable record.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys: absent fields become null, and
 * an absent isSelect becomes false.
 */
@Serializable
data class OneKeyBindShopBean(
	/**营业执照图片*/
	var businessLicense: String? = null,
	/**营业执照编码*/
	var businessLicenseCode: String? = null,
	/**营业执照法人姓名*/
	var businessLicenseLegal: String? = null,
	/**营业执照公司名称*/
	var businessLicenseName: String? = null,
	/**营业执照状态*/
	var businessLicenseStatus: Int? = null,
	/**详情地址*/
	var shopDetail: String? = null,
	/**店铺头像地址*/
	var shopImg: String? = null,
	/**店铺名称*/
	var shopName: String? = null,
	/**品牌id*/
	var ypShopId: String? = null,
	/**手机号*/
	var ypShopPhone: String? = null,

	var isSelect: Boolean = false

)
