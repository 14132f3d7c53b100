/*
 * Renders notification records in two row styles chosen by each record's itemType. Type 1 shows a
 * single header image. Type 2 splits a URL string into a three-column image grid backed by
 * SysImgAdapter, and tapping a cell opens a full-screen LookPicPop viewer. Both styles fill the
 * same time, title and outline text fields.
 */
package com.garsatix.lib_main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.dialog.LookPicPop
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.util.StringUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.MsgRecord
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class SysNotfiyAdapter(data: MutableList<MsgRecord>) :
    BaseMultiItemQuickAdapter<MsgRecord, BaseViewHolder>(data) {

    /**
     * Item types 1 and 2 map to the big-image and small-image layouts; a record with any other
     * itemType gets no registered layout.
     */
    init {
        addItemType(1, R.layout.item_sysnotify_bigimg)
        addItemType(2, R.layout.item_sysnotify_smallimg)
    }

    @SuppressLint("MissingInflatedId", "CheckResult")
    override fun convert(holder: BaseViewHolder, item: MsgRecord) {
        when(item.itemType){
            1 -> {
                var iv_img = holder.getView<ImageView>(R.id.iv_img)
                item?.let { GlideUtil.loadImage(context,it.headImg,iv_img) }
                holder.setText(R.id.tv_time,item.createTime)
                    .setText(R.id.tv_title,item.title)
                    .setText(R.id.tv_detail,item.outline)
            }
            2 -> {
                var rv_pro = holder.getView<RecyclerView>(R.id.rv_pro)
                // A new three-column GridLayoutManager and a new inner adapter are created on
                // every bind, so a recycled row never keeps the previous record's images.
                rv_pro.layoutManager = GridLayoutManager(context, 3)
                var imgs_url_array = ArrayList<String>()
                // A null or blank imgsUrl hides the grid entirely instead of showing an empty one.
                if(!item.imgsUrl.isNullOrBlank()){
                    var array = StringUtil.convertStrToArray(item.imgsUrl)
                    for (i in array){
                        imgs_url_array.add(i)
                    }
                    // The viewer and its popup are local to this bind and captured by the click
                    // listener, so they are built lazily on the first tap and reused for later
                    // taps on this row.
                    var viewPager: LookPicPop? = null
                    var lookPicPop: BasePopupView? = null
                    var imgAdapter =
                        SysImgAdapter(imgs_url_array,R.layout.item_sysnotify_img)
                    rv_pro.adapter = imgAdapter
                    imgAdapter.setOnItemClickListener{
                            adapter, view, position ->
                        if (viewPager == null) {
                            viewPager =
                                LookPicPop(context)
                            lookPicPop = XPopup.Builder(context)
                                .isViewMode(true)
                                .setPopupCallback(object : SimpleCallback() {
                                    override fun onCreated(popupView: BasePopupView?) {
                                        viewPager!!.setData(imgs_url_array, position)
                                    }
                                })
                                .asCustom(viewPager)
                        }else{
                            viewPager?.setData(imgs_url_array, position)
                        }
                        lookPicPop?.show()
                    }
                    rv_pro.visibility = View.VISIBLE
                }else{
                    rv_pro.visibility = View.GONE
                }
                holder.setText(R.id.tv_time,item.createTime)
                    .setText(R.id.tv_title,item.title)
                    .setText(R.id.tv_detail,item.outline)
            }
        }

    }
}
