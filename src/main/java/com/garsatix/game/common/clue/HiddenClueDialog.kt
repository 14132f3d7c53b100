/*
 * Popup from XPopup's BubbleAttachPopupView that lists hidden clues in a two-column grid and
 * passes a clue to the caller when its close icon is tapped. The list and callback come from the
 * three-argument constructor and are read in onCreate, so that constructor must be used. Once the
 * popup is created, updateHiddenClueDialog replaces the shown list.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.databinding.DialogHiddenClueBinding
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.core.BubbleAttachPopupView

class HiddenClueDialog : BubbleAttachPopupView {

    private val mAdapter = HiddenClueAdapter()
    /**
     * Both lateinit fields are set only by the three-argument constructor; onCreate reads them and
     * fails if they were never set.
     */
    private lateinit var mHiddenClueList: List<GotoSearchClueBean>
    private lateinit var mCallback: CallbackData<GotoSearchClueBean>

    constructor(mContext: Context) : super(mContext)

    constructor(
        mContext: Context,
        hiddenClueList: List<GotoSearchClueBean>,
        callback: CallbackData<GotoSearchClueBean>
    ) : this(mContext) {
        mHiddenClueList = hiddenClueList
        mCallback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_hidden_clue

    override fun onCreate() {
        super.onCreate()
        // In test mode FLAG_SECURE keeps the popup window out of screenshots and screen
        // recordings.
        if(Constants.IS_TEST_MODE){
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // The position indexes the adapter's current data, which updateHiddenClueDialog may have
        // replaced since the popup opened.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mCallback.getData(mAdapter.data[position])
        }
        // The implementation layout is the first child of the bubble container, so the binding
        // attaches to that view instead of inflating a new one.
        val bindding = DialogHiddenClueBinding.bind(bubbleContainer.getChildAt(0))
        bindding.mRvHiddenClue.layoutManager = GridLayoutManager(context, 2)
        bindding.mRvHiddenClue.addItemDecoration(
            DividerItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                true
            )
        )
        bindding.mRvHiddenClue.adapter = mAdapter
        // The grid first shows the list given to the constructor.
        mAdapter.setList(mHiddenClueList)
    }

    fun updateHiddenClueDialog(data: List<GotoSearchClueBean>) {
        // Before onCreate the call is ignored, and the popup later shows the constructor's list,
        // not this data.
        if (!this.isCreated) return
        mAdapter.setList(data)
    }

    override fun getMaxWidth(): Int {
        // getDimension returns a float in pixels, so toInt drops the fraction.
        return resources.getDimension(com.garsatix.lib_base.R.dimen.dp_279).toInt()
    }

    override fun getMaxHeight(): Int {
        return resources.getDimension(com.garsatix.lib_base.R.dimen.dp_520).toInt()
    }
}
