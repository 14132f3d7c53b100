/*
 * Turns millisecond counts and CommonTimeBean dates into display strings. The countdown helpers
 * share one recipe: map non-positive input to a zero text, split the rest into hours, minutes and
 * seconds, pad each to two digits, then format. They differ only in how they treat more than a day
 * and in the suffix. The evaluation formatters both go through one private method that picks a
 * relative phrase by comparing the date with the current Calendar time.
 */
package com.garsatix.lib_common.util

import com.garsatix.lib_common.bean.CommonTimeBean
import java.util.Calendar

object TimeUtil {

    /**
     * 计算秒数
     */
    fun getCountDownSecond(time: Long?): String {
        // Whole seconds, truncated: 2500 gives "2", and anything below 1000, negatives included,
        // gives "0".
        return if (time == null) {
            "0"
        } else {
            StringBuilder().apply {
                if (time >= 1000) {
                    append(time / 1000)
                } else {
                    append("0")
                }
            }.toString()
        }
    }

    /**
     * 时间格式化 发布 yyyy/MM/dd
     */
    fun formatDateIssue(date: CommonTimeBean): String {
        // Fields are not zero-padded, so month 3 and day 5 print as 3 and 5.
        return String.format(
            "发布时间：%s/%s/%s",
            date.year, date.monthValue, date.dayOfMonth
        )
    }


    /**
     * 时间格式化 获取 yyyy/MM/dd
     */
    fun formatDateObtain(date: CommonTimeBean): String {
        return String.format(
            "获取时间：%s/%s/%s",
            date.year, date.monthValue,
            date.dayOfMonth
        )
    }


    /**
     * 时间格式化 剧本评分 评价时间 开本次数
     */
    fun formatDateDMEvaluate(date: CommonTimeBean, playGoodsNum: Int): String {
        // Appends the play count to the relative time, e.g. "刚刚 开本4次".
        return String.format("%s 开本%s次", formatDateEvaluate(date), playGoodsNum)
    }

    /**
     * 时间格式化 玩家评价
     */
    fun formatDatePlayerEvaluate(date: CommonTimeBean): String {
        return formatDateEvaluate(date)
    }

    /**
     * Picks the coarsest phrase that fits: full date for another year, month-day for two or more
     * days back, 昨天 for one day, then hours, minutes or 刚刚.
     */
    private fun formatDateEvaluate(date: CommonTimeBean): String {
        val calendar = Calendar.getInstance()
        val nowYear = calendar[Calendar.YEAR] //获取年份
        val nowDayOfYear = calendar[Calendar.DAY_OF_YEAR] //获取当前是这一年的第几天

        val nowHour = calendar[Calendar.HOUR_OF_DAY] //获取小时(二十四小时制)
        val nowMinute = calendar[Calendar.MINUTE] //获取分钟
        val nowSecond = calendar[Calendar.SECOND] //获取秒

        if (nowYear != date.year) {
            return String.format(
                "%s-%s-%s %s:%s",
                date.year, date.monthValue, date.dayOfMonth, date.hour, date.minute
            )
        } else {
            // Day-of-year difference, only valid because the years matched; a date later today or
            // in the future gives zero or less and is treated as the same day.
            val timeDay: Int = nowDayOfYear - date.dayOfYear
            if (timeDay > 1) {
                return String.format(
                    "%s-%s %s:%s",
                    date.monthValue, date.dayOfMonth, date.hour, date.minute
                )
            } else if (timeDay == 1) {
                // Minutes are not padded, so 9:05 prints as 9:5.
                return "昨天${date.hour}:${date.minute}"
            } else { //在同一天
                val hour = date.hour
                val minute = date.minute
                val timeHour = nowHour - hour
                if (timeHour > 0) { //不在同一小时
                    // Counts whole hours only: now 14:10 against 13:50 gives 20分钟前, and now 15:10
                    // against 13:50 gives 1小时前.
                    return if (nowMinute < minute) {
                        if (timeHour == 1) {//在前一小时内
                            (60 - minute + nowMinute).toString() + "分钟前"
                        } else {
                            (timeHour - 1).toString() + "小时前"
                        }

                    } else {
                        timeHour.toString() + "小时前"
                    }
                }

                val second = date.second
                val timeMinute = nowMinute - minute
                // Same idea one level down: now 10:05:20 against 10:04:40 gives 刚刚, against
                // 10:02:40 gives 2分钟前.
                if (timeMinute > 0) { //一分钟以上
                    var str = "刚刚"
                    if (nowSecond < second) {
                        if (timeMinute == 1) {//在前一分钟内
                            return str
                        }
                        str = (timeMinute - 1).toString() + "分钟前"
                    } else {
                        str = timeMinute.toString() + "分钟前"
                    }
                    return str
                } else {
                    // Zero or negative minute difference also shows 刚刚.
                    return "刚刚"
                }
            }
        }
    }

    /**
     * 剧院限免倒计时
     */
    fun quotaTheaterCountDown(
        ms: Long,
        dayFormat: String = "还剩%d天",
        timerFormat: String = "%s:%s:%s"
    ): String {
        // Days are truncated then increased by one, so 36 hours shows as 2 days; exactly 24 hours
        // is not greater and falls through to 24:00:00.
        if (ms > 1 * 24 * 60 * 60 * 1000) {
            return String.format(dayFormat, ms / (24 * 60 * 60 * 1000) + 1)
        } else if (ms <= 0) {
            return "00:00:00"
        }
        // 3,725,000 ms splits into 1 hour, 2 minutes and 5 seconds, giving 01:02:05.
        var time: Long = ms

        //剩余小时
        val hours: Long = time / (60 * 60 * 1000)
        time -= hours * (60 * 60 * 1000)
        //剩余分钟
        val minute: Long = time / (60 * 1000)
        time -= minute * (60 * 1000)
        //剩余的秒数
        val seconds: Long = time / 1000

        // Pads single digits to two; values of 100 or more print in full.
        val strHours = if (hours < 10) "0$hours" else hours.toString() + ""
        val strMinute = if (minute < 10) "0$minute" else minute.toString() + ""
        val strSeconds = if (seconds < 10) "0$seconds" else seconds.toString() + ""

        return String.format(timerFormat, strHours, strMinute, strSeconds)
    }

    /**
     * 倒计时 时:分:秒
     */
    fun sendTheaterCountDown(ms: Long): String {
        // Has no day cutoff, so 50 hours prints as 50:00:00.
        if (ms <= 0) {
            return "00:00:00"
        }
        var time: Long = ms

        //剩余小时
        val hours: Long = time / (60 * 60 * 1000)
        time -= hours * (60 * 60 * 1000)
        //剩余分钟
        val minute: Long = time / (60 * 1000)
        time -= minute * (60 * 1000)
        //剩余的秒数
        val seconds: Long = time / 1000

        val strHours = if (hours < 10) "0$hours" else hours.toString() + ""
        val strMinute = if (minute < 10) "0$minute" else minute.toString() + ""
        val strSeconds = if (seconds < 10) "0$seconds" else seconds.toString() + ""

        return String.format("%s:%s:%s", strHours, strMinute, strSeconds)
    }

    /**
     * 剧院详情限免倒计时
     */
    fun sendTheaterDetailCountDown(ms: Long): String {
        if (ms > 1 * 24 * 60 * 60 * 1000) {
            // Bare day count without adding one, so 36 hours returns "1".
            return (ms / (24 * 60 * 60 * 1000)).toString()
        } else if (ms <= 0) {
            return "00:00:00"
        }
        var time: Long = ms

        //剩余小时
        val hours: Long = time / (60 * 60 * 1000)
        time -= hours * (60 * 60 * 1000)
        //剩余分钟
        val minute: Long = time / (60 * 1000)
        time -= minute * (60 * 1000)
        //剩余的秒数
        val seconds: Long = time / 1000

        val strHours = if (hours < 10) "0$hours" else hours.toString() + ""
        val strMinute = if (minute < 10) "0$minute" else minute.toString() + ""
        val strSeconds = if (seconds < 10) "0$seconds" else seconds.toString() + ""

        return String.format("%s:%s:%s", strHours, strMinute, strSeconds)
    }

    /**
     * 选择剧院限免活动倒计时
     */
    fun selectTheaterActivityTimer(ms: Long): String {
        if (ms <= 0) {
            // Zero or negative time still carries the 限免结束 suffix, like the normal result.
            return "00:00:00限免结束"
        }
        var time: Long = ms

        //剩余小时
        val hours: Long = time / (60 * 60 * 1000)
        time -= hours * (60 * 60 * 1000)
        //剩余分钟
        val minute: Long = time / (60 * 1000)
        time -= minute * (60 * 1000)
        //剩余的秒数
        val seconds: Long = time / 1000

        val strHours = if (hours < 10) "0$hours" else hours.toString() + ""
        val strMinute = if (minute < 10) "0$minute" else minute.toString() + ""
        val strSeconds = if (seconds < 10) "0$seconds" else seconds.toString() + ""

        return String.format("%s:%s:%s限免结束", strHours, strMinute, strSeconds)
    }

}
