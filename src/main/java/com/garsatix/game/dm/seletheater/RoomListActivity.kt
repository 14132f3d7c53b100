/*
 * Screen where the user picks one room from the list loaded by RoomListVM and hands it back to the
 * caller. An optional room chosen earlier arrives as the serializable extra "data". When the list
 * arrives, it is merged so that this room shows as selected, and it is appended if the fetch lacks
 * it. Tapping a row moves the single selection and enables the confirm button. Confirming returns
 * the selected bean under "data" with result code 111 and finishes. The loading dialog follows
 * netLifeLD.
 */
package com.garsatix.game.dm.seletheater

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.game.databinding.ActivityRoomListBinding
import com.garsatix.game.vm.RoomListVM
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.databinding.LayoutCommonEmptyBinding
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView

class RoomListActivity : BaseViewBindingActivity<ActivityRoomListBinding>() {
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityRoomListBinding {
        return { layoutInflater, _ -> ActivityRoomListBinding.inflate(layoutInflater) }
    }

    private val vm: RoomListVM by viewModels()

    private val adapter = RoomAdapter()

    /**
     * The room passed in by the caller, which keeps the list visible even when the fetch returns
     * nothing.
     */
    private var selectRoom: ItemRoomBean? = null
    /**
     * The adapter holds this same list by reference, and it is cleared and refilled on every
     * emission.
     */
    private val data = mutableListOf<ItemRoomBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent?.hasExtra("data") == true) {
            selectRoom = intent?.getSerializableExtra("data") as ItemRoomBean
        }

        binding.mRecyclerList.adapter = adapter
        binding.mRecyclerList.layoutManager = LinearLayoutManager(this)

        binding.mTitleView.call = (object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })

        // 空数据占位
        val empty = LayoutCommonEmptyBinding.bind(binding.root)

        vm.roomListLD.observe(this) {
            // The empty placeholder appears only when there are no rooms and no preselected room.
            // For example, an empty fetch with a preselected room still shows that one room,
            // checked.
            if (it.isNullOrEmpty() && selectRoom == null) {
                binding.mRecyclerList.visibility = View.GONE
                empty.mIvContentEmpty.visibility = View.VISIBLE
                empty.mTvContentEmpty.visibility = View.VISIBLE
            } else {
                binding.mRecyclerList.visibility = View.VISIBLE
                empty.mIvContentEmpty.visibility = View.GONE
                empty.mTvContentEmpty.visibility = View.GONE

                data.clear()
                if (selectRoom != null) {
                    if (it != null) {
                        // The preselected room is matched by id against the fetched beans.
                        val select = it.filter { item -> item.id == selectRoom?.id }
                        // When the room is absent from the fetch, the passed bean is appended and
                        // flagged. For example, fetched ids 1 and 2 with preselected 5 give the
                        // rows 1, 2, 5, with 5 checked.
                        if (select.isEmpty()) {
                            data.addAll(it)
                            selectRoom?.isSelected = true
                            data.add(selectRoom!!)
                        } else {
                            // When the room is present, the fetched instance is flagged and all
                            // others are cleared. For example, fetched 1, 2, 3 with preselected 2
                            // leave only 2 checked.
                            it.forEach { item ->
                                if (item.id == selectRoom?.id) {
                                    item.isSelected = true
                                } else {
                                    item.isSelected = false
                                }
                            }
                            data.addAll(it)
                        }
                    } else {
                        // With no fetched list, the preselected bean is the only row, and its
                        // isSelected is left as received.
                        data.add(selectRoom!!)
                    }
                } else {
                    if (it != null) data.addAll(it)
                }
                adapter.data = data
                adapter.notifyDataSetChanged()
            }
        }
        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        // Keeps a single selection: every bean's flag is recomputed against the tapped id, then
        // the whole list is rebound.
        adapter.onItemSelect = {
            binding.mBtSure.isEnabled = true
            adapter.data?.forEach { item ->
                item.isSelected = item.id == it.id
            }
            adapter.notifyDataSetChanged()
        }

        binding.mBtSure.singleClick {
            // If nothing is flagged, a toast is shown and the screen stays open. Otherwise the
            // first flagged bean is returned.
            val select = adapter.data?.filter { item -> item.isSelected }
            if (select.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择房间")
                return@singleClick
            }
            val roomBean = select[0]
            // This intent is never started; it only carries the chosen bean back through
            // setResult.
            val intent = Intent(it.context, SettingTheaterPriceActivity::class.java)
            intent.putExtra("data", roomBean)
            setResult(111, intent)
            finish()
        }

        // The fetch is requested after the observers are registered, so its emissions reach them.
        vm.getRoomList()
    }

}
