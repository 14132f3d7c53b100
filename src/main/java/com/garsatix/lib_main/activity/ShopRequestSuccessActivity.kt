/*
 * Shows the result screen after a shop request. It reads the shop details and two flags from the
 * launching intent, picks the tip text from those flags, and routes the submit button to one of
 * two next screens. onCreate sets up the status bar first and then calls initView. initView copies
 * every extra into fields before it attaches the click handlers, so those handlers use the stored
 * values when tapped.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityShoprequestSuccessBinding

class ShopRequestSuccessActivity : BaseViewBindingActivity<ActivityShoprequestSuccessBinding>() {
    /**
     * Defaults to 1 when the "createshop" extra is missing, which selects the creation branch for
     * both the tip text and the submit route.
     */
    var isCrateShop = 1
    private var shopId:String?=null
    private var shopDesc:String?=null
    private var url:String?=null
    private var name:String?=null
    /**
     * Only the value 2 turns on the two-line tip; any other value keeps tvTipsTwo as the layout
     * left it.
     */
    private var shopType = 1
    private var shopName:String? = ""
    /**
     * Shown only in the shopType 2 tip, so its default of 0 appears there only if the extra is
     * missing.
     */
    private var shopJubenNum = 0
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityShoprequestSuccessBinding {
        return { inflater, _ ->
            ActivityShoprequestSuccessBinding.inflate(inflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.color_f7f7f7).statusBarDarkFont(true)
            .titleBar(binding.tvBack).init()
        initView()
    }

    fun initView(){
        isCrateShop = intent.getIntExtra("createshop",1)
        shopId = intent.getStringExtra("id")
        shopDesc = intent.getStringExtra("des")
        url = intent.getStringExtra("url")
        name = intent.getStringExtra("name")

        // The extra key differs from the field name, and the default of 1 means a missing extra
        // gives the single-line tip.
        shopType = intent.getIntExtra("isBindingYp",1)
        shopName = intent.getStringExtra("shopname")
        shopJubenNum = intent.getIntExtra("shopjubennum",0)
        // Example: with shopType 2, shopName "A" and shopJubenNum 3, tvTips shows "A" followed by
        // the success text, and tvTipsTwo becomes visible with the count 3 in its text.
        if (shopType==2){
            binding.tvTipsTwo.visibility = View.VISIBLE
            binding.tvTips.text = shopName+" 门店创建成功"
            binding.tvTipsTwo.text = "同步新增${shopJubenNum}本线下剧本线上版授权"
            binding.tvTips.setTextColor(resources.getColor(R.color.color_484848))
            binding.tvTipsTwo.setTextColor(resources.getColor(R.color.color_484848))
        }

        // This runs after the shopType block and replaces tvTips text only when shopType is not 2;
        // tvTipsTwo and the text colours from that block remain.
        if (isCrateShop==1 && shopType!=2){
            binding.tvTips.text = "恭喜您已成为娱悠悠的店主，可以探索更多玩法啦"
        }else if (shopType!=2){
            binding.tvTips.text = "娱悠悠新店入驻限时福利，正版剧本免费获取授权"
        }
        // The same shop id is passed under key "id" on the create route but under "shopId" on the
        // other route. Only the create route closes this screen afterwards.
        binding.ivSubmit.singleClick {
            if (isCrateShop==1){
                ARouter.getInstance().build("/main/shopcreatesuccess")
                    .withString("id",shopId)
                    .withString("des",shopDesc)
                    .withString("name",name)
                    .withString("url",url)
                    .navigation()
                finish()
            }else{
                ARouter.getInstance().build("/shop/sendTheater")
                    .withString("shopId",shopId)
                    .withString("des",shopDesc)
                    .withString("name",name)
                    .withString("url",url)
                    .withBoolean("createshop",true)
                    .navigation()
            }
        }

        // Ignores both flags: it always returns to the main home route and closes this screen.
        binding.tvBack.singleClick {
            ARouter.getInstance().build("/main/mainHome").navigation()
            finish()
        }
    }
}
