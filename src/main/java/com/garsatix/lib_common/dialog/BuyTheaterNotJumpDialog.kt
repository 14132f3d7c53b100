/*
 * A centered purchase popup that shows a theater's price, its name and the user's balance. Tapping
 * buy calls the listener passed to setBuyListener. The listener is cleared before dismissal.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.DialogBuyTheaterNotJumpBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView

class BuyTheaterNotJumpDialog(
    context: Context, private val name: String,
    private val price: Int,
    private val integral: Int
): CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_buy_theater_not_jump

    private var buyListener:(()->Unit)? = null
    fun setBuyListener(listener: () -> Unit) { buyListener = listener }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogBuyTheaterNotJumpBinding.bind(contentView)
        binding.mTvPrice.text = price.toString()
        SpannableStringBuilder("剧本 $name").apply {
            // The span covers indices 0 to 2, the two-character prefix. For name "X" the text is
            // "剧本 X": only "剧本" takes the hint color, and the space and name do not.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_text_hint)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.also { binding.mTvName.text = it }
        binding.mTvBalance.text = "余额$integral"
        binding.mTvBuy.singleClick { buyListener?.invoke() }

    }

    /**
     * Clearing the listener here means a buy tap during or after dismissal does nothing, and the
     * popup no longer holds the caller's lambda.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        buyListener = null
    }
}
