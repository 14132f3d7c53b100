/*
 * Keeps app-wide persisted values as properties backed by MMkvDelegate, each with a fixed key and
 * a default. The plain functions read and write those same properties, and @JvmName keeps their
 * JVM names from clashing with the property accessors.
 */
package com.garsatix.lib_common.base

import com.garsatix.lib_common.delegates.MMkvDelegate

object MMkvBase {

    private const val DEFAULT_KEY = "default_key"
    private const val EVENT_TIME = "event_time"
    private const val IS_AGREE_POLICY = "is_agree_policy"


    var defaultKey by MMkvDelegate(DEFAULT_KEY, "11")

    var isAgreePolicy by MMkvDelegate(IS_AGREE_POLICY, false)

    var eventTime by MMkvDelegate(EVENT_TIME, 0L)

    // Java-style accessors that callers use
    @JvmName("isAgreePolicyOf") fun isAgreePolicy() = isAgreePolicy
    @JvmName("agreePolicyTo") fun setAgreePolicy(value: Boolean) { isAgreePolicy = value }
    @JvmName("eventTimeOf") fun getEventTime() = eventTime
    @JvmName("eventTimeTo") fun setEventTime(value: Long) { eventTime = value }

}
