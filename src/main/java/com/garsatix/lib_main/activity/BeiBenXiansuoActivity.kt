/*
 * Shows a three-column grid of clue items for one goods entry, with screenshots blocked and a
 * watermark drawn over the screen. initView reads goodsId and goodsName from the intent and wires
 * up the adapter and the round popup. It then observes the view model's round list, clue list and
 * loading flag, and asks for rounds and clues. Picking a round in the popup stores its id in
 * addressId and reloads the clues. Both picking and dismissing reset the filter header's styling.
 */
package com.garsatix.lib_main.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.WaterMark
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.XianSuoAdapter
import com.garsatix.lib_main.bean.XianSuoBean
import com.garsatix.lib_main.bean.XiansuoRoundBean
import com.garsatix.lib_main.databinding.ActivityXiansuoBinding
import com.garsatix.lib_main.pop.BeiBenClueDialog
import com.garsatix.lib_main.pop.XianSuoAddressFilterPop
import com.garsatix.lib_main.vm.XianSuoModel
import com.lxj.xpopup.XPopup

class BeiBenXiansuoActivity : BaseViewBindingActivity<ActivityXiansuoBinding>(), CommonTitleView.ShopTitleCall, XianSuoAddressFilterPop.OnJubenListAddressFilterPopListener {

    /**
     * Set in initView before the first request; getXianSuoList reads it on every reload.
     */
    lateinit var goodsId: String
    lateinit var xianSuoAdapter: XianSuoAdapter
    private val vm by viewModels<XianSuoModel>()
    /**
     * The adapter holds this same list, so the clue observer changes it in place instead of
     * replacing it.
     */
    lateinit var dataList: kotlin.collections.ArrayList<XianSuoBean>

    lateinit var filterAddressFilterPop: XianSuoAddressFilterPop

    /**
     * Replaced on each round emission; index 0 is always the "all" entry, whose id is an empty
     * string.
     */
    var xiansuoAddressList = ArrayList<XiansuoRoundBean>()


    var addressId = "" // 轮次的id


    var goodsName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) //防截屏
        ImmersionBar.with(this)
            .titleBar(binding.titleBar) //解决状态栏和布局重叠问题
            .init()
        initView()
    }

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityXiansuoBinding
        = { inflater, bundle ->
            val binding = ActivityXiansuoBinding.inflate(inflater)
            binding
        }

    fun initView() {
        // A missing extra gives null, and Kotlin's toString on null yields the text "null", not an
        // empty string.
        goodsId = intent.getStringExtra("goodsId").toString()
        this.goodsName = intent.getStringExtra("goodsName").toString()
        // This local shadows the field, and the item click listener below captures it.
        val goodsName = intent.getStringExtra("goodsName").toString()
        WaterMark.getInstance().setTextColor(getColor(R.color.black_10))
        // The watermark text is the goods name directly followed by the user id.
        WaterMark.getInstance().show(this, goodsName + UserInfo.userId)
        binding.titleBar.setCall(this)

        filterAddressFilterPop = XianSuoAddressFilterPop(this)
        filterAddressFilterPop.onJubenListAddressFilterPopListener = this



        dataList = ArrayList()
        xianSuoAdapter = XianSuoAdapter(dataList, R.layout.item_xiansuo)
        xianSuoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The dialog gets the whole current list plus the tapped index, not just the
                // single tapped item.
                var dialog = BeiBenClueDialog.newInstance(position, xianSuoAdapter.data,goodsName)
                dialog.show(supportFragmentManager)
            }
        })
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.adapter = xianSuoAdapter


        // The cast assumes the view model emits an ArrayList; the "all" entry is inserted at index
        // 0 of a copy of that list, so it is always first.
        vm.xiansuoRoundList.observe(this){
             var cuurentLcAdressBean = XiansuoRoundBean("",getString(R.string.all),true)
            xiansuoAddressList = ArrayList(it as ArrayList<XiansuoRoundBean>)
             xiansuoAddressList.add(0,cuurentLcAdressBean)
             filterAddressFilterPop.setData(xiansuoAddressList)



             // The header click is only wired once rounds arrive, and is set again on each
             // emission, so tapping before the first emission does nothing.
             binding.rlLunci.singleClick {
                 swtichFilterStyle()
             }
        }

        vm.xiansuoList.observe(this)
        {
            // Clearing and refilling keeps the instance the adapter holds; notifyDataSetChanged
            // then redraws every cell.
            dataList.clear()
            dataList.addAll(it as ArrayList<XianSuoBean>)
            xianSuoAdapter.notifyDataSetChanged()
            // An empty result hides the grid and shows the empty layout; any other size reverses
            // that.
            if(dataList.size==0)
            {
                binding.llEmpty.setVisibility(View.VISIBLE)
                binding.rvList.setVisibility(View.GONE)
            }else {
                binding.llEmpty.setVisibility(View.GONE)
                binding.rvList.setVisibility(View.VISIBLE)
            }
        }
        vm.netLifeLD.observe(this) {
            if (it)
                showLoadingDialog()
            else
                dismissLoadingDialog()
        }

        // Each request runs once here; the first clue request uses the initial empty addressId, so
        // no round filter applies.
        vm.getXianSuoRoundList(goodsId)
        getXianSuoList()

    }



    fun swtichFilterStyle()
    {
        // The popup opens anchored to the round header; while it is open, the location label is
        // bold blue and the round arrow points up.
        XPopup.Builder(this).atView(binding.rlLunci).asCustom(filterAddressFilterPop).show()
        binding.tvLunci.setTextColor(resources.getColor(com.garsatix.lib_common.R.color.color_181818))
        binding.tvLunci.typeface = Typeface.DEFAULT
        binding.tvLocation.setTextColor(resources.getColor(com.garsatix.lib_common.R.color.color_426bff))
        binding.tvLocation.typeface = Typeface.DEFAULT_BOLD;
        binding.ivLunci.background = resources.getDrawable(R.drawable.xiansuo_up)
    }

    fun getXianSuoList()
    {
        vm.getXianSuoList(goodsId,addressId)
    }
    override fun leftClick() {
        finish()
    }

    /**
     * Puts both labels back to the normal colour and weight and turns both arrows down, undoing
     * swtichFilterStyle.
     */
    fun retryFilterLayout()
    {
        binding.tvLunci.setTextColor(resources.getColor(com.garsatix.lib_common.R.color.color_181818))
        binding.tvLunci.typeface = Typeface.DEFAULT
        binding.tvLocation.setTextColor(resources.getColor(com.garsatix.lib_common.R.color.color_181818))
        binding.tvLocation.typeface = Typeface.DEFAULT;
        binding.ivLunci.background = resources.getDrawable(R.drawable.xiansuo_down)
        binding.ivLocation.background = resources.getDrawable(R.drawable.xiansuo_down)
    }

    override fun onAddressFilterClick(xianSuoAddressBean: XiansuoRoundBean) {
        retryFilterLayout()
        // Picking the "all" entry sets addressId back to an empty string, so the next reload is
        // unfiltered again.
        addressId = xianSuoAddressBean.id.toString()
        binding.tvLocation.text = xianSuoAddressBean.name
        getXianSuoList()
    }

    /**
     * A dismissal without a pick only resets the styling; addressId and the loaded list stay as
     * they were.
     */
    override fun onAddressPopDismiss() {
        retryFilterLayout()
    }


}
