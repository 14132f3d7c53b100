/*
 * Turns the JSON text of a custom message into a typed attachment and builds that text for
 * sending. packData wraps a code and an optional payload into an object with type and data keys.
 * parse reads both keys back, picks a class by the code and passes the data object to fromJson on
 * it. Some classes take the code in their constructor so one class can serve several codes, while
 * others fix their own code. isOldMessage uses the same envelope to tell whether the payload's
 * sendTime lies five or more seconds away from now.
 */
package com.garsatix.lib_im.yunxing.custom

import com.garsatix.lib_im.base.BaseAttachMsg
import com.netease.nim.highavailable.LogUtils
import org.json.JSONObject
import kotlin.math.abs

class CustomAttachParser {
    companion object {
        // 数据字段
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"

        /**
         * Example: code 1008 with {"operate":true} gives text holding type 1008 and that object
         * under data; a null payload leaves data out, and parse then fails on that text and
         * returns null.
         */
        @JvmStatic
        fun packData(type: Int, data: JSONObject?): String {
            val obj = JSONObject()
            try {
                obj.put(KEY_TYPE, type)
                if (data != null) {
                    obj.put(KEY_DATA, data)
                }
            } catch (e: Exception) {
            }
            return obj.toString()
        }
    }

    fun parse(json: String): BaseAttachMsg? {
        var attachment: CustomAttachment? = null
        try {
            val obj = JSONObject(json)
            // Both reads throw when their key is missing, and because this happens before any
            // attachment is created, the method then returns null.
            val type = obj.getInt(KEY_TYPE)
            val data = obj.getJSONObject(KEY_DATA)
            // Codes not listed here fall to the else branch, which leaves attachment null.
            when (type) {

                1008->attachment =
                    ControlAllMicAttach()
                1009->attachment =
                    ControlSelfChatAttach()

                82001 -> {
                    attachment =
                        SelectRoleAttach()
                }
                82002 -> {
                    attachment =
                        FinishSelectRoleAttach()
                }
                81101 -> {
                    attachment =
                        OnLineOrOffLineAttach()
                }
                81107 -> {
                    attachment =
                        SwitchStepAttachment()
                }
                // All of these codes share CommonAttach, which keeps the code it was given, so the
                // caller can still tell them apart.
                81001, 81002, 81003, 81004, 81005, 81006,
                81007, 81008, 81009, 81010, 81011,
                81102, 81103, 81104, 81108, 81109, 81111, 81112, 81114,
                82003,
                82101,
                82201, 82202, 82204, 82207,
                82301, 82302
                -> {
                    attachment =
                        CommonAttach(type)
                }
                // 音画播放
                81105, 81106 -> {
                    attachment = ControlMediaAttach(type)
                }
                // 剧终
                82401 -> {
                    attachment =
                        SendEndAttachment()
                }
                // 角色剧终
                82402->{
                    attachment=SendPrivateEndAttachment()
                }
                // 切换频道
                81110 ->{
                    attachment = SwitchChannelAttachment()
                }
                81113 -> {
                    attachment = RewardGiftToDMAttach()
                }
                82004, 82005 -> {
                    attachment = SectionAttach(type)
                }
                // 线索
                82205 -> {
                    attachment =
                        RoleCluePublicAttach(type)
                }
                // DM发送的线索
                82206->{
                    attachment =
                        DMCluePublicAttach(type)
                }
                // 声钢DM回收线索
                82214->{
                    attachment =
                        ClueRecycledAttach(type)
                }
                // 深度线索
                82208 -> {
                    attachment =
                        DeepClueAttach()
                }
                // 同意使用深度线索
                82209 -> {
                    attachment =
                        AgreeDeepClueAttach()
                }
                // 不同意使用深度线索
                82210 -> {
                    attachment =
                        RefuseDeepClueAttach()
                }
                // 深度线索过期
                82211 -> {
                    attachment =
                        TimeoutDeepClueAttach()
                }
                // 给角色线索选择框DM发送线索
                82212 -> {
                    attachment =
                        DMSendClueAttach()
                }
                // 上麦插话
                82213 -> {
                    attachment =
                        DesktopClueAttach()
                }
                // 声钢角色可以搜索更多线索
                82203->{
                    attachment = SearchClueDoneAttach()
                }
                else -> {
                    // 不处理的消息
                }
            }
            // If fromJson throws, the exception is logged and the attachment created above is
            // still returned.
            attachment?.fromJson(data)
        } catch (e: Exception) {
            LogUtils.e("CustomAttachParser Exception", e.message)
        }
        return attachment
    }

    /**
     *  是否为老消息
     */
    fun isOldMessage(json: String): Boolean {
        try {
            val obj = JSONObject(json)
            val data = obj.getJSONObject(KEY_DATA)
            val time = data.getInt("sendTime")
            // Both sides are in seconds. With now at 1000, a sendTime of 994 gives a gap of 6, so
            // the message is old, while 996 gives 4 and it is not. Because of abs, a sendTime five
            // or more seconds ahead also counts as old.
            if (abs(System.currentTimeMillis() / 1000 - time) >= 5) {
                return true
            }
        } catch (e: Exception) {
            // Bad JSON, or a missing data object or sendTime, is logged and the message is treated
            // as new.
            LogUtils.e("dddd", e.message.toString())
        }
        return false
    }
}
