/*
 * Lets the user set a price for a chosen theater script and then either switch the script of an
 * existing room or start a game in a room they pick. onCreate reads the intent extras into fields,
 * wires the views, and then observes LiveData from SelectTheaterVM and CommonViewModel. The type
 * extra chooses the confirm flow: 1 calls vm.changeTheater for the current roomId, and any other
 * value creates a game in selectRoom through JoinRoomManager. Room choices come from
 * vm.getRoomList and are reordered around selectRoom and the intent's room before an XPopup dialog
 * shows them. Going back to SelectTheaterActivity passes on type, theater id, room_id and room.
 */
package com.garsatix.game.dm.seletheater

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.game.common.extend.theaterImg
import com.garsatix.game.databinding.ActivitySettingTheaterPriceBinding
import com.garsatix.game.vm.SelectTheaterVM
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.vm.CommonViewModel
import com.lxj.xpopup.XPopup
import java.io.Serializable
import java.util.Locale

class SettingTheaterPriceActivity : BaseViewBindingActivity<ActivitySettingTheaterPriceBinding>() {
    private val TAG: String = SettingTheaterPriceActivity::class.java.simpleName
    internal val vm: SelectTheaterVM by viewModels()
    private val commonVM: CommonViewModel by viewModels()
    internal var data: TheaterBean? = null
    private val roomData: MutableList<ItemRoomBean> = mutableListOf()

    /**
     * Confirm flow selector, set from the "type" extra in initData; 1 changes the script of
     * roomId, any other value starts a game in selectRoom.
     */
    internal var type = 1
    private var isFromSelect = false//选择界面过来的
    /**
     * Room picked in the dialog; it is the target room when type is not 1 and is sent as the extra
     * id to changeTheater when type is 1.
     */
    internal var selectRoom: ItemRoomBean? = null
    /**
     * Room passed in through the "room" extra; it is forwarded again to SelectTheaterActivity and
     * merged into the dialog list.
     */
    private var itemRoomBean: ItemRoomBean? = null
    private var createRoomId: String? = null
    internal var roomId: String? = null

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySettingTheaterPriceBinding =
        { inflater, _ -> ActivitySettingTheaterPriceBinding.inflate(inflater) }

    /**
     * initData must run before initView, because initView reads data once to fill the theater
     * header and min price; in the other order the header would stay empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initObserve()
    }

    private fun initView() {
        binding.run {
            // When opened from the selection screen, that screen is relaunched with the same
            // extras so its state returns; this screen finishes in both cases.
            mIVBack.singleClick {
                if (isFromSelect) {
                    val intent = Intent(it.context, SelectTheaterActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("id", data?.id)
                    if (roomId != null) {
                        intent.putExtra("room_id", roomId)
                    }
                    if (itemRoomBean != null) {
                        intent.putExtra("room", itemRoomBean as Serializable)
                    }
                    startActivity(intent)
                }
                finish()
            }
            mBtSure.singleClick {
                // Empty, non-numeric or out-of-Int-range text gives 0, so "abc" sends price 0 and
                // "120" sends 120.
                val price = mEditPrice.text.toString()?.toIntOrNull() ?: 0
                if (type == 1) {//更换当前房间的剧本
                    // The type 1 flow needs both the room id and the theater id; if either is null
                    // or empty it only shows a toast.
                    if (roomId.isNullOrEmpty() || data?.id.isNullOrEmpty()) {
                        ToastUtils.showShort("房间Id为空")
                    } else {
                        vm.changeTheater(
                            data?.id, roomId, price, selectRoom?.id
                        )
                    }
                } else {
                    // Every flow other than type 1 needs a room picked in the dialog first.
                    if (selectRoom == null) {
                        ToastUtils.showShort("请先选择房间")
                        return@singleClick
                    }
                    //在所选房间开始游戏
                    selectRoom?.id?.let { roomId ->
                        JoinRoomManager.setJoinRoomResultCallback { success, errorMessage ->
                            if (success) {
                                finish()
                            } else {
                                ToastUtils.showLong("加入房间失败，$errorMessage")
                            }

                        }
                        // The result callback is registered before the create call so the result
                        // is not missed; success finishes the screen and failure shows the error.
                        // If selectRoom has a null id, nothing runs.
                        JoinRoomManager.startCreateRoom(
                            this@SettingTheaterPriceActivity, data?.id, price, roomId
                        )
                    }
                }
            }
            mTvSelectRoom.singleClick {
                // The list arrives through roomListLD, which opens the selection dialog.
                vm.getRoomList()
            }
            // Hands the choice back to SelectTheaterActivity with the same extras as the back
            // button, then closes this screen.
            mTvChangeTheater.singleClick {
                val intent = Intent(it.context, SelectTheaterActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("id", data?.id)
                if (roomId != null) {
                    intent.putExtra("room_id", roomId)
                }
                if (itemRoomBean != null) {
                    intent.putExtra("room", itemRoomBean as Serializable)
                }
                startActivity(intent)
                finish()
            }
            mEditPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Confirm is enabled only while the price is not blank; at exactly three
                    // characters the keyboard is hidden, so typing "150" closes it after the 0.
                    binding.mBtSure.isEnabled = !s.isNullOrBlank()
                    if (s?.length == 3) {
                        KeyboardUtils.hideSoftInput(this@SettingTheaterPriceActivity)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            val string = getString(R.string.hint_theater_min_price)
            // The minimum price hint uses the theater's startPrice, or 0 when no theater was
            // passed.
            mTvMinPrice.text = String.format(string, data?.startPrice ?: 0)
            data?.run {
                setTheaterTag(tagNames)
                mTvTheaterName.text = name
                // The player count is the sum of the three role counts, so roleMan 3, roleWoman 2,
                // roleUnknown 1 gives "6人 3男 | 2女".
                mTvTheaterTime.text =
                    "${roleMan + roleWoman + roleUnknown}人 ${roleMan}男 | ${roleWoman}女 ${timeDuration}小时"
                mIvTheaterLevel.visibility = View.VISIBLE
                // Grade matching ignores case through Locale.ROOT upper-casing, so "s" shows the S
                // icon; a null or unknown grade hides the icon.
                when (grade?.uppercase(Locale.ROOT)) {
                    "A" -> {
                        mIvTheaterLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
                    }

                    "B" -> {
                        mIvTheaterLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
                    }

                    "S" -> {
                        mIvTheaterLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
                    }

                    else -> {
                        mIvTheaterLevel.visibility = View.GONE
                    }
                }
                mIvTheater.theaterImg(poster)
            }
        }
    }

    // 设置标签布局
    private fun setTheaterTag(tagNames: String) {
        // Splits on commas; an empty tagNames string still gives one empty tag.
        val tagsArray = tagNames.split(",")
        //先移除view
        val referencedIds = binding.mFlowTag.referencedIds
        // Removes the views the flow referenced before, so repeated calls do not stack old tags.
        for (id in referencedIds) {
            val tagView = binding.root.findViewById<View>(id)
            tagView?.let { binding.root.removeView(it) }
        }

        val newReferencedIds = IntArray(tagsArray.size)
        for (i in tagsArray.indices) {
            val tagView = TextView(this@SettingTheaterPriceActivity).apply {
                // Ids are 100 plus the index, so three tags get 100, 101 and 102, which the flow
                // then references.
                id = i + 100
                newReferencedIds[i] = id
                text = tagsArray[i]
                setBackgroundResource(com.garsatix.lib_common.R.drawable.radius_2_color_f2f2f2)
                setTextColor(ContextCompat.getColor(context, R.color.text_gray))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.garsatix.lib_base.R.dimen.sp_11)
                )
                setPadding(
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2),
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2)
                )
            }

            binding.mConstraint.addView(tagView)
        }
        // References are set only after every tag view has been added to the layout.
        binding.mFlowTag.setReferencedIds(newReferencedIds)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the join manager and its callback are released whenever the
        // screen leaves the foreground.
        JoinRoomManager.release()
    }

    private fun initObserve() {
        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        // A room id from the view model is stored, and a token is requested for that id.
        vm.roomIdLD.observe(this) {
            createRoomId = it
            vm.getToken(it)
        }
        // A successful script change opens the game screen for the returned room id and closes
        // this screen; updateLD below does the same.
        vm.changeTheaterLD.observe(this) {
            ARouter.getInstance().build("/game/dmGame").withString("room_id", it).navigation()
            finish()
        }
        vm.updateLD.observe(this) {
            ARouter.getInstance().build("/game/dmGame").withString("room_id", it).navigation()
            finish()
        }
        vm.roomListLD.observe(this) {
            // Null entries are dropped before the list is reordered for the dialog.
            showSelectRoomDialog(it.filterNotNull().toMutableList())
        }
        commonVM.guideInfoLD.observe(this) {
            // Renders the HTML guide text requested with 11 in initData.
            binding.mTvRoomHint.text = Html.fromHtml(it)
        }

    }

    /**
     * Puts the current choice first and marks it selected. Example: intent room R1, picked R2 → R1
     * is unselected and appended, any R2 from the response is removed, and R2 goes to the front.
     * Same room → R1 goes to the front selected. Only a pick → it replaces its response entry at
     * the front. Only R1 → R1 goes to the front. roomData is refilled each time and given to the
     * dialog.
     */
    private fun showSelectRoomDialog(requestData: MutableList<ItemRoomBean>) {
        roomData.clear()
        if (selectRoom != null && itemRoomBean != null) {
            if (selectRoom!!.id != itemRoomBean!!.id) {
                itemRoomBean!!.isSelected = false
                requestData.add(itemRoomBean!!)
                removeItem(requestData, selectRoom!!.id ?: "")
                selectRoom!!.isSelected = true
                requestData.add(0, selectRoom!!)

            } else {
                itemRoomBean!!.isSelected = true
                requestData.add(0, itemRoomBean!!)
            }
            roomData.addAll(requestData)
        } else if (selectRoom != null) {
            removeItem(requestData, selectRoom!!.id ?: "")
            selectRoom!!.isSelected = true
            requestData.add(0, selectRoom!!)
            roomData.addAll(requestData)
        } else {
            if (itemRoomBean != null) {
                itemRoomBean!!.isSelected = true
                requestData.add(0, itemRoomBean!!)
            }
            roomData.addAll(requestData)
        }
        val dialog = SelectRoomDialog(this, roomData)
        // A pick replaces selectRoom and updates the selected-room label.
        dialog.onItemSelect = {
            selectRoom = it
            binding.mTvSelectedRoom.text = selectRoom?.roomName
        }
        XPopup.Builder(this).hasNavigationBar(false).asCustom(dialog).show()
    }

    /**
     * Removes every entry whose id equals selectRoom's id, compared through selectRoom rather than
     * the id argument.
     */
    private fun removeItem(requestData: MutableList<ItemRoomBean>, id: String) {
        val iter = requestData.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            val id1 = item.id
            if (id1 == selectRoom?.id) {
                iter.remove()
            }
        }
    }

    private fun initData() {
        // The cast gives null when the "data" extra is absent.
        data = intent.getSerializableExtra("data") as TheaterBean?
        type = intent.getIntExtra("type", 1)
        // fromSelect stays false unless the extra is present.
        if (intent.hasExtra("fromSelect")) {
            isFromSelect = intent.getBooleanExtra("fromSelect", false)
        }
        if (intent.hasExtra("room")) {
            // Shows the passed room's name right away, before any dialog pick.
            itemRoomBean = intent.getSerializableExtra("room") as ItemRoomBean
            binding.mTvSelectedRoom.text = itemRoomBean?.roomName
        }
        if (intent.hasExtra("room_id")) {
            roomId = intent.getStringExtra("room_id")
        }
        // Requests the guide text that the guideInfoLD observer renders.
        commonVM.getGuideInfo(11)
    }
}
