/*
 * Full-screen popup where a player browses clue roles in a recycler, sees the avatars of users who
 * picked each role, and submits a choice to the server. The role list is built once from
 * ResourceManager.clueRoleList and the same list is handed to the adapter, so user changes made by
 * notifyUser show through the adapter. currentPosition follows the focused item and drives the
 * info panel and the button state. A confirmed submit marks only the saved item selected and then
 * calls onItemClickListener.
 */
package com.garsatix.game.nor.selectrole

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.ClueRoleUserBean
import com.garsatix.game.bean.Role
import com.garsatix.game.databinding.DialogClueSelectRoleBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class SelectClueRoleDialog(
    context: Context,
    private val isOB: Boolean = false,    // 观察者模式
    private val theaterId: String?,
    private val roomId: String?,
    private val flowId: String?,
) : FullScreenPopupView(context) {

    var onItemClickListener: ((Role) -> Unit)? = null
    private var binding: DialogClueSelectRoleBinding? = null
    /**
     * Starts at 0 to match the first item, whose info initRecycler shows; after that only the
     * item-selected listener changes it.
     */
    private var currentPosition = 0
    private val adapter = ClueRoleInfoAdapter()
    /**
     * Filled only by initData; this same instance becomes adapter.data, so edits to its user lists
     * appear in the recycler once it is notified.
     */
    private val data = mutableListOf<ClueRoleUserBean>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clue_select_role
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogClueSelectRoleBinding.bind(popupImplView)
        initRecycler()
        // In observer mode the button starts disabled, and the item-selected listener skips
        // btnStatus, so it stays disabled while scrolling.
        binding?.mBtnSelect?.isEnabled = !isOB
        binding?.mBtnSelect?.singleClick {
            adapter?.data?.get(currentPosition)?.role?.let { role ->
                val savedPosition = currentPosition
                saveRoomSelectRole(clueId = role.clueId, flowId = flowId, theaterId = theaterId, roleId = role.roleId, roomId = roomId) {
                    btnStatus(currentPosition == savedPosition)
                    // Clears isSelected on every other item, so at most one role is marked
                    // selected at a time.
                    adapter?.data?.forEachIndexed { index, cluerRoleDataBean ->
                        cluerRoleDataBean.role?.isSelected = index == savedPosition
                    }
                    adapter.notifyDataSetChanged()
                    onItemClickListener?.invoke(role)
                }
            }
        }
    }

    fun notifyUser(user: User) {
        initData()
        // The size check guards the index read below when the role list failed to load.
        if (data.isNotEmpty() && data.size > currentPosition) {
            data.forEach {
                // For the matching role the user's old entry is removed before appending, so a
                // repeated notify leaves no duplicate; every role with another roleId drops that
                // user.
                if (it.role?.roleId == user.roleId) {
                    if (it.user == null) {
                        it.user = mutableListOf()
                    }
                    it.user?.removeAll { u -> u.userId == user.userId }
                    it.user?.add(user)
                } else {
                    it.user?.removeAll { u ->
                        u.userId == user.userId
                    }
                }
            }
            // Only the info panel for the focused item is refreshed; the recycler itself is not
            // notified here.
            data[currentPosition]?.let { clueRoleUserBean ->
                notifyInfo(clueRoleUserBean)
            }
        }
    }

    private fun initRecycler() {
        binding?.apply {
            mRecyclerRole.apply {
                // 实体布局样式
                flatFlow = false
                greyItem = true
                alphaItem = true
                onItemSelectedListener = listener@{ position ->
                    this@SelectClueRoleDialog.adapter.data ?: return@listener
                    currentPosition = position
                    this@SelectClueRoleDialog.adapter.data?.get(position)?.let { item ->
                        notifyInfo(item)
                        if (!isOB) {
                            btnStatus(item.role?.isSelected == true)
                        }
                    }
                }
                adapter = this@SelectClueRoleDialog.adapter
            }
            // The list must exist before the first item's info is shown and before it is assigned
            // to the adapter.
            initData()
            if (data.size >= 1) {
                notifyInfo(data[0])
            }
            adapter.data = data
            adapter.notifyDataSetChanged()
        }
    }


    private fun initData() {
        // The early return makes repeat calls no-ops, so user lists built up by notifyUser are not
        // wiped; if clueRoleList is null the list stays empty and a later call retries.
        if (data.isNotEmpty()) {
            return
        }
        ResourceManager.clueRoleList?.let { roleList ->
            data.clear()
            roleList.forEach {
                // Each role starts with no users attached.
                data.add(ClueRoleUserBean(null, it))
            }
        }
    }

    private fun btnStatus(isSelected: Boolean) {
        // Uses binding!!, so it must only run after onCreate has bound the view.
        if (isSelected) {
            binding!!.mBtnSelect.isEnabled = false
            binding!!.mBtnSelect.text = context.getString(R.string.game_already_select)
        } else {
            binding!!.mBtnSelect.isEnabled = true
            binding!!.mBtnSelect.text = context.getString(R.string.select)
        }
    }

    private fun notifyInfo(data: ClueRoleUserBean) {
        binding ?: return
        context ?: return

        binding?.mTvClueInfo?.text = data.role?.clueText
        binding?.mTvClueName?.text = data.role?.clueName
        // Avatars are rebuilt from scratch on each call: one 22dp circle-cropped image per user,
        // spaced by a 3dp start margin.
        binding?.mLLSelectedPerson?.removeAllViews()
        data.user?.forEach {
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_22).toInt(),
                context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_22).toInt()
            )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams.marginStart =
                context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_3).toInt()
            imageView.layoutParams = layoutParams
            val options = RequestOptions.circleCropTransform()
                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            Glide.with(imageView.context).load(it.url).apply(options).into(imageView)
            binding?.mLLSelectedPerson?.addView(imageView)
        }
    }

    private fun saveRoomSelectRole(clueId: String? = null, flowId: String?, theaterId: String?, roleId: String?, roomId: String?, result: () -> Unit) {
        // The request is tied to contentView's lifecycle; result runs only if await returns
        // normally, so the dialog's selection state is left unchanged on failure.
        contentView.scopeNetLife {
            Post<OnlyOneParamBean<String>>("/yxh/player/room/role/saveRoomRoleChoice/") {
                val map = HashMap<String, Any?>()
                // clueId is sent only when non-empty, while the other keys are always sent, null
                // or not; theaterId travels as goodsId.
                if (!TextUtils.isEmpty(clueId)) {
                    map["clueId"] = clueId
                }
                map["flowId"] = flowId
                map["goodsId"] = theaterId
                map["roleId"] = roleId
                map["roomId"] = roomId
                json(map)
            }.await()
            result.invoke()
        }
    }
}
