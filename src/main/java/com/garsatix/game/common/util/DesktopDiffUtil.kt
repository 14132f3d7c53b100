/*
 * Compares two nullable clue lists for DiffUtil, treating a missing list as empty. Items are
 * matched only by their id.
 */
package com.garsatix.game.common.util

import androidx.recyclerview.widget.DiffUtil
import com.garsatix.game.bean.GotoSearchClueBean

class DesktopDiffUtil(
    private val oldList: MutableList<GotoSearchClueBean>?,
    private val newList: MutableList<GotoSearchClueBean>?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldList != null && newList != null) {
            // Either list being null makes its size 0, so DiffUtil never asks about a position in
            // that list, and the false branch is only a fallback.
            oldList[oldItemPosition].id == newList[newItemPosition].id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldList != null && newList != null) {
            // Contents are judged by id alone, so an item that keeps its id is always reported
            // unchanged and is not rebound, even if other fields differ.
            oldList[oldItemPosition].id == newList[newItemPosition].id
        } else {
            false
        }
    }
}
