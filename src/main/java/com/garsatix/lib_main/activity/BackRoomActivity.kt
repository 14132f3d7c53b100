/*
 * Shows the user's own name and avatar, asks the view model for the room the user is still in, and
 * lets them rejoin it. Results arrive through two observed LiveData streams: one toggles a loading
 * dialog, the other fills the room card, stores the room id and rebuilds the tag views inside the
 * flow helper. The join click reads that stored id, so it only proceeds after room info has
 * arrived. An event with code 2 repeats the request and redraws the card.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.BackRoomBean
import com.garsatix.lib_main.databinding.ActivityBackRoomBinding
import com.garsatix.lib_main.vm.JoinRoomViewModel

/**
 * 描述：返回进行中的房间
 */
class BackRoomActivity : BaseViewBindingActivity<ActivityBackRoomBinding>() {

    private val TAG = javaClass.simpleName
    private val vm by viewModels<JoinRoomViewModel>()

    private var mRoomId: String? = null
    private var type: Int = 1

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityBackRoomBinding
        = { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityBackRoomBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null user name is formatted as an empty string, not the text "null".
        binding.mTvInfo.text =
            getString(R.string.main_info_introduction, UserInfo.getUserName() ?: "")

        val ivAvatar = binding.mIvAvatar
        Glide.with(ivAvatar.context)
            .load(UserInfo.getUserHead())
            .error(com.garsatix.lib_common.R.drawable.ic_default_head)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            .into(ivAvatar)

        // mRoomId stays null until onBackRoomInfo runs, so an early tap or a room without an id
        // only shows a toast.
        binding.mTvJoin.singleClick {
            if (mRoomId.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.main_back_room_failed))
            } else {
                // The callback is set before startJoinRoom so the result reaches it; success
                // closes this screen, and failure keeps it open with the error text.
                JoinRoomManager.setJoinRoomResultCallback { success, errMsg ->
                    if (success) {
                        finish()
                    } else {
                        ToastUtils.showLong("加入房间失败，$errMsg")
                    }
                }
                JoinRoomManager.startJoinRoom(this, mRoomId, null, false)
            }
        }

        // Observers are registered first, then gamingRoom() starts the request whose results feed
        // them.
        vm.netLifeLD.observe(this) { onNetLifeChanged(it) }
        vm.backRoomInfo.observe(this) { onBackRoomInfo(it) }
        vm.gamingRoom()
    }

    private fun onNetLifeChanged(it: Boolean) {
        if (it) showLoadingDialog() else dismissLoadingDialog()
    }

    private fun onBackRoomInfo(it: BackRoomBean) {
        // The join button is enabled only once room info has been received.
        binding.mTvJoin.isEnabled = true

        mRoomId = it.roomId
        val ivRoom = binding.mIvRoom
        val corner = ivRoom.context.resources
            .getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
        val roomPlaceholder = com.garsatix.lib_common.R.drawable.ic_theater_place
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // bitmap.
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(corner))
        )
            .error(roomPlaceholder)
            .placeholder(roomPlaceholder)
        Glide.with(ivRoom.context).load(it.goodsPoster).apply(options).into(ivRoom)

        type = it.userType
        binding.mTvRoomName.text = it.goodsName

        val ivDMAvatar = binding.mIvDMAvatar
        Glide.with(ivDMAvatar.context)
            .load(it.url)
            .error(com.garsatix.lib_common.R.drawable.ic_default_head)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            .into(ivDMAvatar)
        binding.mTvDMName.text = it.userName

        // The in-progress tip is hidden whenever the received room id is null or empty.
        binding.mTvGamingTips.visibility =
            if (it.roomId.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 移除上一次添加的标签视图
        binding.mFlowBackRoom.referencedIds.forEach { id ->
            val view = binding.root.findViewById<View>(id)
            view?.let { v -> binding.root.removeView(v) }
        }

        // When tagNames is null, the old tag views are still removed, but no new ones are created.
        val tags = it.tagNames?.split(",")
        tags?.let {
            // Each tag becomes a TextView added to the root, and its id goes into the flow's
            // referencedIds; for example, "a,b" gives ids 100 and 101.
            binding.mFlowBackRoom.referencedIds = IntArray(tags.size) { index ->
                val view = TextView(this@BackRoomActivity)
                view.id = index + 100
                view.text = tags[index]
                view.setBackgroundResource(R.drawable.main_room_label_bg)
                view.setTextColor(
                    ContextCompat.getColor(
                        this@BackRoomActivity,
                        R.color.main_text_secondary
                    )
                )
                // getDimension already returns pixels, so the size is set in PX units to avoid
                // scaling it twice.
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.garsatix.lib_base.R.dimen.sp_12)
                )
                view.setPadding(
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_4),
                    0,
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_4),
                    0
                )
                // The view must be a child of the root before the flow can position it by id.
                binding.root.addView(view)
                view.id
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The join manager is released every time the screen pauses, not only when it is
        // destroyed.
        JoinRoomManager.release()
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // Code 2 re-requests the room, which runs onBackRoomInfo again, and that method replaces
        // the tag views instead of duplicating them.
        when (event?.code) {
            2 -> vm.gamingRoom()
        }
    }
}
