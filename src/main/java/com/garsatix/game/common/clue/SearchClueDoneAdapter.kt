/*
 * Lists players as rows with an avatar, a name and a done mark, where the mark is shown when
 * isSelect is true. The list is held by reference and may be null, which counts as empty.
 * setListData only swaps the reference and does not notify the RecyclerView, so the caller must
 * trigger a redraw.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsatix.game.bean.PersonInfo
import com.garsatix.game.databinding.ItemSearchClueDoneBinding
import com.garsatix.lib_common.R

class SearchClueDoneAdapter(private val mContext: Context) : RecyclerView.Adapter<SearchClueDoneAdapter.ViewHolder>() {

    private var listData: List<PersonInfo>? = null

    fun getListData(): List<PersonInfo>? {
        return listData
    }

    fun setListData(list: List<PersonInfo>?) {
        listData = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchClueDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against a list cleared to null after the count was taken; normally getItemCount
        // already returns 0 then.
        listData ?: return
        holder.bind(mContext, listData!![position])
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    class ViewHolder(private val itemBinding: ItemSearchClueDoneBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(context: Context, personInfo: PersonInfo) {
            // The default head stands in while the avatar loads and when the load fails.
            Glide.with(itemBinding.mIvPlayerAvatar.context)
                .load(personInfo.headUrl)
                .error(R.drawable.ic_default_head)
                .placeholder(R.drawable.ic_default_head)
                .into(itemBinding.mIvPlayerAvatar)
            itemBinding.mTvPlayerName.text = personInfo.name
            // Both cases are set, so a recycled row never keeps the previous player's mark.
            itemBinding.mIvSearchDone.visibility = if (personInfo.isSelect) View.VISIBLE else View.GONE
        }
    }
}
