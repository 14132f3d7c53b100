/*
 * Shows the role's tasks as rows, each with an optional section header, a task key and an editable
 * answer. Each holder installs its text and editor listeners once and points them at whichever
 * task it currently shows. Typing updates only editTaskValue. The done key copies the draft into
 * taskValue and passes the task to the callback, but only when the two differ.
 */
package com.garsatix.game.common.mission

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.bean.GameTaskBean
import com.garsatix.game.databinding.ItemGameTaskBinding

/**
 * The role's tasks; a row shows its section name when it starts a section. Typing keeps the
 * answer in editTaskValue; the keyboard's done action saves it through the callback.
 */
class GameTaskAdapter : RecyclerView.Adapter<GameTaskAdapter.ViewHolder>() {

    var mListData: List<GameTaskBean>? = null
    private var roleTaskCallback: ((GameTaskBean) -> Unit)? = null

    fun setRoleTaskCallback(callback: (GameTaskBean) -> Unit) {
        roleTaskCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGameTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = mListData ?: return
        holder.bind(list[position])
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = mListData?.size ?: 0

    inner class ViewHolder(private val itemBinding: ItemGameTaskBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var item: GameTaskBean? = null

        init {
            itemBinding.mEtMissionContent.doAfterTextChanged { text ->
                item?.editTaskValue = text?.toString() ?: ""
            }
            itemBinding.mEtMissionContent.setOnEditorActionListener { _, actionId, _ ->
                val task = item
                // Only a done action with a changed answer saves. With taskValue "A" and
                // editTaskValue "B", taskValue becomes "B" and the callback runs once; pressing
                // done again does nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE && task != null && task.editTaskValue != task.taskValue) {
                    task.taskValue = task.editTaskValue
                    roleTaskCallback?.invoke(task)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // of done still runs.
                false
            }
        }

        fun bind(task: GameTaskBean) {
            // The holder is reused across tasks, so item is cleared first. Otherwise setText below
            // would write the shown text into the previous task's editTaskValue.
            item = null
            itemBinding.mTvCharterName.isVisible = task.goodsSectionName.isNotEmpty()
            itemBinding.mTvCharterName.text = task.goodsSectionName
            itemBinding.mTvMissionTitle.text = task.taskKey
            // An empty draft falls back to the saved answer, so after the field is cleared a
            // rebind shows taskValue again.
            itemBinding.mEtMissionContent.setText(task.editTaskValue.ifEmpty { task.taskValue })
            item = task
        }
    }
}
