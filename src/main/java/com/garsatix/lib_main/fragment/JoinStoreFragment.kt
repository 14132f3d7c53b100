/*
 * Lets the user pick a shop on a search screen, confirm in a dialog, and ask the activity-shared
 * view model to join that shop's fan group, with an ad banner shown above. onViewCreated attaches
 * the LiveData observers, then the click handlers, then requests the banner ads. The search screen
 * returns shopId and shopName through onActivityResult, which stores the id and enables the join
 * button. A successful join clears that state and posts JoinShopFansEvent. A banner click either
 * joins a room taken from the ad URL or passes the ad to adBannerHandler.
 */
package com.garsatix.lib_main.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.event.JoinShopFansEvent
import com.garsatix.lib_common.extend.adBannerHandler
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_main.activity.SearchStoreActivity
import com.garsatix.lib_main.vm.HomeRoomViewModel
import com.garsatix.login.databinding.FragmentJoinStoreBinding
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import org.greenrobot.eventbus.EventBus

/**
 * 加入小店成员界面
 */
class JoinStoreFragment : BaseViewBindingFragment<FragmentJoinStoreBinding>(), OnBannerListener<AdInfoBean> {

    /**
     * Scoped to the hosting activity, so the banner and join LiveData are shared with the
     * activity's other fragments that use HomeRoomViewModel.
     */
    private val viewModel by activityViewModels<HomeRoomViewModel>()

    // 选中的小店Id
    private var mShopId: String? = null
    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * SearchStoreActivity.
     */
    private val searchStoreCode = 100

    companion object {
        fun newInstance() = JoinStoreFragment()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentJoinStoreBinding = { inflater, parent, _ ->
        val v = FragmentJoinStoreBinding.inflate(inflater, parent, false)
        v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observers exist before setData fires the banner request whose result
        // initObserve renders.
        initObserve()
        initView()
        setData()
    }

    private fun initObserve() {
        // Every emitted list rebuilds the indicator and adapter. The dots are 5dp square, white
        // when selected and white50 otherwise.
        viewModel.homeFollowBannerLD.observe(viewLifecycleOwner){ list ->
            binding.mBanner.apply {
                setIndicator(CircleIndicator(requireContext()))
                setIndicatorWidth(
                    resources.getDimensionPixelOffset(com.garsatix.lib_base.R.dimen.dp_5),
                    resources.getDimensionPixelOffset(com.garsatix.lib_base.R.dimen.dp_5)
                )
                setIndicatorHeight(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_5))
                setIndicatorSelectedColor(ContextCompat.getColor(requireContext(), com.garsatix.lib_common.R.color.white))
                setIndicatorNormalColor(ContextCompat.getColor(requireContext(), com.garsatix.lib_common.R.color.white50))
                setAdapter(object : BannerImageAdapter<AdInfoBean>(list) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: AdInfoBean,
                        position: Int,
                        size: Int
                    ) {
                        with(holder.imageView){
                            Glide.with(context)
                                .load(data.picUrl)
                                .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                                .into(this)
                        }
                    }
                }).setOnBannerListener(this@JoinStoreFragment)
                // An empty ad list hides the whole banner instead of showing a blank carousel.
                visibility = if(list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        // Runs after a join request reports success. It resets the selection to an empty id and
        // disables the button, so another join needs a new search.
        viewModel.joinFansLD.observe(viewLifecycleOwner){
            mShopId = ""
            binding.mTvStoreName.text = ""
            binding.mTvSureJoin.isEnabled = false
            ToastUtils.showShort("加入成员成功")
            EventBus.getDefault().post(JoinShopFansEvent())
        }
    }

    private fun initView() {
        // A single dialog instance is reused for every tap, which is why the popup below uses
        // isDestroyOnDismiss(false). Confirm reads mShopId at click time, and a null id is sent as
        // an empty string.
        val dialog = CommonConfirmDialog(requireContext(), content = "确定加入该小店吗？", confirmText = "确定")

        dialog.addCancelListener {
            dialog.smartDismiss()
        }
        dialog.addConfirmListener {
            dialog.smartDismiss()
            viewModel.joinStoreFansGroup(mShopId ?: "")
        }

        binding.mTvStoreName.singleClick{
            startActivityForResult(
                Intent(requireContext(), SearchStoreActivity::class.java),
                searchStoreCode
            )
        }
        binding.mTvSureJoin.singleClick{
            // A null or blank id shows a hint instead of the dialog. This happens before any
            // search, and after a successful join resets the id to an empty string.
            if(mShopId.isNullOrBlank()){
                ToastUtils.showShort("输入小店码或者小店名称")
                return@singleClick
            }
            XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(false)
                .asCustom(dialog)
                .show()
        }
    }

    fun setData() {
        viewModel.getHomeFollowBannerAd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the search request is handled. A cancelled search or a null
        // intent leaves the previous selection untouched.
        if (requestCode == searchStoreCode && resultCode == Activity.RESULT_OK) {
            data?.apply {
                // If the shopId extra is absent the id becomes null. The button is still enabled,
                // but the blank check on tap keeps the dialog from opening.
                mShopId = getStringExtra("shopId")
                binding.mTvStoreName.text = getStringExtra("shopName") ?: ""
                binding.mTvSureJoin.isEnabled = true
            }
        }
    }

    override fun OnBannerClick(data: AdInfoBean?, position: Int) {
        data?.apply {
            // Only ads with skipType 1 whose skipUrl contains the joinRoom path are handled here.
            // For example, a URL ending in /main/joinRoom?roomId=42 joins room 42, and a missing
            // roomId is passed as an empty string.
            if(skipType == 1 && skipUrl.contains("/main/joinRoom")){
                // When the fragment is detached, context is null and the click does nothing.
                context?.let {
                    // The manager is released as soon as any join result arrives, whatever its
                    // values.
                    JoinRoomManager.setJoinRoomResultCallback { _, _ ->
                        JoinRoomManager.release()
                    }
                    val roomId = Uri.parse(skipUrl).getQueryParameter("roomId")
                    JoinRoomManager.startJoinRoom(it, null, roomId ?: "")
                }
            }
            else{
                // Every other ad goes to the shared banner handler.
                adBannerHandler(this)
            }
        }
    }
}
