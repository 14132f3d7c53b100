package com.garsatix.game.bean

/**
 * Reordering entries changes the ordinal each state gets.
 */
enum class PersonStatus {
    OFFLINE,//离线
    READ_TEXT,//朗读台词
    NOR,//普通状态
    CHANNEL //频道状态

}
