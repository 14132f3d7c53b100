/*
 * Bubble popup that lists only the chapters whose ids appear in the supplied SendSectionIds, and
 * marks the current section as selected. On create it builds the adapter, then copies flags onto
 * the sections from ResourceManager and filters them. A tap selects that row, marks it read,
 * passes it to callback, refreshes the list and dismisses the popup.
 */
package com.garsatix.game.common.drama

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.Section
import com.garsatix.game.bean.SendSectionIds
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.Constants
import com.lxj.xpopup.core.BubbleAttachPopupView

class ChapterDialog(mContext: Context) : BubbleAttachPopupView(mContext) {

    // 初始化定义区域
    // 回调
    var callback: CallbackData<Section>? = null

    // 适配器
    private lateinit var mAdapter: ChapterAdapter

    // 章节ids
    private var mIds: List<SendSectionIds>? = null

    private var mRoleId: String? = null
    private var mSectionId: String? = null


    constructor(
        mContext: Context,
        roleId: String?,
        sectionId: String?,
        ids: List<SendSectionIds>?,
    ) : this(mContext) {
        mRoleId = roleId
        mSectionId = sectionId
        mIds = ids
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_chapter

    override fun onCreate() {
        super.onCreate()
        // In test mode, FLAG_SECURE stops screenshots and screen recording of the popup window.
        if (Constants.IS_TEST_MODE) {
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        initAdapter()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        val list = ResourceManager.getSectionList()
        // mAdapter must be assigned before roleData runs, because roleData writes
        // mAdapter.mListData and a lateinit read would throw.
        mAdapter = ChapterAdapter(object : ItemCallPosition {
            override fun getItemPosition(position: Int) {
                // With four rows and a tap on index 2, row 2 becomes selected and read and is sent
                // to callback, while rows 0, 1 and 3 only lose selection and keep their read
                // state.
                mAdapter.mListData?.forEachIndexed { index, section ->
                    if (position == index) {
                        section.isSelected = true
                        section.isRead = true
                        callback?.getData(section)
                    } else {
                        section.isSelected = false
                    }
                }
                mAdapter.notifyDataSetChanged()
                dismiss()
            }
        })
        // When the list is null, mListData stays null and the popup shows no rows.
        list?.let { roleData(it) }
        findViewById<RecyclerView>(R.id.mRvChapter).apply {
            layoutManager = LinearLayoutManager(this@ChapterDialog.context)
            adapter = mAdapter
        }
    }

    private fun roleData(scriptVOList: List<Section>) {
        // Flags are cleared first, so values left on the same Section objects by an earlier use do
        // not carry over.
        scriptVOList.forEach {
            it.isSend = false
            it.isSelected = false
            it.isRead = false
            mIds?.forEach { send ->
                if (it.id == send.id) {
                    it.isSend = true
                    // Only readFlag 1 counts as read; any other value leaves the section unread.
                    it.isRead = send.readFlag == 1
                }

                // This check sits inside the mIds loop, so the current section is marked only when
                // mIds has at least one entry, and it is listed only if it also matched a sent id.
                if (it.id == mSectionId) {
                    it.isSelected = true
                    it.isRead = true
                }
            }
        }
        // Sections keep their source order. For example, sources A, B, C with ids for C and A show
        // C's row after A's.
        mAdapter.mListData = scriptVOList.filter { it.isSend }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Caps the popup height at the dp_520 dimension, and the RecyclerView scrolls beyond that.
     */
    override fun getMaxHeight(): Int =
        resources.getDimension(com.garsatix.lib_base.R.dimen.dp_520).toInt()
}
