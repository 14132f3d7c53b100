/*
 * Shows a list of theaters loaded by SelectTheaterVM, lets the user pick one (or, when creating,
 * pick none) and then moves on. onCreate runs initView, which reads the intent extras and requests
 * the list, then initListener and initObserve. The list observer marks the item whose id matches
 * as selected and starts the adapter's countdown. On confirm, a practice room asks the view model
 * to change its theater and then routes to the game screen; otherwise the choice, type, room id
 * and room go on to SettingTheaterPriceActivity. The click handlers and these steps share
 * currentTheaterBean, id and roomId.
 */
package com.garsatix.game.dm.seletheater

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.game.databinding.ActivitySelectTheaterBinding
import com.garsatix.game.vm.SelectTheaterVM
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_voice.VoiceManager

class SelectTheaterActivity : BaseViewBindingActivity<ActivitySelectTheaterBinding>() {
    private val vm: SelectTheaterVM by viewModels()
    /**
     * Owns the countdown timer started from the list observer; it is cancelled in onDestroy.
     */
    private val adapter = SelectTheaterAdapter()

    //剧本的id
    private var id: String? = null

    //当前选中的剧本
    private var currentTheaterBean: TheaterBean? = null

    /**
     * 1:表示只是选择剧本页面  2 表示创建房间 选择剧本
     */
    private var type = TYPE_CREATE

    //是否是训练
    private var isPracticeRoom = false

    //房间id
    private var roomId: String? = null
    private var roomBean: ItemRoomBean? = null

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySelectTheaterBinding {
        return { inflater, _ ->
            ActivitySelectTheaterBinding.inflate(inflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // Each delivery resets every item's selection flag and restarts the countdown from the
        // largest shopOpenEndTime; for example 100, 300 and 200 give 300. cutTime starts at 0, so
        // values of 0 or below never win. An empty list starts no countdown but still replaces the
        // adapter data.
        vm.theaterListLD.observe(this) {

            var cutTime: Long = 0
            if (it.isNotEmpty()) {
                it.forEach { m ->
                    m.isSelected = m.id == id

                    //获取最大的倒计时
                    if (m.shopOpenEndTime > cutTime) {
                        cutTime = m.shopOpenEndTime

                    }
                }

                adapter.startCountDownTimer(cutTime)
            }
            adapter.data = it.toMutableList()

            adapter.notifyDataSetChanged()
        }

        // The token observer reads createRoomId, so it relies on this observer having stored the
        // id before the token arrives.
        vm.roomIdLD.observe(this) {
            createRoomId = it
            vm.getToken(createRoomId)
        }
        vm.tokenLD.observe(this) {
            // Uses 0 as the voice id when UserInfo.agoraId is null.
            VoiceManager.createRoom(createRoomId, it, UserInfo.agoraId ?: 0)
        }

        // The returned room id opens the game screen, and this screen closes so back does not
        // return to it.
        vm.changeTheaterLD.observe(this) {

            ARouter.getInstance().build("/game/dmGame")
                .withString("room_id", it)

                .navigation()

            finish()

        }

        vm.changeTheaterPracticeLD.observe(this) {

            ARouter.getInstance().build("/game/dmGame")
                .withString("room_id", it)
                .navigation()

            finish()

        }

        // True while a request is running, which shows the loading dialog; false hides it.
        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }
    /**
     * Set only by the roomIdLD observer.
     */
    private lateinit var createRoomId: String

    private fun initListener() {
        // Tapping the room's current theater is refused. Any other tap selects only that item,
        // clears the "no theater" icon and enables confirm.
        adapter.onItemSelect = onItemSelect@{
            //判断当前选中是不是之前的
            if (id != null && it.id == id) {
                ToastUtils.showShort("不能选择一样的剧本")
                return@onItemSelect
            }
            //可以选择
            binding.mIvSelect.setImageResource(com.garsatix.lib_common.R.drawable.ic_unselect)
            adapter.data?.apply {
                for (datum in this) {
                    datum.isSelected = datum.id == it.id
                    if (datum.isSelected)
                        currentTheaterBean = datum
                }

            }

            adapter.notifyDataSetChanged()
            binding.mBtSure.isEnabled = true
        }

        binding.mBtSure.singleClick {

            // currentTheaterBean is null when "no theater" was chosen, so a null theater id is
            // then sent.
            if (isPracticeRoom) {
                vm.changeTheaterPractice(currentTheaterBean?.id, roomId)
            } else if (!isPracticeRoom) {
                jumpToSetPrice()
            }
        }

        // Picks "no theater" by clearing every item and currentTheaterBean. This is refused when
        // the room already has a theater (id set).
        binding.mConstraintUnselectTheater.singleClick {
            if (id != null) {
                ToastUtils.showShort("不能不选择剧本")
                return@singleClick
            }
            adapter.data?.forEach { it.isSelected = false }
            adapter.notifyDataSetChanged()
            currentTheaterBean = null
            binding.mIvSelect.setImageResource(R.drawable.ic_blue_selected)
            binding.mBtSure.isEnabled = true
        }
    }

    /**
     * Passes currentTheaterBean even when it is null. room_id and room are added only when
     * present, and this screen finishes after starting the next.
     */
    private fun jumpToSetPrice() {
        var intent = Intent(this, SettingTheaterPriceActivity::class.java)
        intent.putExtra("data", currentTheaterBean)
        intent.putExtra("type", type)
        intent.putExtra("fromSelect", true)
        roomId?.let {
            intent.putExtra("room_id", roomId)
        }
        roomBean?.let {
            intent.putExtra("room", roomBean)
        }
        startActivity(intent)

        finish()
    }

    private fun initView() {
        vm.getTheaterList()
        val binding = binding

        // A practice room relabels the confirm button, and confirm then changes the theater
        // instead of opening the price screen.
        isPracticeRoom = intent.getBooleanExtra("isPracticeRoom", false)
        if (isPracticeRoom)
            binding.mBtSure.text = getString(com.garsatix.lib_common.R.string.sure)

        // Defaults to TYPE_CREATE, which reads only room_id and shows the "no theater" option. Any
        // other type also reads room and id and hides that option.
        type = intent.getIntExtra("type", TYPE_CREATE)
        if (type == TYPE_CREATE) {
            roomId = intent.getStringExtra("room_id")
            binding.mTvTitle.text = getString(R.string.create_room)
            binding.mConstraintUnselectTheater.visibility = View.VISIBLE
        } else {
            if (intent.hasExtra("room")) {

                roomBean = intent.getSerializableExtra("room") as ItemRoomBean
            }
            roomId = intent.getStringExtra("room_id")
            // The room's current theater: marked in the list, and not to be picked again.
            id = intent.getStringExtra("id")
            binding.mTvTitle.text = getString(R.string.select_theater)
            binding.mConstraintUnselectTheater.visibility = View.GONE
        }

        binding.mIVBack.singleClick {
            finish()
        }

        binding.mRecyclerTheater.adapter = adapter
        binding.mRecyclerTheater.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


    }


    companion object {
        /**
         * Key name matching the "type" extra read in initView.
         */
        const val TYPE = "type"
        const val TYPE_SELECT = 1
        const val TYPE_CREATE = 2
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the adapter's countdown so it does not keep running after the screen is gone.
        adapter.cancelCountDown()

    }
}
