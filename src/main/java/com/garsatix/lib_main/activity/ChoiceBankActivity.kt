/*
 * Lets the user pick a bank from a list loaded through WithdrawModel, narrowed as they type, and
 * hands the pick back as an activity result. onCreate starts observing bankListLD before it
 * requests the list, so the reply is caught. Each delivery is added to listData, and the typed
 * filter is then applied again. afterTextChanged does all the filtering, and bankEmpty then
 * switches between the list and the empty view. A row click returns that bank's value and code,
 * and the other-banks link returns a fixed name with 0.
 */
package com.garsatix.lib_main.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.BankInfoBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.adapter.ChoiceBankAdapter
import com.garsatix.lib_main.databinding.ActivityChoiceBankBinding
import com.garsatix.lib_main.vm.WithdrawModel

/*
  * 选择银行
  *
*/

class ChoiceBankActivity  : BaseViewBindingActivity<ActivityChoiceBankBinding>() , TextWatcher{


    private val vm : WithdrawModel by viewModels()

    private val mAdapter = ChoiceBankAdapter()

    /**
     * Holds every bank received so far; the adapter shows either this list or a subset built from
     * it.
     */
    private val listData :ArrayList<BankInfoBean> = ArrayList()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityChoiceBankBinding {
        return {a,_ -> ActivityChoiceBankBinding.inflate(a)}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserve()
        initView()
        vm.getBankList()
    }


    private fun initObserve(){
        vm.bankListLD.observe(this){
            // Appends rather than replaces, so a second delivery adds its banks after the first
            // ones.
            listData.addAll(it)
            // Applies the filter again, so text typed before the list arrived still narrows it.
            afterTextChanged(binding.etBankName.text)
        }
    }

    /**
     *
     * 银行列表
     *
     */
    private fun  initView(){
        binding.mRecyclerView.adapter = mAdapter
        binding.etBankName.addTextChangedListener(this)
        // position indexes mAdapter.data, the filtered list on screen, not listData.
        mAdapter.setOnItemClickListener { _, _, position ->
            setResult(Activity.RESULT_OK, Intent().putExtra("name",mAdapter.data[position].value).putExtra("data",mAdapter.data[position].code))
            finish()
        }

        //其他银行点击事件监听
        binding.mTvOtherBanks.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.mTvOtherBanks.paint.isAntiAlias = true //抗锯齿
        binding.mTvOtherBanks.singleClick {
            // Puts the literal 0 under "data", where a row click puts that bank's code.
            setResult(Activity.RESULT_OK, Intent().putExtra("name","其他银行").putExtra("data",0))
            finish()
        }

        //自定义TitleView
        binding.mCommonTitleView.setCall(object :CommonTitleView.ShopTitleCall{
            override fun leftClick() {
                finish()
            }

        })


    }


    /**
     *
     * 拿到关键词
     *
     */
    override fun afterTextChanged(p0: Editable?) {
        // Null text counts as empty and outer spaces are trimmed, so "  ab " filters by "ab";
        // matching below is a case-sensitive substring test on each bank's value.
        val str = p0?.toString()?.trim() ?: ""
        mAdapter.keyWord = str
        if (str.isNotBlank()){
            val dataList :ArrayList<BankInfoBean> = ArrayList()
            listData.forEach {
                if (it.value.contains(str)){
                    dataList.add(it)
                }
            }

            // For example, with banks valued "Bank A" and "Bank B", typing "A" shows only the
            // first; blank text shows all of listData.
            mAdapter.setList(dataList)
        }else mAdapter.setList(listData)
        // Runs after every setList, so the empty view shows while no bank matches or before the
        // list has arrived.
        bankEmpty()
    }


    /**
     *
     * 判断空
     *
     */
    private fun  bankEmpty (){
        if (mAdapter.data.isEmpty()){
            binding.mRecyclerView.visibility  = View.GONE
            binding.mGroupEmpty.visibility  = View.VISIBLE
        }else{
            binding.mRecyclerView.visibility  = View.VISIBLE
            binding.mGroupEmpty.visibility  = View.GONE
        }
    }

    /**
     * Left empty, since filtering needs only the final text in afterTextChanged.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

}
