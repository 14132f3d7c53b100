/*
 * Wraps the default greenrobot EventBus so callers register, unregister and post EventMessage
 * events, plain or sticky, through one object.
 */
package com.garsatix.lib_base.util

import com.garsatix.lib_base.bean.EventMessage
import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    /**
     * 注册Event对象
     *
     * @param subscriber
     */
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    /**
     * 移除已注册的Event对象
     *
     * @param subscriber
     */
    fun unregister(subscriber: Any) {
        // Skips subscribers that are not registered, so a repeated unregister does nothing.
        if (EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().unregister(subscriber)
    }

    /**
     * 发送普通Event事件
     *
     * @param event
     */
    fun sendEvent(event: EventMessage) {
        EventBus.getDefault().post(event)
    }

    /**
     * 发送粘性Event事件
     *
     * @param event
     */
    fun sendStickyEvent(event: EventMessage) {
        // EventBus keeps the last sticky event of each type and delivers it to subscribers that
        // register later.
        EventBus.getDefault().postSticky(event)
    }
}
