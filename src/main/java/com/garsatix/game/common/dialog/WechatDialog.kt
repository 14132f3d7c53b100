/*
 * Shows a bottom chat panel with a public-chat entry and the other players. It filters the
 * caller's shared message list `data` by the selected target and sends text either through
 * IMManager or only locally. startGame fills the target list and picks the sender name; initPerson
 * adds the public entry itself if startGame was not called first. Each send appends a Wechat
 * record to both `data` and the adapter's filtered copy, then calls onSendListener. onCreate may
 * register a keyboard-height listener, and onDestroy unregisters it.
 */
package com.garsatix.game.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.game.R
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.WechatPersonAdapter
import com.garsatix.game.common.extend.isRealNameAuth
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.MessageType
import com.garsatix.lib_im.base.SendMessage
import com.lxj.xpopup.core.BottomPopupView

/**
 * When isCanSend is false, the input, send button and hint are hidden and the observer hint is
 * shown instead. isDM only sets the sender name until startGame replaces it.
 */
class WechatDialog(
    context: Context,
    val data: MutableList<Wechat>,
    private val isCanSend: Boolean = true,
    isDM: Boolean = false
) :
    BottomPopupView(context) {
    private var mEditWechat: EditText? = null
    private var mTvHint: TextView? = null
    /**
     * Every message built here uses this as its sender name. startGame overwrites it with the
     * player's own name, or "DM" when the current user is not in the player list.
     */
    private var sendPersonName: String = if (isDM) "DM" else {
        UserInfo.userName ?: "未知"
    } //设置默认发消息的人

    private var mRecyclerWechatContent: RecyclerView? = null
    /**
     * The adapter holds a filtered copy of data, not data itself, so each send must append to both
     * lists.
     */
    private val contentAdapter = WechatAdapter()
    /**
     * Invoked after each message is appended locally, whether or not it went through IM.
     */
    var onSendListener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_wechat

    private val toUserList = mutableListOf<String>()
    /**
     * Target list shown by adapter. initPerson hands this same list to adapter, so later changes
     * from startGame appear after notifyDataSetChanged.
     */
    private val person = mutableListOf<User>()
    private val adapter = WechatPersonAdapter()

    @SuppressLint("NotifyDataSetChanged")
    fun startGame(data: MutableList<User>) {
        // Clearing first and re-adding the public entry keeps it at index 0 and selected, whatever
        // was selected before.
        person.clear()
        initSelect()
        // The current user is dropped from the targets and every remaining player is unselected,
        // so only the public entry stays highlighted.
        val otherList = data.filter { it.userId != UserInfo.userId }
        otherList.forEach {
            it.isSelect = false
        }
        person.addAll(otherList)
        adapter.notifyDataSetChanged()

        val userList = data.filter { it.userId == UserInfo.userId } // 自己不在玩家列表中时即为DM
        // For example, players [A, me] make the sender name my own name, while players [A, B] make
        // it "DM".
        sendPersonName = if (userList.isNotEmpty()) userList[0].name else "DM"
    }

    private fun initSelect() {
        // The pseudo user with userId "-1" and position -10 marks public chat. The send handler
        // and notifyHintText test these values to tell public chat from private chat.
        val select = User(userId = "-1", name = "公聊", position = -10, isSelect = true)
        person.add(select)
        selectPerson = select
        // Before onCreate, mTvHint is still null, so this hint update has no effect until the
        // views exist.
        notifyHintText(select)
    }

    /**
     * Re-filters after data changes from outside. It keeps messages addressed to the target, plus
     * messages the target sent to the current user. With the public entry selected, only messages
     * whose toUserId is "-1" remain. It does nothing while no target is selected.
     */
    fun notifyData() {
        selectPerson?.let { user ->
            contentAdapter.data = (
                data.filter { it.toUserId == user.userId || (it.fromUserId == user.userId && it.toUserId == UserInfo.userId) }
                    as MutableList<Wechat>
            )
            contentAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Null until initSelect runs. While it is null, the send handler shows a toast instead of
     * sending.
     */
    private var selectPerson: User? = null


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()

        // The padding adjustment is only installed on devices that report a navigation bar.
        if (ImmersionBar.hasNavigationBar(context)) {
            val mConstraintWechat = findViewById<ConstraintLayout>(R.id.mConstraintWechat)
            dialog?.window?.let { window ->
                var hasLayoutH = 0
                KeyboardUtils.registerSoftInputChangedListener(window, object :
                    KeyboardUtils.OnSoftInputChangedListener {
                    override fun onSoftInputChanged(height: Int) {
                        // The layout's top is captured once, on the first callback where it is
                        // nonzero, and then reused as the reference.
                        if (hasLayoutH == 0) hasLayoutH = mConstraintWechat.top
                        // 导航栏在键盘下弹上来导致按钮部分看不到了 加点距离
                        if (hasLayoutH != 0 && height != 0 && hasLayoutH - height < 80) {
                            // Example: a top of 900 and a keyboard of 850 leave 50, which is below
                            // 80, so 80 px of bottom padding is added. A closed keyboard (height
                            // 0) always resets the padding to 0.
                            mConstraintWechat.setPadding(0, 0, 0, 80)
                        } else {
                            mConstraintWechat.setPadding(0, 0, 0, 0)
                        }
                    }
                })
            }
        }


        initView()

    }


    private fun initView() {
        mEditWechat = findViewById(R.id.mEditWechat)
        val mRecyclerPerson: RecyclerView = findViewById(R.id.mRecyclerPerson)
        mRecyclerWechatContent = findViewById(R.id.mRecyclerWechatContent)
        val mIvColse: ImageView = findViewById(R.id.mIvClose)
        val mBtnSend: TextView = findViewById(R.id.mBtnSend)
        val mTvOBHint: TextView = findViewById(R.id.mTvOBHint)
        mTvHint = findViewById(R.id.mTvHint)


        //是否可以发送聊天消息
        mBtnSend.isVisible = isCanSend
        mEditWechat?.isVisible = isCanSend
        mTvHint?.isVisible = isCanSend
        mTvOBHint.isVisible = !isCanSend


        mIvColse.singleClick { dismiss() }
        mBtnSend.singleClick {

            // Stops without sending when the real-name check fails.
            if (!isRealNameAuth(context)) {
                return@singleClick
            }

            // This text is only passed to the IM call. The local record is built by reading the
            // field again in sendChatMsg or sendChatMsgOfPublic.
            val content = mEditWechat?.text.toString()

            val selectPerson = selectPerson
            if (selectPerson != null) {
                // A target counts as private only if it is not the public pseudo user and has a
                // nonempty userId. Everything else goes to public chat.
                if (selectPerson.userId != "-1" && selectPerson.position != -10 && selectPerson.userId != "") {
                    //私聊
                    LogUtils.e(selectPerson)
                    toUserList.clear()
                    toUserList.add(selectPerson.userId)

                    val message = SendMessage(selectPerson.userId, content, MessageType.P2P)
                    // 房间不允许走IM发送时只在本地添加
                    if (dmRoomType?.canSendChatMsg() == false) {
                        sendChatMsg()
                        return@singleClick
                    }
                    // The local record is added only when the callback reports success. On failure
                    // the text stays in the field.
                    IMManager.sendMessage(message) { result ->
                        if (result) {
                            sendChatMsg()
                        } else {
                            ToastUtils.showShort("发送失败")
                        }
                    }
                } else {
                    //公聊
                    if (dmRoomType?.canSendChatMsg() == false) {
                        sendChatMsgOfPublic()
                    } else {
                        // Reached when dmRoomType is null or allows chat. A null room type makes
                        // the check above false, so without setDmRoomType every message goes
                        // through IMManager.
                        IMManager.sendChatMsg(content) { result ->
                            if (result) {
                                sendChatMsgOfPublic()
                            } else {
                                ToastUtils.showShort("发送失败")
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showShort("请选择发送对象")
            }

        }

        initPerson(mRecyclerPerson)
        initContent()
        // The hint shows only for an empty field, while the button needs a non-blank character. So
        // plain whitespace hides the hint but leaves sending disabled.
        mEditWechat?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mTvHint?.isVisible = (s == null || s.isEmpty())
                mBtnSend.isEnabled = s != null && s.isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * At first the list shows every message in data, not only those of the preselected public
     * target. Filtering starts with the first click or notifyData.
     */
    private fun initContent() {
        // 拷贝一份，避免与 data 共用同一个列表
        contentAdapter.data = data.filter { true } as MutableList<Wechat>
        contentAdapter.isDialog = true
        mRecyclerWechatContent?.adapter = contentAdapter
        mRecyclerWechatContent?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
    }

    private var dmRoomType: DMRoomType? = null

    fun setDmRoomType(dmRoomType: DMRoomType? = null) {
        this.dmRoomType = dmRoomType
    }

    private fun initPerson(mRecyclerPerson: RecyclerView) {
        // Ensures the public entry exists when startGame was not called before the dialog was
        // created.
        if (person.isEmpty()) {
            initSelect()
        }
        adapter.data = person
        mRecyclerPerson.adapter = adapter
        mRecyclerPerson.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        // On a click, the clicked id becomes the only selected entry, the hint changes, and the
        // message list is rebuilt with the same filter as notifyData before scrolling to the end.
        adapter.onClickListener = { personInfo: User ->
            selectPerson = personInfo
            adapter.data?.forEach {
                it.isSelect = personInfo.userId == it.userId
            }

            adapter.notifyDataSetChanged()
            notifyHintText(personInfo)

            contentAdapter.data = (data.filter { it.toUserId == personInfo.userId || (it.fromUserId == personInfo.userId && it.toUserId == UserInfo.userId) }
                as MutableList<Wechat>)
            contentAdapter.notifyDataSetChanged()
            scrollToBottom()
        }
    }

    private fun notifyHintText(personInfo: User) {
        val realName = personInfo.name
        //聊天类型
        val chatType =
            if (personInfo.userId == "-1" || personInfo.position == -10) "1" else "2"
        // Public chat is detected when the id is "-1" or the position is -10. Both hints highlight
        // only the first two characters, the length of "公聊", whatever the channel string is.
        if (chatType == "1") {
            val channel = context.getString(R.string.all_channel)
            // Yellow highlight for the public channel, compared with the teal used for private
            // targets below.
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FFC700"))

            val hintText = "$channel 说点什么...："
            val spanString = SpannableString(hintText)

            // 设置需要高亮显示的文本范围为 "公聊"
            spanString.setSpan(colorSpan, 0, "公聊".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            mTvHint?.text = spanString
        } else if (chatType == "2") {
            val channel = context.getString(R.string.self_channel)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#25DFBE"))

            val hintText = "$channel $realName："
            val spanString = SpannableString(hintText)

            // 高亮显示开头的频道名
            spanString.setSpan(colorSpan, 0, "公聊".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            mTvHint?.text = spanString
        }
    }

    private fun sendChatMsgOfPublic() {
        // Fields in order: timestamp id, the field's text, type "1", sender name, empty target
        // name, target id "-1", sender id. The text is read here, before setText clears the field
        // below.
        val wechat = Wechat(
            System.currentTimeMillis().toString(),
            mEditWechat?.text.toString(),
            "1",
            sendPersonName,
            "",
            "-1",
            UserInfo.userId ?: ""
        )
        // Both appends are needed because the adapter's list is a separate copy. Appending to only
        // one would leave the other out of date.
        data.add(wechat)
        contentAdapter.data?.add(wechat)
        contentAdapter.notifyDataSetChanged()
        mEditWechat?.setText("")
        mTvHint?.isVisible = true
        onSendListener?.invoke()
        scrollToBottom()
    }

    private fun sendChatMsg() {

        // Same layout as the public record, but with type "2" and the selected target's name and
        // id, or empty strings when no target is selected.
        val wechat = Wechat(
            System.currentTimeMillis().toString(),
            mEditWechat?.text.toString(),
            "2",
            sendPersonName,
            selectPerson?.name ?: "",
            selectPerson?.userId ?: "",
            UserInfo.userId ?: ""
        )
        data.add(wechat)
        contentAdapter.data?.add(wechat)
        contentAdapter.notifyDataSetChanged()
        mEditWechat?.setText("")
        mTvHint?.isVisible = true
        onSendListener?.invoke()
        scrollToBottom()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Scrolls once the popup is shown, so the newest message is visible on opening.
        scrollToBottom()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The keyboard is hidden on dismiss only when hasMoveUp is set.
        if (hasMoveUp) {
            KeyboardUtils.hideSoftInput(hostWindow)
        }
    }

    override fun onDestroy() {
        // Unregisters for the window even when no navigation bar was found and nothing was
        // registered.
        dialog?.window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        super.onDestroy()
    }

    private fun scrollToBottom() {
        contentAdapter.data?.let {
            // Targets the last index so the newest appended message is visible. An empty list
            // passes -1.
            mRecyclerWechatContent?.scrollToPosition(it.size - 1)
        }
    }
}
