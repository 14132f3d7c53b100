/*
 * Shows a full-screen popup where the player scrolls through every role, sees each role's detail
 * text and the avatars of users who picked it, and saves a choice to the server. onCreate binds
 * the views, fills the role list once, and wires the list so each scroll updates currentPosition,
 * the info panel and the button. The select button posts the choice, and only after the request
 * returns does it mark that role selected, refresh the list and call onItemClickListener.
 * notifyUser can be called at any time to move a user's avatar onto the role matching their
 * roleId.
 */
package com.garsatix.game.nor.selectrole

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.databinding.DialogNorSelectRoleBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * When isOB is true the select button is disabled in onCreate and scrolling never re-enables it,
 * so an observer can browse but not choose.
 */
class SelectNorRoleDialog(
    context: Context,
    private val isOB: Boolean = false,
    private val theaterId: String,
    private val roomId: String,
    private val flowId: String
) : FullScreenPopupView(context) {
    private var binding: DialogNorSelectRoleBinding? = null
    internal val adapter = NorRoleInfoAdapter()
    private val data = mutableListOf<RoleUserBean>()
    var onItemClickListener: ((RoleUserBean)->Unit)? = null
    /**
     * Index of the role currently shown; it starts at 0 to match the first role drawn in
     * initRecycler.
     */
    var currentPosition = 0
    override fun getImplLayoutId(): Int = R.layout.dialog_nor_select_role
    override fun onCreate() {
        super.onCreate()
        binding = DialogNorSelectRoleBinding.bind(popupImplView)
        initRecycler()
        binding?.apply {
            mBtnSelect.isEnabled = !isOB
            mBtnSelect.singleClick {
                // The tapped role is captured as item, so the callback acts on that object even if
                // the user scrolls before the request finishes.
                adapter.data?.get(currentPosition)?.let { item ->
                    saveRoomSelectRole(flowId, theaterId, item.role.id, roomId) {
                        // Locks the button only once the save has succeeded, if the saved role is still shown.
                        btnStatus(adapter.data?.get(currentPosition) === item)
                        // Only the saved role stays marked as selected
                        adapter.data?.forEachIndexed() { index, bean->
                            bean.role.isSelected = bean === item
                        }
                        adapter.notifyDataSetChanged()
                        onItemClickListener?.invoke(item)
                    }
                }
            }
        }
    }

    /**
     * Calls initData first so it works even before the list has been built. The size check keeps
     * data[currentPosition] in range.
     */
    fun notifyUser(user: User) {
        initData()
        if (data.isNotEmpty() && data.size > currentPosition) {
            // Attach the user to the role they picked and drop them from every other role
            data.forEach {
                // Example: for a user with userId u1 and roleId r2, u1 is added under r2 (its list
                // is created if null) and removed from every other role.
                if (it.role.id == user.roleId) {
                    if (it.user==null){
                        it.user = mutableListOf()
                    }
                    // Adds the user only if no entry with the same userId is already there, so
                    // repeated notifications don't duplicate avatars.
                    if (it.user?.filter { u-> u.userId == user.userId }.isNullOrEmpty()){
                        it.user?.add(user)
                    }
                }else{
                    it.user?.removeAll { u-> u.userId == user.userId }
                }
            }
            // Only the info panel for the role on screen is redrawn. The adapter is not notified
            // here.
            notifyInfo(data[currentPosition])
        }
    }

    private fun initRecycler() {
        binding?.apply {
            mRecyclerRole.flatFlow = false
            mRecyclerRole.greyItem = true
            mRecyclerRole.alphaItem = true
            mRecyclerRole.setOnItemSelectedListener { index ->
                if (adapter.data == null) return@setOnItemSelectedListener
                currentPosition = index
                adapter.data?.get(index)?.let { item ->
                    notifyInfo(item)
                    if (!isOB) {
                        btnStatus(item.role.isSelected)
                    }
                }
            }
            mRecyclerRole.adapter = adapter
            initData()
            if (data.size >= 1) {
                notifyInfo(data[0])
            }
            adapter.data = data
            adapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        // Runs only once. After the list has content, later calls keep the user lists that
        // notifyUser built up. If ResourceManager returns null, data stays empty and the next call
        // tries again.
        if (data.isNotEmpty()) return
        ResourceManager.getAllRoleList()?.let {
            data.clear()
            it.forEach { role ->
                data.add(RoleUserBean(null, role))
            }
        }
    }

    /**
     * Uses binding!!, so it must only be called after onCreate has bound the views.
     */
    internal fun btnStatus(isSelected: Boolean) {
        if (isSelected) {
            binding!!.mBtnSelect.isEnabled = false
            binding!!.mBtnSelect.text = context.getString(R.string.game_already_select)
        } else {
            binding!!.mBtnSelect.isEnabled = true
            binding!!.mBtnSelect.text = context.getString(R.string.select)
        }
    }

    private fun notifyInfo(data: RoleUserBean) {
        binding?.apply {
            val context = context ?: return
            mTvRoleInfo.text = data.role.detail
            // The avatar row is rebuilt from scratch on every call, so avatars from the previously
            // shown role are cleared.
            mLLSelectedPerson.removeAllViews()
            data.user?.forEach {
                val item = ImageView(context)
                // Each avatar is a square sized by the dp_30 dimension, centred vertically with a
                // dp_3 start margin, and loaded as a circle with the default head image as
                // placeholder and error image.
                val lParams = LinearLayout.LayoutParams(
                    context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_30).toInt(), context.resources.getDimension(
                        com.garsatix.lib_base.R.dimen.dp_30).toInt())
                lParams.gravity = Gravity.CENTER_VERTICAL
                lParams.marginStart = context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_3).toInt()
                item.layoutParams = lParams
                Glide.with(item.context).load(it.url).apply(RequestOptions.circleCropTransform().error(com.garsatix.lib_common.R.drawable.ic_default_head).placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)).into(item)
                mLLSelectedPerson.addView(item)
            }
        }
    }

    private fun saveRoomSelectRole(flowId: String, theaterId: String, roleId: String, roomId: String, result: () -> Unit) {
        // The request runs in a scope tied to contentView. result() runs only if await returns
        // without throwing, so a failed save leaves the button and the selection marks unchanged.
        contentView.scopeNetLife {
            Post<OnlyOneParamBean<String>>("/yxh/player/room/role/saveRoomRoleChoice/") {
                val body = HashMap<String, String>()
                body["flowId"] = flowId
                // The server expects theaterId under the key goodsId.
                body["goodsId"] = theaterId
                body["roleId"] = roleId
                body["roomId"] = roomId
                json(body)
            }.await()
            result()
        }
    }
}
