/*
 * Shows a bubble popup that lists the sections returned by ResourceManager.getSectionList() and
 * lets the user pick one. On creation, dmData marks every section read and selects only the one
 * whose id equals the flow id given to the constructor, then hands the list to a ChapterAdapter
 * shown in mRvChapter. A tap marks that section selected and read, clears the others, passes it to
 * callback, refreshes the list and dismisses the popup. The flags are written directly on the
 * Section objects that getSectionList returns.
 */
package com.garsatix.game.dm.drama

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.Section
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.common.drama.ChapterAdapter
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.Constants
import com.lxj.xpopup.core.BubbleAttachPopupView

class DMChapterDialog(mContext: Context) : BubbleAttachPopupView(mContext) {
    private lateinit var mAdapter: ChapterAdapter

    private var mFlowId: String? = null
    /**
     * Receives the tapped section; when null, a tap still updates the flags and closes the popup.
     */
    var callback: CallbackData<Section>? = null

    private var mRoleId: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chapter
    }

    /**
     * roleId 角色ID
     * flowId 脚本节点ID
     */
    constructor(
        mContext: Context, roleId: String?, flowId: String?
    ) : this(mContext) {
        mRoleId = roleId
        // Compared with each Section.id in dmData to pick the row that starts selected.
        mFlowId = flowId
    }

    override fun onCreate() {
        super.onCreate()
        // FLAG_SECURE keeps the popup's window out of screenshots and non-secure displays, and is
        // set only when Constants.IS_TEST_MODE is true.
        if (Constants.IS_TEST_MODE) {
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        initAdapter()
    }

    private fun initAdapter() {
        // A null list skips dmData, so mAdapter.mListData is never assigned.
        val sectionList = ResourceManager.getSectionList()
        mAdapter = ChapterAdapter(object : ItemCallPosition {
            override fun getItemPosition(position: Int) {
                // For example, a tap on position 2 in a four-item list selects and marks read
                // index 2 and unselects indexes 0, 1 and 3, so the callback fires once.
                mAdapter.mListData?.forEachIndexed { index, section ->
                    val select = position == index
                    if (select) {
                        section.isSelected = true
                        section.isRead = true
                        callback?.getData(section)
                    } else if (!select) {
                        section.isSelected = false
                    }
                }
                // A full refresh is used because any row's selection may have changed.
                mAdapter.notifyDataSetChanged()
                dismiss()
            }
        })
        // dmData writes mAdapter.mListData, so it must run after mAdapter is assigned above.
        sectionList?.let {
            dmData(it)
        }

        findViewById<RecyclerView>(R.id.mRvChapter).apply {
           layoutManager= LinearLayoutManager(this@DMChapterDialog.context)
            adapter = mAdapter
        }

    }

    /**
     * With mFlowId "b" and section ids a, b, c, all three become read and only the second is
     * selected.
     */
    private fun dmData(scriptVOList: List<Section>) {
        scriptVOList.forEachIndexed { index, scriptVO ->
            scriptVO.isRead = true
            if (scriptVO.id == mFlowId) {
                scriptVO.isSelected = true
            } else {
                scriptVO.isSelected = false
            }
        }

        mAdapter.mListData = scriptVOList

    }

    override fun getMaxHeight(): Int {
        // Caps the popup height at the dp_520 dimension, converted to pixels.
        return resources.getDimension(com.garsatix.lib_base.R.dimen.dp_520).toInt()
    }

}
