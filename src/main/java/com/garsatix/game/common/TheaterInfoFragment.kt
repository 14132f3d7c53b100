/*
 * Shows either the selected script's info card or an empty placeholder for a room. Which one
 * appears depends on whether a "data" argument was passed. newInstance packs the settings into the
 * arguments Bundle, and onViewCreated reads them back, inflates one of two ViewStubs and wires its
 * buttons. Clicks open SelectTheaterActivity or SettingTheaterPriceActivity, call
 * TheaterInfoVM.startGame, call the activity-scoped NorShareViewModel, or post an EventMessage.
 * The LiveData observers, the 10018 event handler and the click handlers share bind, emptyBinding
 * and isShowOut.
 */
package com.garsatix.game.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.game.databinding.FragmentTheaterInfoBinding
import com.garsatix.game.databinding.ViewStubNotSelectTheaterBinding
import com.garsatix.game.databinding.ViewStubTheaterInfoBinding
import com.garsatix.game.dm.seletheater.SelectTheaterActivity
import com.garsatix.game.dm.seletheater.SettingTheaterPriceActivity
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.game.vm.TheaterInfoVM
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.extend.singleClick
import java.io.Serializable
import java.util.Locale

class TheaterInfoFragment : BaseViewBindingFragment<FragmentTheaterInfoBinding>() {
    /**
     * Fragment-scoped; only its startLD is observed, and a true value is forwarded to
     * shareViewModel.
     */
    private val vm by viewModels<TheaterInfoVM>()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTheaterInfoBinding = { inflater: LayoutInflater, viewGroup: ViewGroup?, _: Bundle? ->
            FragmentTheaterInfoBinding.inflate(inflater, viewGroup, false)
        }

    // 房间ID
    private lateinit var roomId: String

    // 是否是主持
    private var isDM: Boolean = false

    // 是否是练习房
    private var isPracticeRoom: Boolean = false

    // 是否开始游戏
    private var isStartGame: Boolean = false

    private var price: Int = 0

    private var roomBean: ItemRoomBean? = null

    /**
     * Scoped to the host activity, so any other fragment in the same activity that uses
     * activityViewModels gets this same instance.
     */
    internal val shareViewModel: NorShareViewModel by activityViewModels()

    /**
     * Stays null until the theater stub inflates, and stays null for good in the empty case, so
     * the event handler and observers do nothing there.
     */
    private var bind: ViewStubTheaterInfoBinding? = null

    /**
     * Set only when the empty-layout stub inflates; null whenever a theater was passed.
     */
    private var emptyBinding: ViewStubNotSelectTheaterBinding? = null

    // 是否显示下麦按钮
    private var isShowOut = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the other arguments because its presence alone decides which stub gets
        // inflated.
        val data = arguments?.getSerializable("data")
        arguments?.apply {
            // A missing key becomes an empty string rather than leaving the lateinit unset.
            roomId = getString("roomId") ?: ""
            isDM = getBoolean("isDM")
            isPracticeRoom = getBoolean("isPracticeRoom", false)
            isStartGame = getBoolean("isStartGame", false)
            // Defaults to 0 when absent; newInstance always writes it.
            price = getInt("price")
            isShowOut = getBoolean("isShowOut", true)
            val room = arguments?.getSerializable("room")
            room?.let {
                // Only checks for null; any non-null "room" value must be an ItemRoomBean or the
                // cast throws.
                roomBean = room as ItemRoomBean
            }
        }
        data?.let {
            // The listener is registered before inflate(), so it runs during that call and bind is
            // set before initLD registers observers.
            binding.mViewStubTheaterInfo.setOnInflateListener { _, inflated ->
                val bind = ViewStubTheaterInfoBinding.bind(inflated)
                this.bind = bind
                bind?.let { initTheaterInfo(it, data as TheaterBean) }
            }
            // A ViewStub can only be inflated once.
            binding.mViewStubTheaterInfo.inflate()
        } ?: run {
            // 如果没有剧本数据说明没选择剧本
            binding.mViewStubNotSelect.setOnInflateListener { viewStub, inflated ->
                val bind = ViewStubNotSelectTheaterBinding.bind(inflated)
                emptyBinding = bind
                emptyBinding?.apply { initEmptyTheater(this) }
            }
            binding.mViewStubNotSelect.inflate()
        }
        // Runs after a stub is inflated, so observers that fire straight away already see bind or
        // emptyBinding.
        initLD()
    }

    /**
     * Clearing isShowOut also stops a later upMicLD update from showing mTvOut again; nothing
     * happens when only the empty layout is shown.
     */
    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // 收到 10018 事件时隐藏操作按钮
        if (event?.code == 10018 && bind != null) {
            isShowOut = false
            bind?.mTvChangePrice?.visibility = View.GONE
            bind?.mTvStartGame?.visibility = View.GONE
            bind?.mTvOut?.visibility = View.GONE
            bind?.mTvStartSelectRole?.visibility = View.GONE
        }
    }

    private fun initLD() {
        // A false value is ignored; only true starts the game in the shared model.
        vm.startLD.observe(viewLifecycleOwner) {
            if (it) {
                shareViewModel.startGame()
            }
        }

        // 通知下麦的时候，改UI
        shareViewModel.upMicLD.observe(viewLifecycleOwner) {
            // The empty layout's button is made visible unconditionally, including for a non-DM
            // whose button initEmptyTheater hid.
            bind?.mTvOut?.visibility = if (isShowOut) View.VISIBLE else View.GONE
            emptyBinding?.mTvStartGame?.visibility = View.VISIBLE
        }

        // The start click posts false here, which disables all four buttons until a true value is
        // posted.
        shareViewModel.gameNotStartLD.observe(viewLifecycleOwner) {
            bind?.apply {
                mTvChangePrice.isEnabled = it
                mTvStartGame.isEnabled = it
                mTvOut.isEnabled = it
                mTvChangeTheater.isEnabled = it
            }
        }
    }

    private fun initEmptyTheater(bind: ViewStubNotSelectTheaterBinding) {
        // A non-DM starts with the button hidden; it appears only through the upMicLD observer.
        if (isDM) {
            bind.mTvStartGame.text = getString(R.string.change_theater)
        } else {
            bind.mTvStartGame.text = getString(R.string.out_mic)
            bind.mTvStartGame.visibility = View.GONE
        }

        bind.mTvStartGame.singleClick {
            // isDM is read at click time, but it is only set in onViewCreated, so it matches the
            // label chosen above.
            if (isDM) {
                val intent = Intent(it.context, SelectTheaterActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("room_id", roomId)
                // The room extra is added only when a roomBean was passed in.
                roomBean?.let {
                    intent.putExtra("room", it as Serializable)
                }
                startActivity(intent)
            } else {
                bind.mTvStartGame.visibility = View.GONE
                shareViewModel.startOutMic()
            }
        }
    }

    private fun initTheaterInfo(
        bind: ViewStubTheaterInfoBinding,
        theaterBean: TheaterBean,
    ) {
        // Unlike the empty-layout path, this request also carries the current theater id and the
        // practice-room flag.
        bind.mTvChangeTheater.singleClick {
            // 点击更换剧本
            val intent = Intent(it.context, SelectTheaterActivity::class.java)
            intent.putExtra("type", 1)
            roomBean?.let {
                intent.putExtra("room", it as Serializable)
            }
            intent.putExtra("id", theaterBean.id)
            intent.putExtra("room_id", roomId)
            intent.putExtra("isPracticeRoom", isPracticeRoom)
            startActivity(intent)
        }

        // Only a DM gets a click handler; the visibility block at the end decides whether the
        // button shows.
        if (isDM) {
            bind.mTvChangePrice.singleClick {
                // 跳转到修改价格界面
                jumpToSetPrice(theaterBean)
            }
        }

        // Starts the game through the fragment's vm, then disables the buttons for every observer
        // of gameNotStartLD.
        bind.mTvStartGame.singleClick {
            // 点击开始游戏
            vm.startGame(roomId)
            shareViewModel.postGameNotStart(false)
        }

        // The visibility block below sets mTvOut to GONE in every branch, so after setup it shows
        // only through upMicLD.
        bind.mTvOut.visibility = if (isShowOut) View.VISIBLE else View.GONE
        bind.mTvOut.singleClick {
            // Hidden right away so the user cannot trigger leaving the mic twice.
            bind.mTvOut.visibility = View.GONE
            shareViewModel.startOutMic()
        }

        bind.mTvStartSelectRole.singleClick {
            // Sends event code 10017 to whatever is subscribed on the event bus.
            EventBusUtil.sendEvent(EventMessage(10017))
        }

        bind.mTvTheaterName.text = theaterBean.name
        // Shows the price argument, not a field of theaterBean.
        bind.mTvPrice.text = price.toString()

        // 处理Level
        val mIvTheaterLevel = bind.mIvTheaterLevel
        mIvTheaterLevel.visibility = View.VISIBLE
        // Matching ignores case and null becomes "": "a" shows the A icon, while "C" or null hides
        // the image.
        when (theaterBean.grade?.uppercase(Locale.ROOT) ?: "") {
            "S" -> {
                mIvTheaterLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
            }

            "A" -> {
                mIvTheaterLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
            }

            "B" -> {
                mIvTheaterLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
            }

            else -> {
                mIvTheaterLevel.visibility = View.GONE
            }
        }

        // With roleMan 3, roleWoman 2 and timeDuration 4, the text is "3男2女 | 4h".
        if (theaterBean.tagNames.isNullOrEmpty()) {
            bind.mTvContent.text =
                theaterBean.roleMan.toString() + "男" + theaterBean.roleWoman + "女 | " + theaterBean.timeDuration + "h"
        } else {
            // 去掉含有数字的标签
            val split = theaterBean.tagNames.split(",").filter {
                !haveDigit(it)
            }
            if (split.isEmpty()) {
                bind.mTvContent.text =
                    theaterBean.roleMan.toString() + "男" + theaterBean.roleWoman + "女 | " + theaterBean.timeDuration + "h"
            } else if (split.size == 1) {
                bind.mTvContent.text =
                    split[0] + " | " + theaterBean.roleMan.toString() + "男" + theaterBean.roleWoman + "女 | " + theaterBean.timeDuration + "h"
            } else {
                bind.mTvContent.text =
                    split[0] + " " + split[1] + " | " + theaterBean.roleMan.toString() + "男" + theaterBean.roleWoman + "女 | " + theaterBean.timeDuration + "h"
            }
        }

        val mIvTheater = bind.mIvTheater

        // An 18dp resource converted to pixels for the corner radius.
        val radius = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_18)
        // The image is center-cropped first, then its corners are rounded; the same drawable
        // serves as placeholder and error image.
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(radius)
            )
        ).error(com.garsatix.lib_common.R.drawable.ic_theater_place).placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
        Glide.with(mIvTheater.context)
            .load(theaterBean.poster)
            .apply(options)
            .into(mIvTheater)

        // DM after the game starts sees only role selection. DM before the start sees start and
        // change, plus price unless it is a practice room. Everyone else gets these four buttons
        // hidden; mTvStartSelectRole keeps its layout visibility outside the first branch.
        if (isDM) {
            if (isStartGame) {
                bind.mTvStartGame.visibility = View.GONE
                bind.mTvChangeTheater.visibility = View.GONE
                bind.mTvChangePrice.visibility = View.GONE
                bind.mTvOut.visibility = View.GONE
                bind.mTvStartSelectRole.visibility = View.VISIBLE
            } else {
                bind.mTvStartGame.visibility = View.VISIBLE
                bind.mTvChangeTheater.visibility = View.VISIBLE
                bind.mTvChangePrice.visibility = if (isPracticeRoom) View.GONE else View.VISIBLE
                bind.mTvOut.visibility = View.GONE
            }
        } else {
            bind.mTvStartGame.visibility = View.GONE
            bind.mTvChangeTheater.visibility = View.GONE
            bind.mTvChangePrice.visibility = View.GONE
            bind.mTvOut.visibility = View.GONE
        }

    }

    // 跳转到设置价格界面
    private fun jumpToSetPrice(theaterBean: TheaterBean) {
        // Passes the whole theater object plus the room id and, when present, the room.
        val intent =
            Intent(requireContext(), SettingTheaterPriceActivity::class.java)
        intent.putExtra("data", theaterBean as Serializable)
        intent.putExtra("type", 1)
        intent.putExtra("room_id", roomId)
        roomBean?.let {
            intent.putExtra("room", it as Serializable)
        }
        startActivity(intent)
    }

    /**
     * Only the digits 1 to 9 are checked: "10p" is dropped because it contains 1, while a tag
     * whose only digit is 0 is kept.
     */
    private fun haveDigit(input: String): Boolean {
        return input.contains("1") || input.contains("2") || input.contains("3") || input.contains(
            "4"
        ) || input.contains("5") || input.contains("6") || input.contains("7") || input.contains(
            "8"
        ) || input.contains("9")
    }

    companion object {
        /**
         * A null theaterBean leaves out the "data" key, which makes the fragment show the empty
         * layout. The boolean defaults here match those used when the arguments are read.
         */
        fun newInstance(
            theaterBean: TheaterBean?,
            roomId: String,
            price: Int,
            isDM: Boolean,
            roomBean: ItemRoomBean? = null,
            isPracticeRoom: Boolean = false,
            isStartGame: Boolean = false,
            isShowOut: Boolean = true
        ): TheaterInfoFragment {
            val fragment = TheaterInfoFragment()
            val bundle = Bundle()
            theaterBean?.let {
                bundle.putSerializable("data", it)
            }
            roomBean?.let {
                bundle.putSerializable("room", it)
            }
            bundle.putString("roomId", roomId)
            bundle.putInt("price", price)
            bundle.putBoolean("isDM", isDM)
            bundle.putBoolean("isPracticeRoom", isPracticeRoom)
            bundle.putBoolean("isStartGame", isStartGame)
            bundle.putBoolean("isShowOut", isShowOut)
            fragment.arguments = bundle
            return fragment
        }
    }

}
