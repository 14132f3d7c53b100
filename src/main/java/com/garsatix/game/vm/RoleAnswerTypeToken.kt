/*
 * Keeps the generic type List<DMQuestionBean> available at runtime so the element type is
 * preserved during conversion.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.DMQuestionBean

internal class RoleAnswerTypeToken : TypeToken<List<DMQuestionBean>>()
