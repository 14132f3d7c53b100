package com.garsatix.lib_main.bean

/**
 * A clue flow of the filter popup: the items of /yxh/compere/goods/clue/flows, as XianSuoFlowBean.
 */
typealias Flow = XianSuoFlowBean
