/*
 * Shows a part-shadow popup listing ScriptVO endings with a single selection. setData replaces
 * mList and selects either the entry whose endVO.flowChildId equals the remembered currentEndId
 * or, when none is remembered, the first entry. A tap remembers that entry's flowChildId, makes it
 * the only selected row, tells the listener and dismisses. onCreate must run before setData,
 * because setData notifies the adapter that onCreate creates, and the listener must be set before
 * any tap.
 */
package com.garsatix.game.dm.drama

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsatix.game.R
import com.garsatix.game.bean.ScriptVO
import com.garsatix.game.databinding.DialogDmendchaptlistBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class DmSelectChapterDialog(context: Context) : PartShadowPopupView(context) {

    interface OnChapterSelectListener {
        fun onChapterItemClick(scriptVO: ScriptVO)
    }
    private lateinit var onChapterSelectListener: OnChapterSelectListener

    fun setOnChapterSelectListener(onChapterSelectListener: OnChapterSelectListener) {
        this.onChapterSelectListener = onChapterSelectListener
    }
    /**
     * This same list is handed to the adapter, so changes to it show after a notify call.
     */
    private val mList: ArrayList<ScriptVO> = ArrayList()
    private lateinit var binding: DialogDmendchaptlistBinding
    private lateinit var mDmEndChaptAdapter: DmEndChaptAdapter
    /**
     * Survives later setData calls; clearEndId resets it so that the next setData selects the
     * first row.
     */
    private var currentEndId: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dmendchaptlist
    }

    fun clearEndId(){
        currentEndId = null
    }

    fun setData(mResourceRoleVOList: List<ScriptVO>?) {
        mList.clear()
        mList.addAll(mResourceRoleVOList as ArrayList<ScriptVO>)
        // If no entry matches, no row is selected; an entry with a null endVO never matches a
        // non-null id.
        if (currentEndId != null){
            mList.forEachIndexed { index, scriptVO ->
                run {
                    if (scriptVO.endVO?.flowChildId == currentEndId) {
                        scriptVO.isSelected = true
                    } else {
                        scriptVO.isSelected = false
                    }
                }
            }
        }else{
            // For an empty list nothing is selected.
            mList.forEachIndexed { index, scriptVO ->
                if (index == 0) {
                    scriptVO.isSelected = true
                } else {
                    scriptVO.isSelected = false
                }
            }
        }

        mDmEndChaptAdapter.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogDmendchaptlistBinding.bind(popupImplView)
        mDmEndChaptAdapter = DmEndChaptAdapter(mList, R.layout.item_dmendchapt)
        binding.rvChapt.layoutManager = LinearLayoutManager(context)
        binding.rvChapt.adapter = mDmEndChaptAdapter
        mDmEndChaptAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val index = position
                val scriptVO = mList[index]
                // Null when the entry has no endVO, so the next setData falls back to the first
                // row.
                currentEndId = scriptVO.endVO?.flowChildId
                mList.forEach { it.isSelected = false }
                scriptVO.isSelected = true
                mDmEndChaptAdapter.notifyDataSetChanged()
                onChapterSelectListener.onChapterItemClick(scriptVO)
                dismiss()
            }

        })
    }
}
