/*
 * Shows a bottom popup with a user's avatar, gender icon, name, signature, a theater label and up
 * to four theater cells built from the user's goods list. The layout is bound once in onCreate.
 * beforeShow clears old content and sets the extra-operation icon's visibility from isDMCheck, and
 * setData then fills the views, so setData does nothing if called before the binding exists. The
 * extra-operation icon opens a KickOutRoomDialog for the shown user only when setData received a
 * room id.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.common.extend.isDMType
import com.garsatix.game.databinding.DialogUserInfoBinding
import com.garsatix.lib_base.R as BaseR
import com.garsatix.lib_common.R as CommonR
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.extend.getUserSignature
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * isDMCheck is read on every show to decide whether mIvMoreOperate is visible; it defaults to
 * hidden.
 */
class UserInfoDialog(mContext: Context, private val isDMCheck: Boolean = false) :
    BottomPopupView(mContext) {

    /**
     * Stays null until onCreate binds the popup's content view; every other method returns early
     * or skips its work while it is null.
     */
    private var binding: DialogUserInfoBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_info
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogUserInfoBinding.bind(popupImplView)
    }

    override fun beforeShow() {
        super.beforeShow()
        // Nothing to reset if the views were never bound.
        binding ?: return
        binding?.apply {
            // Clears the previous user's data so a reused popup does not show stale content before
            // setData runs; resource id 0 leaves the ImageView empty.
            mIvHead.setImageResource(0)
            mIvSex.setImageResource(0)
            mTvPersonName.text = ""
            mTvPersonInfo.text = ""
            mTvChangeInfo.text = ""
            mIvMoreOperate.visibility = if (isDMCheck) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns silently when the views are unbound or userInfo is null. roomId is used only by the
     * extra-operation click; the default null makes that click do nothing.
     */
    fun setData(userInfo: User?, roomId:String?=null) {
        if (binding == null || userInfo == null) return
        Glide.with(binding!!.mIvHead.context)
            .load(userInfo.url)
            .apply(
                RequestOptions.circleCropTransform()
                    .error(CommonR.drawable.ic_default_head)
                    .placeholder(CommonR.drawable.ic_default_head)
            )
            .into(binding!!.mIvHead)
        // Gender 1 shows the man icon, 2 the woman icon, and any other value the unknown-sex icon.
        when (userInfo.gender) {
            1 -> {
                binding!!.mIvSex.setImageResource(CommonR.drawable.man)
            }
            2 -> {
                binding!!.mIvSex.setImageResource(CommonR.drawable.woman)
            }
            else -> {
                binding!!.mIvSex.setImageResource(CommonR.drawable.ic_unknow_sex)
            }
        }
        binding!!.mTvPersonName.text = userInfo.name
        binding!!.mTvPersonInfo.text = getUserSignature(userInfo.signature)

        binding?.mTvSendGift?.singleClick {
            ToastUtils.showShort("该功能正在开发中")
        }
        binding?.mTvFollow?.singleClick {
            ToastUtils.showShort("该功能正在开发中")
        }
        // The lambda captures userInfo and roomId from this call, so the kick-out dialog targets
        // the user and room passed most recently.
        binding?.mIvMoreOperate?.singleClick {
            // With a room id, shows a KickOutRoomDialog for this user's id and that room, built as
            // a view-mode popup that is destroyed when dismissed.
            roomId?.let { rid->
                XPopup.Builder(context).isViewMode(true).isDestroyOnDismiss(true)
                    .asCustom(KickOutRoomDialog(context,userInfo.userId,rid)).show()
            }
        }

        // isDMType on the user's type chooses between the dm_theater and play_theater labels.
        binding!!.mTvChangeInfo.text =
            context.getString(if (isDMType(userInfo.type)) R.string.dm_theater else R.string.play_theater)
        // Elvis binds tighter than ==, so a null list counts as size 0; null and empty both show
        // the empty placeholder.
        if (userInfo.goodsList?.size ?: 0 == 0) {
            binding!!.mLLEmpty.visibility = View.VISIBLE
            binding!!.mLLTheaters.visibility = View.GONE
        } else {
            userInfo.goodsList?.let {
                userGoodsInfo(it)
            }
        }
    }

    /**
     * Receives only a non-null, non-empty list from setData, but still sets both visibilities from
     * the list itself. Entries may be null; a null bean gives a null poster (placeholder image)
     * and a null name.
     */
    private fun userGoodsInfo(goodsListData: List<TheaterBean?>) {
        binding?.let {
            it.mLLEmpty.visibility =
                if (goodsListData.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            it.mLLTheaters.visibility =
                if (goodsListData.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Cells from an earlier setData are removed first, so repeated calls do not pile up
            // cells.
            it.mLLTheaters.removeAllViews()
            // Under four items, one cell is made per item with the count hidden. Four or more
            // always gives exactly four cells.
            if (goodsListData.size < 4) {
                for (bean in goodsListData) {
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.item_played_theater,
                        binding!!.mLLTheaters,
                        false
                    )
                    val tv_count = view.findViewById<TextView>(R.id.mTvCount)
                    val tv_theater_name = view.findViewById<TextView>(R.id.mTvTheaterName)
                    val iv_theater = view.findViewById<ImageView>(R.id.mIvTheater)
                    // The poster is center-cropped and rounded by the dp_8 dimension in pixels;
                    // ic_theater_place shows while loading and on failure.
                    Glide.with(iv_theater.context)
                        .load(bean?.poster)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(resources.getDimensionPixelSize(BaseR.dimen.dp_8))
                                )
                            )
                                .error(CommonR.drawable.ic_theater_place)
                                .placeholder(CommonR.drawable.ic_theater_place)
                        )
                        .into(iv_theater)
                    // Plain cells never show the count badge.
                    tv_count.visibility = View.GONE
                    tv_theater_name.text = bean?.name
                    tv_theater_name.setTextColor(
                        ContextCompat.getColor(
                            tv_theater_name.context,
                            R.color.text_common
                        )
                    )
                    binding!!.mLLTheaters.addView(view)
                }
            } else {
                // Only four cells are shown; the last one shows how many theaters remain
                for (i in 0..3) {
                    // Indexing is bounded by the else branch, which requires at least four items.
                    val bean = goodsListData[i]
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.item_played_theater,
                        binding!!.mLLTheaters,
                        false
                    )
                    val tv_count = view.findViewById<TextView>(R.id.mTvCount)
                    val tv_theater_name = view.findViewById<TextView>(R.id.mTvTheaterName)
                    val iv_theater = view.findViewById<ImageView>(R.id.mIvTheater)

                    Glide.with(iv_theater.context)
                        .load(bean?.poster)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(resources.getDimensionPixelSize(BaseR.dimen.dp_8))
                                )
                            )
                                .error(CommonR.drawable.ic_theater_place)
                                .placeholder(CommonR.drawable.ic_theater_place)
                        )
                        .into(iv_theater)
                    // The fourth cell still loads item 3's poster but shows "more" in gray with
                    // the remaining count, size minus 3, which includes item 3 itself. With 10
                    // items, cells show items 0 to 2 and the badge shows 7; with exactly 4, it
                    // shows 1.
                    if (i == 3) {
                        tv_count.visibility = View.VISIBLE

                        tv_count.text = String.format(
                            context.getString(R.string.hint_surplus_count),
                            goodsListData.size - 3
                        )
                        tv_theater_name.text =
                            tv_theater_name.context.getString(R.string.more)
                        tv_theater_name.setTextColor(
                            ContextCompat.getColor(
                                tv_theater_name.context,
                                R.color.text_gray
                            )
                        )
                    } else {
                        // Cells 0 to 2 look like the short-list cells: count hidden, item name in
                        // the common text color.
                        tv_count.visibility = View.GONE
                        tv_theater_name.text = bean?.name
                        tv_theater_name.setTextColor(
                            ContextCompat.getColor(
                                tv_theater_name.context,
                                R.color.text_common
                            )
                        )
                    }
                    binding!!.mLLTheaters.addView(view)
                }
            }
        }
    }
}
