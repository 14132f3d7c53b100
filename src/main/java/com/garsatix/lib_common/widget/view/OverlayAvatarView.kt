/*
 * Shows two overlapping user avatars plus a third image from a list of users, with image size and
 * overlap gap read from XML attributes. The binding initializer inflates the layout into this view
 * before the init block runs, because Kotlin runs initializers in declaration order. This lets
 * initView resize the inflated images.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.QuotaUserBean
import com.garsatix.lib_common.databinding.LayoutOverlayAvtarBinding

class OverlayAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutOverlayAvtarBinding? =
        LayoutOverlayAvtarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These starting values are always replaced in init. When an attribute is absent, width and
     * height fall back to 32 pixels and the gap to 18.
     */
    private var mWidth: Int = 32
    private var mHeight: Int = 32
    private var mGap: Int = 32

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.OverlayAvatarView)
        mWidth = typedArray.getDimensionPixelSize(R.styleable.OverlayAvatarView_avatarWidth, 32)
        mHeight = typedArray.getDimensionPixelSize(R.styleable.OverlayAvatarView_avatarHeight, 32)
        mGap = typedArray.getDimensionPixelSize(R.styleable.OverlayAvatarView_avatarGap, 18)
        // Recycling returns the TypedArray for reuse, so it must come after all reads.
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        binding?.let {
            it.mIvUserOne.layoutParams.width = mWidth
            it.mIvUserOne.layoutParams.height = mHeight
            // Only the second and third images get the start margin; the first keeps its layout
            // position. LayoutParams here resolves to ConstraintLayout's own params, which this
            // cast requires.
            val layoutParams = it.mIvUserTwo.layoutParams as LayoutParams
            layoutParams.width = mWidth
            layoutParams.height = mHeight
            layoutParams.marginStart = mGap
            val layoutParams2 = it.mIvUserMore.layoutParams as LayoutParams
            layoutParams2.width = mWidth
            layoutParams2.height = mHeight
            layoutParams2.marginStart = mGap
        }
    }


    fun setUserList(userList: List<QuotaUserBean>) {
        binding?.let {
            // An empty list or a single user hides the whole view, and two or more show avatars.
            // For example, with five users only entries 0 and 1 are loaded, and the third image is
            // shown without being given any data here.
            if (userList.isNotEmpty()) {
                if (userList.size == 1) {
                    this.visibility = View.GONE
                } else {
                    //加载前2个用户图像
                    Glide.with(it.mIvUserOne.context).load(userList[0].url)
                        .error(R.drawable.ic_default_head)
                        .placeholder(R.drawable.ic_default_head)
                        .into(it.mIvUserOne)
                    // The default head drawable shows while the image loads and stays when the url
                    // fails to load.
                    Glide.with(it.mIvUserTwo.context).load(userList[1].url)
                        .error(R.drawable.ic_default_head)
                        .placeholder(R.drawable.ic_default_head)
                        .into(it.mIvUserTwo)
                    //显示列表图像
                    it.mIvUserOne.visibility = View.VISIBLE
                    // Child visibility is only ever set to visible here and never reset, so hiding
                    // depends on this view being gone.
                    it.mIvUserTwo.visibility = View.VISIBLE
                    it.mIvUserMore.visibility = View.VISIBLE
                    this.visibility = View.VISIBLE
                }
            } else {
                this.visibility = View.GONE
            }
        }
    }


}
