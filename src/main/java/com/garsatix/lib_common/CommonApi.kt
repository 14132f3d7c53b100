/*
 * Holds relative request paths for guide info and practice-room creation.
 */
package com.garsatix.lib_common

object CommonApi {
    //获取引导信息
    const val getGuideInfo = "/yxh/base/guideInfo"
    //创建练习房
    const val CREATE_PRACTICE_ROOM = "/yxh/practiceRoom/createPracticeRoom"



}
