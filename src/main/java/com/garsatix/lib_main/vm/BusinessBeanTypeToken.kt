/*
 * Captures BusinessBean as a runtime type for the converter in postAuthBusiness.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_main.bean.BusinessBean

class BusinessBeanTypeToken : TypeToken<BusinessBean>()
