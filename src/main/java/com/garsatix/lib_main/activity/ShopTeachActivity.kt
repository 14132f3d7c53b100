/*
 * Shows shop guidance with three buttons: one opens theater selection with type 2, one returns to
 * main home and closes, and one opens a share popup for this shop. onCreate stores the intent
 * extras and then calls initView, which creates the single SharePop that every share tap reuses.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ActivityShopteachBinding
import com.lxj.xpopup.XPopup
import com.umeng.socialize.media.UMImage

class ShopTeachActivity : BaseViewBindingActivity<ActivityShopteachBinding>() {
    /**
     * Assigned only in initView. The share handler depends on initView having run first.
     */
    lateinit var sharePop: SharePop
    private var shopId:String?=null
    private var shopDesc:String?=null
    private var url:String?=null
    private var name:String?=null
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityShopteachBinding {
        return { inflater, _ ->
            ActivityShopteachBinding.inflate(inflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView runs so the share handler can use them; any missing extra stays
        // null.
        shopId = intent.getStringExtra("id")
        shopDesc = intent.getStringExtra("des")
        url = intent.getStringExtra("url")
        name = intent.getStringExtra("name")
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.tvBack).init()
        initView()
    }

    fun initView(){
        sharePop = SharePop(this)
        binding.tvCreate.singleClick {
            ARouter.getInstance().build("/game/selectTheater").withInt("type",2).navigation()
        }

        binding.tvBack.singleClick {
            ARouter.getInstance().build("/main/mainHome").navigation()
            finish()
        }

        // Builds a new entry on each tap from the stored name and image url, with shopId appended
        // to the share link.
        binding.tvShare.singleClick {
            val shareEntity = ShareEntity(
                name+"邀请你加入小店",
                UMImage(this,url),
                "https://shop.example/h/#/pages/sharePages/shopHomepage?shopId="+shopId,
                "关注喜欢的小店，随时看到小店组局情况",
                0
            )
            XPopup.Builder(this)
                .asCustom(sharePop)
                .show()
            // The data goes to the reused popup after show() is called, so each tap replaces
            // whatever the previous tap set.
            sharePop.setData(shareEntity)
        }
    }
}
