/*
 * Lists the reading manuals of one script, using the id from the "jubenId" extra, and refreshes
 * whenever the view model's jubenList emits. Tapping a row opens the detail route. That route gets
 * the same id as "goodsId", the row's id as "manualId" and the "goodsName" extra passed on
 * unchanged.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.JubenListAdapter
import com.garsatix.lib_main.bean.JubenListBean
import com.garsatix.lib_main.databinding.ActivityJubenlistBinding
import com.garsatix.lib_main.vm.JubenListModel

/**
 * The readings of a script for the game master (`/main/jubenlist`, extras "jubenId" and
 * "goodsName"); a reading opens its chapters (`/main/jubendetail`).
 */
class JuBenListAcitvity : BaseViewBindingActivity<ActivityJubenlistBinding>(),
    CommonTitleView.ShopTitleCall {

    private val vm by viewModels<JubenListModel>()
    private val dataList = ArrayList<JubenListBean>()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityJubenlistBinding =
        { inflater, _ -> ActivityJubenlistBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        binding.titleBar.setCall(this)
        // The id is read once and used both for the request and for the detail route, where it is
        // sent as "goodsId".
        val goodsId = intent.getStringExtra("jubenId") ?: ""

        val adapter = JubenListAdapter(dataList, R.layout.item_jubenlist)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // The adapter shows dataList, so position indexes it directly.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/main/jubendetail")
                .withString("goodsId", goodsId)
                .withString("manualId", dataList[position].id)
                .withString("goodsName", intent.getStringExtra("goodsName"))
                .navigation()
        }

        vm.jubenList.observe(this) {
            // Each emission replaces the whole list.
            dataList.clear()
            dataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        vm.getJuBenList(goodsId)
    }

    override fun leftClick() {
        finish()
    }
}
