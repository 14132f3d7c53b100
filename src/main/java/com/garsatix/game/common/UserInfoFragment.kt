/*
 * Shows a profile card for one seat in a game room: either a scripted role's details or a real
 * user's profile with the scripts they have played. The type and position arguments decide which
 * of the two ViewStub layouts is inflated and which GameLoadingVM request is sent. Results arrive
 * through the roomUserInfo and roomRoleInfo LiveData. Each observer fills whichever card binding
 * exists. A host passes room and user ids through notifyUserId, which sends the request again once
 * the fragment is attached.
 */
package com.garsatix.game.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.databinding.FragmentUserInfoBinding
import com.garsatix.game.databinding.ViewStubRuleInfoBinding
import com.garsatix.game.databinding.ViewStubUserInfoBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.GameLoadingVM
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.extend.getUserSignature
import com.garsatix.lib_common.extend.singleClick

class UserInfoFragment : BaseViewBindingFragment<FragmentUserInfoBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentUserInfoBinding {
        return { layoutInflater, viewGroup, _ ->
            FragmentUserInfoBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

    companion object {
        const val POSITION = "position"
        const val TYPE = "type"

        /**
         * Stores type and position in the arguments bundle rather than in fields, so they come
         * back when the system recreates the fragment; initData reads them back with the same
         * keys.
         */
        fun newInstance(type: Int, position: Int): UserInfoFragment {
            return UserInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                    putInt(TYPE, type)
                }
            }
        }
    }

    private var ruleInfoBinding: ViewStubRuleInfoBinding? = null
    private var userInfoBinding: ViewStubUserInfoBinding? = null
    private val vm : GameLoadingVM by viewModels()
    private var type = 1  //1.表示查看角色信息，其他表示查看用户信息
    /**
     * Zero-based seat index. It is sent to the view model as position + 1, chooses which stub is
     * inflated for roles, and chooses the label text on the user card.
     */
    private var position = 0
    /**
     * userId and roomId are filled only by notifyUserId; until then getData sends whatever is
     * stored here.
     */
    private var userId = ""
    private var roomId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData registers the observers before initView inflates a stub. LiveData with the view
        // lifecycle owner only delivers once that owner is started, so the stub binding already
        // exists when the first value reaches initUserInfo or initRuleInfo.
        initData()
        initView()
    }

    private fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments is null; a bundle without TYPE yields type 0, which selects the user-info
        // path.
        type = arguments?.getInt(TYPE) ?: 1
        position = arguments?.getInt(POSITION) ?: 0
        getData()
        // Both observers call both fill methods. Only the binding of the stub that was actually
        // inflated is non-null, so each result lands on the visible card whichever request
        // produced it.
        vm.roomUserInfo.observe(viewLifecycleOwner) {
            if (userInfoBinding != null) {
                initUserInfo(it)
            }
            if (ruleInfoBinding != null) {
                initRuleInfo(it)
            }
        }
        vm.roomRoleInfo.observe(viewLifecycleOwner) {
            if (userInfoBinding != null) {
                initUserInfo(it)
            }
            if (ruleInfoBinding != null) {
                initRuleInfo(it)
            }
        }
    }

    private fun getData() {
        if (type == 1) {
            // Type 1 asks for role data and any other type asks for user data. Both pass the
            // one-based seat, so position 0 sends 1.
            vm.getRoleInfo(roomId, position + 1, userId)
        } else {
            vm.getRoomUserInfo(roomId, position + 1, userId)
        }
    }

    fun notifyUserId(userId: String, roomId: String) {
        this.userId = userId
        this.roomId = roomId
        // notifyUserId may run before the fragment is added. In that case it only stores the ids,
        // and the getData call in initData sends them later; requesting now would reach the view
        // model before attachment.
        if (isAdded){
            getData()
        }
    }

    private fun initView() { //加载viewStub
        if (type == 1) { //角色信息
            // Among role cards only seat 0 uses the rule-info layout; role cards at other seats,
            // and every user card, use the user-info layout.
            if (position == 0) {
                binding.mViewStubRuleInfo.apply {
                    // The listener is set before inflate() so the binding field is assigned during
                    // inflation; inflate() can run once per stub, so initView must not be repeated
                    // on the same view.
                    setOnInflateListener { viewStub, view ->
                        ruleInfoBinding = ViewStubRuleInfoBinding.bind(view)
                    }
                    inflate()
                }
            } else {
                binding.mViewStubUserInfo.apply {
                    setOnInflateListener { viewStub, view ->
                        userInfoBinding = ViewStubUserInfoBinding.bind(view)
                    }
                    inflate()
                }
            }
        } else {  //真人信息
            binding.mViewStubUserInfo.apply {
                setOnInflateListener { viewStub, view ->
                    userInfoBinding = ViewStubUserInfoBinding.bind(view)
                }
                inflate()
            }
        }
    }

    private fun initUserInfo(user: User) {
        userInfoBinding?.let {
            // Seat 1 gets the play_theater label text and every other seat gets dm_theater.
            if (position == 1) {
                it.mTvChangeInfo.text = getString(R.string.play_theater)
            } else {
                it.mTvChangeInfo.text = getString(R.string.dm_theater)
            }
            // The avatar is cropped to a circle and uses the default head drawable both while
            // loading and on failure; gender 1 and 2 map to fixed icons and any other value shows
            // the unknown icon.
            Glide.with(it.mIvHead.context).load(user.url)
                .apply(
                    RequestOptions.circleCropTransform()
                        .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                )
                .into(it.mIvHead)
            when (user.gender) {
                1 -> it.mIvSex.setImageResource(com.garsatix.lib_common.R.drawable.man)
                2 -> it.mIvSex.setImageResource(com.garsatix.lib_common.R.drawable.woman)
                else -> it.mIvSex.setImageResource(com.garsatix.lib_common.R.drawable.ic_unknow_sex)
            }
            it.mTvPersonName.text = user.name
            it.mTvPersonInfo.text = getUserSignature(user.signature)
            //送礼物
            it.mTvSendGift.singleClick {
                ToastUtils.showShort("该功能正在开发中")
            }
            //关注
            it.mTvFollow.singleClick {
                ToastUtils.showShort("该功能正在开发中")
            }
            // Each new result rebuilds the list, so clearing first stops items from a previous
            // result from piling up.
            it.mLLTheaters.removeAllViews()
            val theaterList = user.goodsList
            //已演剧本数量
            val theaterNum: Int = theaterList?.size ?: 0
            //无已演剧本时显示的空视图
            it.mLLEmpty.isVisible = theaterNum == 0
            //已演剧本列表
            it.mLLTheaters.isVisible = theaterNum != 0
            // With fewer than four entries, one item is added per entry; with zero entries nothing
            // is added, and only the empty view is visible.
            if (theaterNum < 4) { //剧本数小于4
                repeat(theaterNum) { index ->
                    val itemLayout = LayoutInflater.from(requireContext()).inflate(R.layout.item_played_theater, null)
                    val mTvName = itemLayout.findViewById<TextView>(R.id.mTvTheaterName)
                    val mIvTheater = itemLayout.findViewById<ImageView>(R.id.mIvTheater)
                    theaterList?.get(index)?.let { theater ->
                        mTvName.text = theater.name
                        val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
                        Glide.with(mIvTheater.context).load(theater.poster)
                            .apply(
                                RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(8)))
                                    .error(placeholder)
                                    .placeholder(placeholder)
                            )
                            .into(mIvTheater)
                    }
                    it.mLLTheaters.addView(itemLayout)
                }
            } else {  //4个及以上只展示前3个，第4个显示剩余数量
                // Four or more entries always produce exactly four items. Entries beyond the
                // fourth are not read, and are counted only through theaterNum.
                repeat(4) { index ->
                    val itemLayout = LayoutInflater.from(requireContext()).inflate(R.layout.item_played_theater, null)
                    val mTvCount = itemLayout.findViewById<TextView>(R.id.mTvCount)
                    val mTvName = itemLayout.findViewById<TextView>(R.id.mTvTheaterName)
                    val mIvTheater = itemLayout.findViewById<ImageView>(R.id.mIvTheater)
                    theaterList?.get(index)?.let { theater ->
                        mTvName.text = theater.name
                        val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
                        Glide.with(mIvTheater.context).load(theater.poster)
                            .apply(
                                RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(8)))
                                    .error(placeholder)
                                    .placeholder(placeholder)
                            )
                            .into(mIvTheater)
                        // The fourth item keeps the fourth entry's poster but replaces its name
                        // with the "more" text and shows how many are not listed. With 7 entries,
                        // the first three show names and the count shows 7 - 3 = 4.
                        if (index == 3) {
                            mTvCount.isVisible = true
                            mTvCount.text = String.format(getString(R.string.hint_surplus_count), theaterNum - 3)
                            mTvName.text = getString(R.string.more)
                            mTvName.setTextColor(mTvName.context.resources.getColor(R.color.text_gray))
                        } else {
                            mTvCount.isVisible = false
                            mTvName.text = theater.name
                            // Color is set on both branches because each item is freshly inflated
                            // but the layout's own color is not relied on.
                            mTvName.setTextColor(mTvName.context.resources.getColor(R.color.text_common))
                        }
                    }
                    it.mLLTheaters.addView(itemLayout)
                }
            }
        }
    }

    private fun initRuleInfo(ruleInfo: User) {
        ruleInfoBinding?.let {
            val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
            // The role icon is resolved through ResourceManager.getLocalPicture rather than loaded
            // as a remote URL, and is drawn with rounded corners instead of the circle used for
            // user avatars. A null roleIcon is passed as an empty string.
            Glide.with(it.mIvHead.context).load(ResourceManager.getLocalPicture(ruleInfo.roleIcon ?: ""))
                .apply(
                    RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(8)))
                        .error(placeholder)
                        .placeholder(placeholder)
                )
                .into(it.mIvHead)
            it.mTvPersonName.text = ruleInfo.roleName
            // Role cards read the role-specific User fields (roleName, detail, roleGender) rather
            // than the name, signature and gender used on user cards.
            it.mTvPersonInfo.text = ruleInfo.detail
            when (ruleInfo.roleGender) {
                1 -> it.mIvSex.setImageResource(com.garsatix.lib_common.R.drawable.man)
                2 -> it.mIvSex.setImageResource(com.garsatix.lib_common.R.drawable.woman)
                else -> it.mIvSex.setImageResource(com.garsatix.lib_common.R.drawable.ic_unknow_sex)
            }
            //送礼物
            it.mTvSendGift.singleClick {
                ToastUtils.showShort("该功能正在开发中")
            }
            //关注
            it.mTvFollow.singleClick {
                ToastUtils.showShort("该功能正在开发中")
            }
        }
    }
}
