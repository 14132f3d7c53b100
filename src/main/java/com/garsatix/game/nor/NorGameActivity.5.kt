package com.garsatix.game.nor

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.PersonChangeBean
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.TheaterInfoFragment
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.clue.ClueFragment
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.lib_base.R as BaseR
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.R as CommonR
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.manager.LoginOutManager
import com.garsatix.lib_common.util.WaterMark
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_voice.VoiceManager
import io.agora.rtc.IRtcEngineEventHandler
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(),
    GameEvalPop.OnGameEvalPopListener {

    private lateinit var mTheaterInfoDialog: TheaterInfoDialog
    private val TAG: String = javaClass.simpleName
    private var channel1: String? = null
    private var channel2: String? = null
    private var channel3: String? = null

    lateinit var roomId: String

    private var currentDMMicState = 0
    private var currentRoomStatus = 0

    private val users = mutableListOf<User>()

    private var isStartGame = false
    private var roomCode: String? = null
    private var theaterInfo: TheaterBean? = null
    private var roomTypeParam = 0
    private var price = 0
    private val wechatData = mutableListOf<Wechat>()
    private val wechatAdapter = WechatAdapter(wechatData)
    private var wechatDialog: WechatDialog? = null
    var currentFlow: GoodsFlow? = null

    /**
     * Equal to 1; initDMInfo replaces it with compere.channel.
     */
    private var dmCurrentChannel = 0x000000001
    private var isDMOffLine = false
    private var compere: Compere? = null
    private var dmInfoDialog: DMInfoDialog? = null
    private var mImStateCallBack: IMStatusCallback? = null
    private var mSendMsgCallback: BaseSendMsgCallback? = null
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? = null

    private fun initPersonPosition() {
        // Clear every seat first so users who left the mic are not still drawn at their old
        // position.
        getBinding().mPersonShow.setAllEmpty()
        val selectUsers = users.filter { it.onWheatFlag == 1 }
        if (selectUsers.isNotEmpty()) {
            selectUsers.forEach { user ->
                if (user.userId == UserInfo.userId && user.onWheatFlag == 1) {
                    // For the current user found on the mic, resources are checked before the
                    // local mic is started.
                    checkResourceExit()
                    shareVM.startUpMic()
                }
                getBinding().mPersonShow.setUserPosition(user.position, user)
            }
        }
        initWaiting()
        // This flag is set from roomInfo.needRecordLog in initTheaterInfo; when it is false, seat
        // changes are not logged.
        if (Constants.isNeedRecordLog) shareVM.postOperateLog(
            GsonUtils.toJson(PersonChangeBean(7773, users, isStartGame)),
            roomId,
            currentFlow?.id,
            3
        )
    }

    private fun changeClueFragment() {
        val targetFragment = getClueFragment()
        changeFragment(targetFragment, "desktopClueFragment")
        controlFragmentVisible(true)
    }

    private fun getClueFragment(): ClueFragment {
        val tag = "desktopClueFragment"
        var targetFragment = supportFragmentManager.findFragmentByTag(tag)
        // Reuse the fragment already registered under this tag. If none is found, or it is another
        // type, a new instance is created. The tag must match the one passed in
        // changeClueFragment.
        if (targetFragment == null || targetFragment !is ClueFragment) {
            targetFragment = ClueFragment.newInstance(roomId = roomId)
        }
        return targetFragment
    }

    private fun initDMInfo(compere: Compere) {
        this.compere = compere
        val headOption = RequestOptions
            .bitmapTransform(
                MultiTransformation(
                    CircleCrop(),
                    CropCircleWithBorderTransformation(
                        resources.getDimension(BaseR.dimen.dp_1_5).toInt(),
                        Color.parseColor("#80FFFFFF")
                    )
                )
            )
            .error(CommonR.drawable.ic_default_head)
            .placeholder(CommonR.drawable.ic_default_head)

        getBinding().let {
            it.mTvDMName.text = compere.name
            Glide.with(it.mIvDMHead.context)
                .load(compere.url)
                .apply(headOption)
                .into(it.mIvDMHead)
            dmInfoDialog?.notifyInfo(compere.userId, roomId)
            // Mic state is 0 only when micro is 0 and -1 for any other value, while the mic icon
            // is hidden only when micro is 1.
            currentDMMicState = if (compere.micro == 0) 0 else -1
            it.mIvPersonMic.visibility = if (compere.micro == 1) View.GONE else View.VISIBLE
            it.mIvPersonVoice.visibility = if (compere.loudspeaker == 1) View.GONE else View.VISIBLE
            dmCurrentChannel = compere.channel
            isDMOffLine = compere.userOffLineState == 2
            // The offline text is set every time; only its visibility follows userOffLineState ==
            // 2.
            getBinding().mTvDMState.text = getString(R.string.hint_offline)
            if (compere.userOffLineState == 2) getBinding().mTvDMState.visibility =
                View.VISIBLE
            else getBinding().mTvDMState.visibility = View.GONE
        }
        startService()
    }

    private fun initTheaterInfo(roomInfo: RoomInfo) {
        getBinding().let {
            UserInfo.gameGoodsId = roomInfo.goods?.id
            UserInfo.gameTheaterName = roomInfo.goods?.name ?: "暂未选本"
            it.mTvRoomCode.text = "房间：${roomInfo.roomCode}"
            roomCode = roomInfo.roomCode
            roomTypeParam = roomInfo.roomType
            theaterInfo = roomInfo.goods
            if (roomInfo.goods == null) {
                it.mIvTheaterArrow.visibility = View.INVISIBLE
            }
            mTheaterInfoDialog.setData(roomInfo.goods)
            // Seats are the sum of all roles, e.g. 3 men + 2 women + 1 unknown gives 6. Without a
            // selected script the count falls back to 10.
            it.mPersonShow.setSize(
                roomInfo.goods?.let { goods ->
                    goods.roleMan + goods.roleWoman + goods.roleUnknown
                } ?: 10
            )
            val theaterName = roomInfo.goods?.name
            it.mTvName.text = if (roomInfo.goods != null && theaterName != null) {
                theaterName
            } else "暂未选本"
        }
        // The watermark carries the user name followed by the user id, drawn at alpha 12.
        WaterMark.getInstance().setAlpha(12)
        WaterMark.getInstance()
            .show(this, UserInfo.userName + UserInfo.userId)
        // Read by initPersonPosition to decide whether seat changes are logged.
        Constants.isNeedRecordLog = roomInfo.needRecordLog == 1
        currentRoomStatus = roomInfo.roomStatus
        vm.startEndRoomDownTime(roomInfo.roomEndTime)
        // Status 1 keeps isStartGame false and shows the theater info fragment with the script's
        // price.
        if (roomInfo.roomStatus == 1) {
            isStartGame = false
            shareVM.sendPreMsg(null, roomId, 81001)
            changeFragment(
                TheaterInfoFragment.newInstance(
                    theaterInfo,
                    roomId,
                    roomInfo.goodsIntegral,
                    false,
                    roomInfo.kbShopRoom
                )
            )
        }
        price = roomInfo.goodsIntegral
        roomInfo.chatNote?.let { chat ->
            val existRoom = wechatData.filter { it.id == roomId }
            if (existRoom.isEmpty()) {
                val wechat = Wechat(
                    roomId, chat,
                    "3",
                    "系统",
                    "我",
                    "-1",
                    "-1"
                )
                wechatData.add(wechat)
                wechatAdapter.notifyDataSetChanged()
                wechatDialog?.notifyData()
            }
        }
    }

    private fun initData() {
        roomId = intent.getStringExtra("room_id") ?: ""
        // The three channels are the room id with 1, 2 or 3 appended, e.g. room "abc" gives
        // "abc1", "abc2" and "abc3".
        channel1 = "$roomId${1}"
        channel2 = "$roomId${2}"
        channel3 = "$roomId${3}"
        UserInfo.gameRoomId = roomId
        shareVM.getRoomStaticInfo(roomId)
        postRoomState()
    }

    private fun initWaiting() {
        val size22 = resources.getDimension(BaseR.dimen.dp_22).toInt()
        val size4 = resources.getDimension(BaseR.dimen.dp_4).toInt()
        val allUsers = users.filter { it.onWheatFlag == 0 }
        val count = allUsers.size
        // Only the first four waiting users get a slot, but the count text still reports all of
        // them.
        val dealList = if (allUsers.size > 4) allUsers.subList(0, 4) else allUsers
        getBinding().mTvWaitingCount.text = "等候席：${count}人"
        getBinding().mLLWaitingHead.removeAllViews()
        dealList.forEachIndexed { index, userInfo ->
            if (index == 3 && dealList.size == 4) {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size22, size22)
                layoutParams.marginStart = size4
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                imageView.setImageResource(R.drawable.ic_more_user)
                imageView.layoutParams = layoutParams
                getBinding().mLLWaitingHead.addView(imageView)
            } else {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size22, size22)
                layoutParams.marginStart = size4
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                Glide.with(imageView.context)
                    .load(userInfo.url)
                    .apply(
                        RequestOptions.circleCropTransform()
                            .error(CommonR.drawable.ic_default_head)
                            .placeholder(CommonR.drawable.ic_default_head)
                    )
                    .into(imageView)
                imageView.layoutParams = layoutParams
                getBinding().mLLWaitingHead.addView(imageView)
            }
        }
    }

    /**
     * Each callback is registered under TAG and only when it is non-null. On logout the listener
     * calls release().
     */
    private fun initIM() {
        //监听是否被顶替下限
        imIsCanSendMessageCallback?.let {
            IMManager.addIsCanMessageCallBack(
                TAG,
                it
            )
        }
        //聊天消息回调监听
        receiveCallBack?.let { IMManager.addReceiveMessageCallBack(TAG, it) }
        //IM 状态监听
        mImStateCallBack?.let { IMManager.addIMStatusCallback(TAG, it) }
        //添加IM发送回调
        mSendMsgCallback?.let { IMManager.addSendMessageCallBack(TAG, it) }
        //退出登录时释放资源
        CommonApp.addListener(TAG, object : LoginOutManager.LoginOutListener {
            override fun loginOut() {
                release()
            }
        })
    }

    private var mEventHandler: IRtcEngineEventHandler? = null
    private var receiveCallBack: BaseReceiveMsgCallback? = null

    private fun initVoice() {
        // Voice plays through the speakerphone; the RTC handler is added only when one is set.
        VoiceManager.setEnableSpeakerphone(true)
        mEventHandler?.let { VoiceManager.addHandler(TAG, it) }
    }

}
