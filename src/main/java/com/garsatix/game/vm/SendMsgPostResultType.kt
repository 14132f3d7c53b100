/*
 * Supplies String as a reflected Type for the converter in sendMsgPost.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken

class SendMsgPostResultType : TypeToken<String>()
