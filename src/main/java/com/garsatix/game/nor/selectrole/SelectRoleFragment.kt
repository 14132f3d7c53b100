/*
 * Runs a two-step role-selection screen for a game room: a hint card with the theater poster,
 * then, after the read-rule tap, a role list with a detail panel and a select button. Roles from
 * ResourceManager are wrapped as RoleUserBean entries with no users and kept in the shared data
 * list, which the adapter renders. Observers on the two activity-scoped view models merge who
 * picked which role into that list, then refresh the adapter and the detail panel for
 * currentPosition. viewNorSelectRoleBinding stays null until the second stub is inflated, so
 * notifyInfo and btnStatus do nothing before then.
 */
package com.garsatix.game.nor.selectrole

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.databinding.FragmentNorSelectRuleBinding
import com.garsatix.game.databinding.ViewHintSelectRuleBinding
import com.garsatix.game.databinding.ViewNorSelectRoleBinding
import com.garsatix.game.dm.role.DMRoleDetailPop
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.GameLoadingVM
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger

class SelectRoleFragment : BaseViewBindingFragment<FragmentNorSelectRuleBinding>() {
    /**
     * Both view models are scoped to the hosting activity through activityViewModels, so they are
     * the same instances the activity and its other fragments use.
     */
    private val vm: GameLoadingVM by activityViewModels()
    private val shareVM: NorShareViewModel by activityViewModels()

    private var roomId: String? = null
    private var flowId: String? = null
    /**
     * Index into data of the role shown in the detail panel. It starts at 0 to match the isCross
     * highlight on data[0] and changes only in the item listener.
     */
    private var currentPosition = 0

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentNorSelectRuleBinding {
        return { layoutInflater, parent, _ ->
            FragmentNorSelectRuleBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * When true, btnStatus and initSelectRuleView keep the select button disabled whatever the
     * role state.
     */
    private var isOB = false
    private var theaterBean: TheaterBean? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones written in newInstance; a missing key leaves the field
        // null, or false for isOB.
        arguments?.let {
            isOB = it.getBoolean("isOB")
            theaterBean = it.getSerializable("theater") as TheaterBean?
            flowId = it.getString("flowId")
            roomId = it.getString("roomId")
        }
        // Runs before the observers are registered because notifyUserSelect and the
        // roleUserSelectLD observer both walk data.
        initHintView()
        // Each emission is one User whose roleId names their pick, and it is merged through
        // notifyUserSelect.
        vm.selectRoleUserLD.observe(viewLifecycleOwner) {
            Logger.i("点击 selectroelsuer")
            notifyUserSelect(it)
        }
        // Sets the roleId on the object returned by UserInfo.getCurrentUser(), moves that user
        // under the role, and flags only the matching role as selected.
        vm.selectRoleLD.observe(viewLifecycleOwner) { roleId ->
            Logger.i("点击 SelectRoleLD")
            btnStatus(true)
            notifyUserSelect(UserInfo.getCurrentUser().apply { this.roleId = roleId })
            // adapter.data may still be null before initSelectRuleView or notifyUserSelect assigns
            // it, and then the flag loop is skipped.
            adapter.data?.forEachIndexed { _, roleUserBean ->
                roleUserBean.role.isSelected = roleUserBean.role.id == roleId
            }
            adapter.notifyDataSetChanged()
        }
        // For every role id in the emitted list, the local user list is replaced as a whole; roles
        // missing from the emission keep their previous users.
        shareVM.roleUserSelectLD.observe(viewLifecycleOwner) {
            for (roleUserBean in data) {
                for (roleUser in it) {
                    if (roleUser.role.id == roleUserBean.role.id) {
                        roleUserBean.user = roleUser.user
                        // the role counts as selected when the current user is among its users
                        roleUserBean.role.isSelected = !(roleUserBean.user?.filter { u ->
                            u.userId == UserInfo.getUserId()
                        }.isNullOrEmpty())
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Keeps each user under at most one role, matched by userId. Example: user u1 with roleId r2
     * and data r1=[u1], r2=null gives r1=[], r2=[u1]. If roleId matches no role, the user is only
     * removed.
     */
    private fun notifyUserSelect(user: User) {
        data.forEachIndexed { index, roleUserBean ->
            if (roleUserBean.role.id == user.roleId) {
                if (roleUserBean.user == null) {
                    roleUserBean.user = mutableListOf()
                }
                // Adds the user only if no entry with the same userId is already there, so
                // repeated emissions do not duplicate avatars.
                if (roleUserBean.user?.filter {
                        it.userId == user.userId
                    }.isNullOrEmpty()) roleUserBean.user?.add(user)
            } else {
                roleUserBean.user?.removeAll {
                    it.userId == user.userId
                }
            }
            // Refreshes the detail panel only for the role currently on screen.
            if (index == currentPosition) {
                notifyInfo(roleUserBean)
            }
        }
        // Points the adapter at the same list before notifying, which covers emissions that arrive
        // before initSelectRuleView has run.
        adapter.data = data
        adapter.notifyDataSetChanged()
    }

    /**
     * This single list is handed to the adapter by reference, so every change made here is what
     * the adapter draws. Order follows ResourceManager.getAllRoleList().
     */
    private val data: MutableList<RoleUserBean> = mutableListOf()


    /**
     * The inflate listener is set before inflate() because ViewStub calls it during inflate().
     */
    private fun initHintView() {
        // A null role list leaves data untouched.
        ResourceManager.getAllRoleList()?.run {
            data.clear()
            forEach {
                data.add(RoleUserBean(null, it))
            }
        }
        binding.mViewStubHint.setOnInflateListener { _, inflated ->
            val hintViewBinding = ViewHintSelectRuleBinding.bind(inflated)
            val radius = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_14)
            val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
            Glide.with(hintViewBinding.mIvTheater.context)
                .load(theaterBean?.poster)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            GranularRoundedCorners(radius, radius, radius, radius)
                        )
                    ).error(placeholder).placeholder(placeholder)
                )
                .into(hintViewBinding.mIvTheater)
            // Bounces the hint text 30 px down and back over 1000 ms, repeating until the
            // read-rule tap cancels it.
            val objectAnimator = ObjectAnimator.ofFloat(
                hintViewBinding.mTvHint,
                "translationY",
                0f, 30f, 0f
            )
            objectAnimator.duration = 1000
            objectAnimator.repeatCount = ObjectAnimator.INFINITE
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.start()
            hintViewBinding.mTvReadRule.singleClick {
                // Cancels the infinite animator before the hint card is hidden, so it does not
                // keep running on an invisible view.
                objectAnimator.cancel()
                initSelectRuleView()
            }
        }
        binding.mViewStubHint.inflate()
    }

    private var viewNorSelectRoleBinding: ViewNorSelectRoleBinding? = null
    internal val adapter = NorRoleInfoAdapter()
    /**
     * Reloads the roles if data is still empty, hides the hint card, then inflates the selection
     * view.
     */
    private fun initSelectRuleView() {
        if (data.isEmpty()) {
            ResourceManager.getAllRoleList()?.run {
                data.clear()
                forEach {
                    data.add(RoleUserBean(null, it))
                }
            }
        }
        // After inflation, a ViewStub passes visibility on to the view it inflated, so this hides
        // the hint card.
        binding.mViewStubHint.isVisible = false
        binding.mViewStubSelectRule.setOnInflateListener { _, inflated ->
            viewNorSelectRoleBinding = ViewNorSelectRoleBinding.bind(inflated)
            viewNorSelectRoleBinding?.run {
                Logger.i("选角进入")
                // Preselects the first role with the isCross highlight. btnStatus then overrides
                // the enable state set on the line before it.
                if (data.isNotEmpty()) {
                    data[0].role.isCross = true
                    notifyInfo(data[0])
                    mBtnSelect.isEnabled = !isOB
                    btnStatus(data[0].role.isSelected)
                }
                adapter.data = data
                mRecyclerPerson.adapter = adapter
                // A single role uses a one-column grid; more roles use a horizontal list with an 8
                // dp divider.
                if (data.size == 1) {
                    mRecyclerPerson.layoutManager = GridLayoutManager(context, 1)
                } else {
                    mRecyclerPerson.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    mRecyclerPerson.addItemDecoration(
                        DividerItemDecoration(
                            1,
                            resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)
                        )
                    )
                }
                // Tapping an item moves currentPosition, highlights only that role, and redraws
                // the detail panel and button for it.
                adapter.onItemSelectListener = { item, position ->
                    currentPosition = position
                    adapter.data?.forEach {
                        it.role.isCross = it.role.id == item.role.id
                    }
                    adapter.notifyDataSetChanged()
                    notifyInfo(item)
                    btnStatus(item.role.isSelected)
                }
                mBtnSelect.singleClick {
                    // The bounds check keeps currentPosition from reading past a list that has
                    // shrunk or was never set.
                    if ((adapter.data?.size ?: 0) > currentPosition) {
                        adapter.data?.get(currentPosition)?.run {
                            // Only sends the request with flowId, theater id, role id and roomId;
                            // the button is not changed here.
                            vm.saveRoomSelectRole(flowId, theaterBean?.id, role.id, roomId)
                        }
                    }
                }
            }
        }
        binding.mViewStubSelectRule.inflate()
    }

    /**
     * Created on the first photo tap and reused after that.
     */
    internal var dmRoleDetailPop: DMRoleDetailPop? = null

    private var dmRolePopView: BasePopupView? = null
    /**
     * Called on every notifyInfo. It resets the text to its collapsed one-line state and registers
     * fresh click listeners that capture the role now shown.
     */
    private fun setTheaterInfo(roleUserBean: GoodsRole) {
        viewNorSelectRoleBinding?.run {
            isShow = false
            mTvPersonInfo.maxLines = 1
            mIvShowMore.setImageResource(R.drawable.ic_click_to_show)
            // Gender 1 shows the man icon, 2 the woman icon, and any other value the unknown icon.
            when (roleUserBean.gender) {
                1 -> mIvPersonSex.setImageResource(com.garsatix.lib_common.R.drawable.man)
                2 -> mIvPersonSex.setImageResource(com.garsatix.lib_common.R.drawable.woman)
                else -> mIvPersonSex.setImageResource(com.garsatix.lib_common.R.drawable.ic_unknow_sex)
            }
            val radius = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_18)
            val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
            Glide.with(mIvPhoto.context)
                .load(ResourceManager.getLocalPicture(roleUserBean.icon))
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            GranularRoundedCorners(radius, radius, radius, radius)
                        )
                    ).error(placeholder).placeholder(placeholder)
                )
                .into(mIvPhoto)
            mIvPhoto.singleClick {
                // On the first tap, the role is applied in the popup's onCreated callback; later
                // taps set it directly before show().
                if (dmRoleDetailPop == null) {
                    dmRoleDetailPop = context?.let { DMRoleDetailPop(it) }
                    dmRolePopView = XPopup.Builder(context)
                        .hasNavigationBar(false)
                        .hasStatusBar(false)
                        .setPopupCallback(object : SimpleCallback() {

                            override fun onCreated(popupView: BasePopupView) {
                                super.onCreated(popupView)
                                dmRoleDetailPop!!.setData(roleUserBean)
                            }
                        })
                        .asCustom(dmRoleDetailPop)
                } else {
                    dmRoleDetailPop!!.setData(roleUserBean)
                }
                dmRolePopView?.show()
            }
            mTvPersonInfo.text = roleUserBean.detail
            mTvPersonName.text = roleUserBean.name
            // The info area toggles expansion only while the show-more row is visible; the
            // show-more row itself toggles unconditionally.
            mCLRuleInfo.singleClick {
                if (mRLShowMore.visibility == View.VISIBLE) {
                    if (isShow) {
                        isShow = false
                        mTvPersonInfo.maxLines = 1
                        mIvShowMore.setImageResource(R.drawable.ic_click_to_show)
                    } else {
                        isShow = true
                        mTvPersonInfo.maxLines = 5
                        mIvShowMore.setImageResource(R.drawable.ic_click_to_hide)
                    }
                }
            }
            // The show-more row appears for details of 12 or more characters; an 11-character
            // detail hides it.
            mRLShowMore.isVisible = roleUserBean.detail.length >= 12
            mRLShowMore.singleClick {
                if (isShow) {
                    isShow = false
                    mTvPersonInfo.maxLines = 1
                    mIvShowMore.setImageResource(R.drawable.ic_click_to_show)
                } else {
                    isShow = true
                    mTvPersonInfo.maxLines = 5
                    mIvShowMore.setImageResource(R.drawable.ic_click_to_hide)
                }
            }
        }
    }

    /**
     * Expanded flag shared by both toggles. It is reset to false whenever a role is shown.
     */
    internal var isShow = false

    /**
     * Does nothing until the selection view exists and the fragment has a context. The hint text
     * depends on whether anyone has picked this role.
     */
    internal fun notifyInfo(data: RoleUserBean) {
        viewNorSelectRoleBinding?.run {
            context?.let { context ->
                if (data.user.isNullOrEmpty()) {
                    mTvSelectHint.text = getString(R.string.no_one_select)
                } else {
                    mTvSelectHint.text = getString(R.string.who_want_select)
                }
                setTheaterInfo(data.role)
                // Avatars are cleared first, because this runs on every selection update and would
                // otherwise stack duplicates.
                mLLSelected.removeAllViews()
                data.user?.forEach {
                    val avatarView = ImageView(context)
                    avatarView.layoutParams = let {
                        // Each avatar is 22 dp square, centred vertically, with a 3 dp start
                        // margin.
                        val params = LinearLayout.LayoutParams(
                            context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_22).toInt(),
                            context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_22).toInt()
                        )
                        params.gravity = Gravity.CENTER_VERTICAL
                        params.marginStart =
                            context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_3).toInt()
                        params
                    }
                    Glide.with(avatarView.context)
                        .load(it.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(avatarView)
                    mLLSelected.addView(avatarView)
                }
            }
        }
    }

    /**
     * A selected role shows the already-selected text. The button is enabled only when the role is
     * not selected and isOB is false.
     */
    internal fun btnStatus(isSelect: Boolean) {
        viewNorSelectRoleBinding?.run {
            if (isSelect) {
                mBtnSelect.text =
                    context?.getString(R.string.game_already_select)
            } else {
                mBtnSelect.text = context?.getString(R.string.select_this)
            }
            mBtnSelect.isEnabled = !isSelect && !isOB
        }
    }

    companion object {
        /**
         * Packs the arguments under the keys that onViewCreated reads; isOB defaults to false.
         */
        fun newInstance(
            theaterBean: TheaterBean,
            roomId: String,
            flowId: String,
            isOB: Boolean = false
        ): SelectRoleFragment {
            val fragment = SelectRoleFragment()
            val args = Bundle()
            args.putSerializable("theater", theaterBean)
            args.putString("roomId", roomId)
            args.putString("flowId", flowId)
            args.putBoolean("isOB", isOB)
            fragment.arguments = args
            return fragment
        }
    }
}
