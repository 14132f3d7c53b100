/*
 * Captures the full List<DesktopTalkAreaBean> type so it survives generic erasure.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.DesktopTalkAreaBean

class DesktopClueListType : TypeToken<List<DesktopTalkAreaBean>>()
