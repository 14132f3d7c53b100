/*
 * A dialog fragment that confirms a purchase. newInstance packs goods, price, name, purchase type,
 * ids and a toast flag into the arguments, and onViewCreated reads them back. It observes the
 * activity-scoped BuyTheaterViewModel for the wallet balance and the purchase result, then wires
 * the buy button. The balance is cached in currentBalance and passed to the normal purchase call,
 * while activity purchases send the activity, goods and shop ids instead. Every purchase result
 * dismisses the dialog.
 */
package com.garsatix.lib_shop.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_shop.databinding.DialogBuyTheaterBinding
import com.garsatix.lib_shop.vm.BuyTheaterViewModel

class BuyTheaterDialog : BaseViewBindingDialogFragment<DialogBuyTheaterBinding>() {

    /**
     * Scoped to the host activity, so the dialog shares its LiveData and purchase state with
     * anything else using the same activity's view model.
     */
    private val buyViewMode: BuyTheaterViewModel by activityViewModels()
    /**
     * Stays 0 until myWalletLD emits, so a tap before the wallet reply arrives sends a balance of
     * 0.
     */
    private var currentBalance = 0//当前余额

    private var mType = BUY_NORMAL
    private var mIsShowToast = true

    companion object {
        const val BUY_NORMAL = 0
        const val BUY_ACTIVITY = 1
        /**
         * BUY_QUOTA is bought the same way as BUY_NORMAL. It only differs in that initView hides
         * mTvHint.
         */
        const val BUY_QUOTA = 2

        fun newInstance(
            goodsId: String?,
            price: Int,
            name: String,
            buyType: Int = BUY_NORMAL,
            activityId: String = "",
            shopId: String = "",
            isShowToast: Boolean = true
        ): BuyTheaterDialog {
            val bundle = Bundle().apply {
                putString("goodsId", goodsId)
                putString("activityId", activityId)
                putString("shopId", shopId)
                putInt("price", price)
                putString("name", name)
                putInt("type", buyType)
                // The toast flag is stored under the key "getBoolean", and onViewCreated must read
                // back that same key.
                putBoolean("getBoolean",isShowToast)
            }

            return BuyTheaterDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogBuyTheaterBinding {
        return { inflater, container, _ ->
            DialogBuyTheaterBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0, which is BUY_NORMAL, when the key is absent, so the elvis only applies
        // when the arguments are null.
        mType = arguments?.getInt("type") ?: BUY_NORMAL
        mIsShowToast = arguments?.getBoolean("getBoolean") ?: true
        buyViewMode.myWalletLD.observe(this) {
            binding.mTvBalance.text = "余额" + it.integral
            currentBalance = it.integral
        }

        // Every emission dismisses the dialog. The success toast appears only for a non-empty id
        // that is not the quota-exhausted marker, and only if the caller allowed toasts.
        buyViewMode.buyTheaterIdLD.observe(this) {
            dismiss()
            if (it.isNotEmpty() && it!="quotaTheaterOver" && mIsShowToast){
            ToastUtils.showShort("购买成功")
            }
        }
        arguments?.run {

            binding.mTvPrice.text = "${this.getInt("price")}"
            val name = SpannableStringBuilder("剧本 ${this.getString("name")}")
            // The span covers indices 0 to 2, the two-character prefix. Only that prefix takes the
            // hint color; the name after it keeps the default color.
            name.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garsatix.lib_common.R.color.common_text_hint
                    )
                ), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.mTvName.text = name
            binding.mTvBuy.singleClick {
                // BUY_NORMAL and BUY_QUOTA both fall through to else. A missing id in the
                // arguments becomes an empty string.
                when (mType) {
                    BUY_ACTIVITY -> {
                        val activityId = this.getString("activityId") ?: ""
                        val goodsId =
                            this.getString("goodsId") ?: ""
                        val shopId = this.getString("shopId") ?: ""
                        buyViewMode.buyTheaterOfActivity(activityId, goodsId, shopId)
                    } else -> {
                        val goodsId = this.getString("goodsId") ?: ""
                        buyViewMode.buyTheater(goodsId,currentBalance)
                    }
                }

            }

        }

        initView()
        // The wallet is requested after the observers are attached, so its reply updates the
        // balance label and currentBalance.
        buyViewMode.getMyWallet()
    }

    private fun initView() {
        binding.mTvHint.visibility = if (mType == BUY_QUOTA) View.GONE else View.VISIBLE
    }

    fun show(manager: FragmentManager) {
        // Both branches show the dialog under the same tag. An already-added instance is dismissed
        // first.
        if (isAdded) {
            dismiss()
            super.show(manager, "BuyTheaterDialog")
        } else {
            super.show(manager, "BuyTheaterDialog")
        }
    }

    override fun width(): Int {
        return resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_255)
    }


    override fun setAnimationsStyle(): Int {
        return com.garsatix.lib_base.R.style.DialogCenterAnim
    }
}
