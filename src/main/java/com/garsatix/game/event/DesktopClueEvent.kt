package com.garsatix.game.event

import com.garsatix.game.bean.GotoSearchClueBean

/**
 * 携带全部线索数据的事件
 */
data class DesktopClueEvent(val clueData: List<GotoSearchClueBean>)
