/*
 * Keeps the string names of the clue, task and DM screens in one place, so every caller uses the
 * same spelling.
 */
package com.garsatix.game.constants

/**
 * The strings differ in case, some starting lower-case and some upper-case. Any lookup by these
 * names must use the constant rather than retyped text.
 */
object FragmentConstants {

    //桌面线索
    const val DESKTOP_CLUE_FRAGMENT = "desktopClueFragment"

//    角色线索
    const val ROLE_CLUE_DIALOG = "roleClueDialog"

    const val SEARCH_CLUE_FRAGMENT = "searchClueFragment"

//    搜索到线索
    const val SEARCH_CLUE_RESULT_DIALOG = "SearchClueResultDialog"

//    搜索线索动画
    const val SEARCH_CLUE_DIALOG = "SearchClueDialog"

//    开启线索
    const val OPEN_CLUE_LIST_DIALOG = "OpenClueListDialog"

//    查看线索
    const val VIEW_CLUE_DIALOG = "ViewClueDialog"

//    查看线索详情
    const val VIEW_CLUE_DETAIL_DIALOG = "viewClueDetailDialog"

//    查看dm线索
    const val DM_CLUE_DIALOG = "DMClueDialog"

//    DM查看线索
    const val DM_VIEW_CLUE_DIALOG = "DMViewClueDialog"

//    任务
    const val MISSION_DIALOG = "MissionDialog"

//    第几轮开启与线索列表
    const val CLUE_LIST_WITH_ROUND_DIALOG = "ClueListWithRoundDialog"

//    通用线索
    const val CLUE_DIALOG = "ClueDialog"
}
