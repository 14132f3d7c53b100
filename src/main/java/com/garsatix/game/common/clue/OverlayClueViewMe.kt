/*
 * Shows up to three clue entries from a list in three fixed child slots and hides the whole
 * overlay when the list is null or empty. When the list holds more than the slots can show, a
 * count label shows the full list size.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.databinding.LayoutOverlayClueMeBinding

class OverlayClueViewMe : ConstraintLayout {

    /**
     * Inflating with this as parent attaches the layout's children directly to this view at
     * construction.
     */
    private val binding: LayoutOverlayClueMeBinding =
        LayoutOverlayClueMeBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    fun setClueList(userList: List<ClueDetailBean>?) {
        // Returning early leaves the child slots untouched, so their earlier clue data stays until
        // a later non-empty call.
        if (userList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        binding?.apply {
            // The else branch covers sizes three and above, so a list of five fills all three
            // slots and leaves entries four and five undisplayed.
            when (userList.size) {
                1 -> {
                    mClueOneMe.setClueData(userList[0])
                    mClueOneMe.visibility = View.VISIBLE
                    mClueTwoMe.visibility = View.GONE
                    mClueThreeMe.visibility = View.GONE
                }
                2 -> {
                    mClueOneMe.setClueData(userList[0])
                    mClueTwoMe.setClueData(userList[1])
                    mClueOneMe.visibility = View.VISIBLE
                    mClueTwoMe.visibility = View.VISIBLE
                    mClueThreeMe.visibility = View.GONE
                }
                else -> {
                    mClueOneMe.setClueData(userList[0])
                    mClueTwoMe.setClueData(userList[1])
                    mClueThreeMe.setClueData(userList[2])
                    mClueOneMe.visibility = View.VISIBLE
                    mClueTwoMe.visibility = View.VISIBLE
                    mClueThreeMe.visibility = View.VISIBLE
                }
            }
            // Five entries show the label and three hide it; the text below is set from the full
            // size either way.
            mTvClueSizeMe.visibility = if (userList.size > 3) View.VISIBLE else View.GONE
            mTvClueSizeMe.text = context.getString(R.string.game_clue_size, userList.size)
        }
    }
}
