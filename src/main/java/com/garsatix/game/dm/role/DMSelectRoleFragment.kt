/*
 * Shows a script's roles, tracks which users are assigned to each one, and lets the room lock the
 * casting. newInstance puts theater, roomId and flowId into the arguments. onViewCreated reads
 * them, binds the role list, observes two LiveData streams from the activity-scoped
 * NorShareViewModel, then fills data from ResourceManager. Each observer edits the shared data
 * list in place, recomputes each role's cross-cast flag, refreshes the adapter and updates the
 * select button. Locking posts finish-select through the view model, but asks for confirmation
 * first when any role is cross-cast.
 */
package com.garsatix.game.dm.role

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.databinding.FragmentNewSelectroleBinding
import com.garsatix.game.databinding.ViewDmSelectRoleBinding
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger

class DMSelectRoleFragment(private val dmRoomType: DMRoomType? = null) :
    BaseViewBindingFragment<FragmentNewSelectroleBinding>() {
    private val shareVM: NorShareViewModel by activityViewModels()
    private var viewNorSelectRoleBinding: ViewDmSelectRoleBinding? = null

    private var dmRolePopView: BasePopupView? = null

    /**
     * One entry per role. The same list instance is handed to roleAdapter, so edits made here
     * appear only after notifyDataSetChanged.
     */
    internal val data = mutableListOf<RoleUserBean>()
    private val adapter = DMShowRoleAdapter()

    private lateinit var roleAdapter: DMNewSelectRoleAdapter
    private lateinit var roomId: String

    /**
     * Created on the first role click and reused for every later click.
     */
    internal var dmRoleDetailPop: DMRoleDetailPop? = null

    private var currentPosition: Int = 0

    /**
     * 剧信息
     */
    private var theaterBean: TheaterBean? = null
    /**
     * True while the role description is expanded to five lines. setTheaterInfo resets it to
     * collapsed.
     */
    internal var isShow = false
    private lateinit var flowId: String

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentNewSelectroleBinding {
        return { inflater, parent, _ -> FragmentNewSelectroleBinding.inflate(inflater, parent, false) }
    }

    companion object {
        fun newInstance(
            theaterBean: TheaterBean?, flowId: String, roomId: String, dmRoomType: DMRoomType? = null
        ): DMSelectRoleFragment {
            val fragment = DMSelectRoleFragment(dmRoomType)
            val bundle = Bundle()
            theaterBean?.let {
                bundle.putSerializable("theater", it)
            }
            bundle.putString("roomId", roomId)
            bundle.putString("flowId", flowId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initSelectRuleView()

    }

    private fun initData() {
        // Top area is the screen width minus 126dp, with height 1.4 times that width. For example,
        // 1080px width at density 3 gives 1080 − 378 = 702, and 982.8 truncates to 982.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(126f)
        val height = 1.4* width
        val params = RelativeLayout.LayoutParams(
            width, height.toInt()
        )
        binding.rlTop.layoutParams = params

        roomId = arguments?.getString("roomId").orEmpty()
        flowId = arguments?.getString("flowId").orEmpty()
        theaterBean = arguments?.getSerializable("theater") as TheaterBean?
        roleAdapter = DMNewSelectRoleAdapter(data as ArrayList<RoleUserBean>, R.layout.item_dm_new_select_role)
        binding.rvRole.adapter = roleAdapter
        binding.rvRole.layoutManager = LinearLayoutManager(context)

        // Observation is bound to the fragment lifecycle, so callbacks arrive only once it is
        // started, after initSelectRuleView has filled data.
        shareVM.roleSelectLD.observe(this) { u ->
            notifyUserSelect(u)
        }

        // Replaces the user list of every role whose id appears in the update. Roles absent from
        // it keep their earlier users.
        shareVM.roleUserSelectLD.observe(this) {
            for (d in data) {
                for (u in it) {
                    if (u.role.id == d.role.id) {
                        d.user = u.user
                    }
                }

                // A role is cross-cast only when it has exactly one user, that user's gender is 1
                // or 2, the role's gender is 1 or 2, and the two differ. For example, user 1 on
                // role 2 gives true, role 0 gives false, and two users give false.
                if (d.user != null && d.user!!.isNotEmpty()) {
                    when {
                        d.user!!.size == 1 && (d.user!![0].gender == 1 || d.user!![0].gender == 2) -> {
                            if (d.role.gender == 1 || d.role.gender == 2) {
                                d.role.isCross = d.user!![0].gender != d.role.gender
                            } else {
                                d.role.isCross = false
                            }
                        }

                        else -> {
                            d.role.isCross = false
                        }
                    }

                } else if (d.user != null) {
                    d.role.isCross = false
                }
            }
            roleAdapter.notifyDataSetChanged()
            notifyBtnState()
        }
    }

    // 通知选角
    private fun notifyUserSelect(u: RoleUserBean) {
        // For the matching role, adds each incoming user not already present. For every other
        // role, removes the first incoming user, so a user who picks a new role leaves the old
        // one.
        for (d in data) {
            // 被选中的角色
            if (d.role.id == u.role.id) {
                u.user?.let { us ->
                    us.forEach { su -> // 选中的用户

                        if (d.user == null) {
                            d.user = mutableListOf()
                        }

                        // 用户是否已被选择
                        val follows = d.user?.filter {
                            it.userId == su.userId
                        }

                        // A userId already on the role is skipped and the flag is not recomputed.
                        // The flag is set from the added user only when it becomes the sole user.
                        // A second user always clears it.
                        if (follows.isNullOrEmpty()) {
                            d.user?.add(su)
                            Logger.i("选举One" + d.user?.size)
                            if (d.user?.size == 1 && (su.gender == 1 || su.gender == 2)) {
                                if (d.role.gender == 1 || d.role.gender == 2) {
                                    d.role.isCross = su.gender != d.role.gender
                                } else {
                                    d.role.isCross = false
                                }
                            } else {
                                d.role.isCross = false
                            }
                        }
                    }
                }
            } else {  // 取消选中的角色
                // A null or empty user list leaves the other roles untouched.
                if (u.user != null && u.user!!.isNotEmpty()) {
                    d.user?.let { users ->
                        users.removeAll {
                            it.userId == u.user!![0].userId
                        }
                        Logger.i("选举two:" + users.size)
                        // The flag is recomputed on what remains. For example, if two users drop
                        // to one of gender 2 on a role of gender 1, the role becomes cross-cast.
                        if (users.size == 1 && (users[0].gender == 1 || users[0].gender == 2)) {
                            if (d.role.gender == 1 || d.role.gender == 2) {
                                d.role.isCross = users[0].gender != d.role.gender
                            } else {
                                d.role.isCross = false
                            }
                        } else {
                            d.role.isCross = false
                        }
                    }
                }
            }
        }

        // Logging only; it has no effect on state.
        for (d in data) {
            Logger.i("遍历：" + d.user?.size + " d:" + d.role.isCross)
        }
        roleAdapter.notifyDataSetChanged()
        notifyBtnState()
    }

    /**
     * 剧本房选角
     */
    private fun initSelectRuleView() {
        // A null role list leaves data unchanged.
        val role = ResourceManager.getAllRoleList()
        role?.let {
            data.clear()
            it.forEach { item ->
                data.add(RoleUserBean(null, item))
            }
        }
        roleAdapter.notifyDataSetChanged()
        // 角色点击事件
        roleAdapter.setOnItemClickListener { adapter, view, position ->

            if (dmRoleDetailPop == null) {
                // Throws if the fragment is not attached to a context.
                dmRoleDetailPop = DMRoleDetailPop(context!!)
                // The popup content is filled in onCreated the first time it is shown, using the
                // position of that first click. Later clicks set the role directly in the else
                // branch.
                dmRolePopView = XPopup.Builder(context).hasNavigationBar(false).hasStatusBar(false)
                    .setPopupCallback(object : SimpleCallback() {
                        // 弹窗创建后填入所点角色
                        override fun onCreated(popupView: BasePopupView?) {
                            dmRoleDetailPop?.setData(data[position].role)
                        }
                    }).asCustom(dmRoleDetailPop)
            } else {
                dmRoleDetailPop!!.setData(data[position].role)
            }
            dmRolePopView?.show()
        }

        // 锁定选角
        binding.tvLockRole.singleClick {
            // Without any cross-cast role, the lock is posted immediately. Otherwise the same post
            // waits for confirmation in the dialog.
            if(data.filter { it.role.isCross }.isEmpty()){
                shareVM.postFinishSelectRole(roomId, flowId)
            }else{
                val dialog = CommonConfirmDialog(
                    it.context,
                    null,
                    "存在反串角色，确定锁定选角吗？",
                    null,
                    it.resources.getString(com.garsatix.lib_common.R.string.sure)
                )

                // Confirming sends the same request as the direct path, then closes the dialog.
                dialog.addConfirmListener {
                    shareVM.postFinishSelectRole(roomId, flowId)
                    dialog.dismiss()
                }
                dialog.addCancelListener {
                    dialog.dismiss()
                }

                XPopup.Builder(it.context)
                    .hasNavigationBar(false)
                    .hasStatusBar(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    /**
     * Binds one role into viewNorSelectRoleBinding and does nothing while that binding is null.
     * Each call starts collapsed to one line.
     */
    private fun setTheaterInfo(roleUserBean: GoodsRole) {
        viewNorSelectRoleBinding?.let {
            isShow = false
            it.mTvPersonInfo.maxLines = 1
            it.mIvShowMore.setImageResource(R.drawable.ic_click_to_show)
            with(it.mIvPersonSex) {
                // Gender 1 shows the man icon, 2 shows the woman icon, and any other value shows
                // the unknown icon.
                when (roleUserBean.gender) {
                    1 -> setImageResource(com.garsatix.lib_common.R.drawable.man)
                    2 -> setImageResource(com.garsatix.lib_common.R.drawable.woman)
                    else -> setImageResource(com.garsatix.lib_common.R.drawable.ic_unknow_sex)
                }
            }
            with(it.mIvPhoto) {
                val radius = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_18)
                // The icon name is resolved to a local picture. The same drawable serves as
                // placeholder and as the error image.
                val localPicture = ResourceManager.getLocalPicture(roleUserBean.icon)
                Glide.with(context).load(localPicture).apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            GranularRoundedCorners(
                                radius, radius, radius, radius
                            )
                        )
                    ).error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                ).into(this)
            }
            it.mTvPersonInfo.text = roleUserBean.detail
            it.mTvPersonName.text = roleUserBean.name

            // Tapping the info area only collapses the text; it never expands it.
            with(it.mCLRuleInfo) {
                // 点击角色信息时收起简介
                singleClick { _ ->
                    if (isShow) {
                        isShow = false
                        it.mTvPersonInfo.maxLines = 1
                        it.mIvShowMore.setImageResource(
                            R.drawable.ic_click_to_show
                        )
                    }
                }
            }
            with(it.mRLShowMore) {
                // The expand toggle is hidden for descriptions under 12 characters. For example,
                // 11 characters gives GONE and 12 gives VISIBLE.
                visibility = if (roleUserBean.detail.length < 12) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Switches between one line and five lines and swaps the arrow icon to match.
                singleClick { _ ->
                    if (isShow) {
                        isShow = false
                        it.mTvPersonInfo.maxLines = 1
                        it.mIvShowMore.setImageResource(
                            R.drawable.ic_click_to_show
                        )
                    } else {
                        isShow = true
                        it.mTvPersonInfo.maxLines = 5
                        it.mIvShowMore.setImageResource(
                            R.drawable.ic_click_to_hide
                        )
                    }
                }
            }

        }
    }

    /**
     * Enables the select button only when every role has at least one user. For example, with
     * three roles where one has a null user, the button is disabled. An empty data list leaves
     * nothing unfilled, so the button is enabled.
     */
    private fun notifyBtnState() {
        val dt = data.filter {
            it.user.isNullOrEmpty()
        }
        viewNorSelectRoleBinding?.mBtnSelect?.isEnabled = dt.isEmpty()
    }
}
