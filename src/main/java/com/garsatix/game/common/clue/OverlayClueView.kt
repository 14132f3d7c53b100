/*
 * A compound view that shows up to three clues in fixed slots, plus an optional count label. For a
 * null or empty list it hides itself; otherwise it fills slots from the start of the list and
 * hides the unused ones.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.databinding.LayoutOverlayClueBinding

class OverlayClueView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this view as its parent.
     */
    private var binding: LayoutOverlayClueBinding? = LayoutOverlayClueBinding.inflate(LayoutInflater.from(context), this)

    fun setClueList(userList: List<ClueDetailBean>?,showClueSize: Boolean = false) {
        if (userList.isNullOrEmpty()){
            this.isVisible = false
        }else{
            this.isVisible = true
            binding?.apply {
                when(userList.size){
                    1->{
                        mClueOne.setClueData(userList[0])
                        mClueOne.isVisible = true
                        mClueTwo.isVisible = false
                        mClueThree.isVisible = false
                    }
                    2->{
                        mClueOne.setClueData(userList[0])
                        mClueTwo.setClueData(userList[1])
                        mClueOne.isVisible = true
                        mClueTwo.isVisible = true
                        mClueThree.isVisible = false
                    }
                    else -> {
                        mClueOne.setClueData(userList[0])
                        mClueTwo.setClueData(userList[1])
                        mClueThree.setClueData(userList[2])
                        mClueOne.isVisible = true
                        mClueTwo.isVisible = true
                        mClueThree.isVisible = true
                    }
                }
                // With the flag off, the label keeps its state from earlier calls. Five clues show
                // the label formatted with 5; three hide it but still set its text.
                if (showClueSize) {
                    mTvClueSize.isVisible = userList.size > 3
                    mTvClueSize.text = context.getString(R.string.game_clue_size, userList.size)
                }
            }
        }
    }
}
