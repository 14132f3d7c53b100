/*
 * Draws a row of lvDefaultNum star-style ImageViews and paints the first lvSelectNum with the
 * selected drawable and the rest with the default one. initView rebuilds every child from the
 * current fields. The count setters call it themselves, but setDefaultDrawable needs build()
 * afterwards. When a listener is set, a tap on a child repaints the row through resetLayout and
 * setSelectLayout and reports a 1-based level.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.garsatix.lib_common.R

/**
 * 等级、星级选择控件
 */
class LevelView : LinearLayout {

    private var lvDefaultDrawable:Int = 0
    private var lvSelectDrawable:Int = 0
    private val lvDrawableWidth: Int
    private val lvDrawableHeight: Int
    private val lvDrawablePadding: Int
    private var lvDefaultNum: Int = 0
    private var lvSelectNum: Int = 0
    var onLevelSelectListener: OnLevelSelectListener? = null


    constructor(context: Context, attrs:AttributeSet?): super(context,attrs,0){
        val array    = context.obtainStyledAttributes(attrs,R.styleable.LevelView)
        lvDefaultDrawable = array.getResourceId(R.styleable.LevelView_lvDefaultDrawable,R.drawable.eval_start_default)
        lvSelectDrawable  = array.getResourceId(R.styleable.LevelView_lvSelectDrawable,R.drawable.eval_start)
        // Both counts default to -1, so the loops in initView then draw no icons and select none.
        lvDefaultNum      = array.getInt(R.styleable.LevelView_lvDefaultNum,-1)
        lvSelectNum       = array.getInt(R.styleable.LevelView_lvSelectNum,-1)
        // A missing size gives -1, which is the value of LayoutParams.MATCH_PARENT, so each icon
        // then fills the row on that axis.
        lvDrawableWidth   = array.getDimensionPixelSize(R.styleable.LevelView_lvDrawableWidth,-1)
        lvDrawableHeight  = array.getDimensionPixelSize(R.styleable.LevelView_lvDrawableHeight,-1)
        lvDrawablePadding = array.getDimensionPixelSize(R.styleable.LevelView_lvDrawablePadding,0)
        array.recycle()
        initView()
    }

    private fun initView() {
        removeAllViews()
        for (i in 0 until lvDefaultNum){
            //创建imageview
            val imgView = ImageView(context)
            imgView.scaleType = ImageView.ScaleType.FIT_XY
            // The icon is added before its layoutParams are read because addView supplies
            // LinearLayout.LayoutParams, and the cast below depends on that.
            this.addView(imgView)
            //设置imageview的layout属性
            val imgParams = imgView.layoutParams as LinearLayout.LayoutParams
            imgParams.width = lvDrawableWidth
            imgParams.height = lvDrawableHeight
            imgParams.rightMargin = lvDrawablePadding
            imgView.layoutParams = imgParams
            //设置imageView的OnItemCLickListener
            imgView.setOnClickListener {
                if (null != onLevelSelectListener){
                    // Each listener captures its own i, so it passes the icon's 0-based position.
                    imgOnClick(i)
                }
            }
            //设置默认、已选择的drawable
            if (i < lvSelectNum){
                imgView.setImageResource(lvSelectDrawable)
            } else{
                imgView.setImageResource(lvDefaultDrawable)
            }
        }
    }

    fun setDefaultDrawable(resId:Int) {
        // The value is only stored, and icons keep the old image until build() or a count setter
        // calls initView.
        lvDefaultDrawable = resId
    }

    fun build() {
        initView()
    }

    fun setOnListener(onLevelSelectListener:OnLevelSelectListener) {
        this.onLevelSelectListener = onLevelSelectListener
    }

    fun imgOnClick(num:Int) {
        resetLayout()
        setSelectLayout(num)
        if (null != onLevelSelectListener){
            // The reported level is 1-based: tapping the third icon (num 2) paints icons 0 to 2
            // and reports 3.
            onLevelSelectListener!!.onLevelSelect(num + 1)
        }
    }

    /**
     * 初始化默认图片
     */
    fun resetLayout() {
        for (i in 0 until lvDefaultNum){
            val defaultImgView = this.getChildAt(i) as ImageView
            defaultImgView.setImageResource(lvDefaultDrawable)
        }
    }

    /**
     * 设置被选中图片
     */
    fun  setSelectLayout(num:Int) {
        for (i in 0 until num + 1){
            val imgView = this.getChildAt(i) as ImageView
            imgView.setImageResource(lvSelectDrawable)
        }
    }

    fun setDefaultNum(num: Int) {
        lvDefaultNum = num
        initView()
    }

    fun setDefaultNum(num: String) {
        try {
            lvDefaultNum = Integer.parseInt(num)
        } catch (e: Exception) {
            // Text that cannot be parsed empties the row, since the loop in initView then adds
            // nothing.
            lvDefaultNum = 0
        }
        initView()
    }

    fun setSelectNum(num: String) {
        try {
            lvSelectNum = Integer.parseInt(num)
        } catch (e: Exception) {
            lvSelectNum = 0
        }
        initView()
    }

    interface OnLevelSelectListener{

        fun onLevelSelect(num:Int)
    }
}
