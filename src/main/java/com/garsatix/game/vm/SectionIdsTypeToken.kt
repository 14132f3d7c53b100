/*
 * Keeps List<SendSectionIds> as a runtime Type, which erased generics would otherwise lose.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.SendSectionIds

class SectionIdsTypeToken : TypeToken<List<SendSectionIds>>()
