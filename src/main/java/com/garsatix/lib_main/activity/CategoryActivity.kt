/*
 * Shows a filterable two-column product grid with theme, time and rating chip rows and a hot/new
 * toggle. Every filter change stores the filter value and display name in fields, rebuilds the
 * summary text in setTagsName, resets page to 1 and calls requestDataList, which hands the current
 * filter state to the view model. Results come back through storeBean, where page 1 replaces the
 * list and later pages append to it. A scroll listener fades a top bar in or out once the scroll
 * offset passes the measured height of the category area.
 */
package com.garsatix.lib_main.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.CategoryAdapter
import com.garsatix.lib_main.adapter.CategoryLevelAdapter
import com.garsatix.lib_main.adapter.CategoryTagAdapter
import com.garsatix.lib_main.adapter.CategoryTimeAdapter
import com.garsatix.lib_main.bean.CategoryBean
import com.garsatix.lib_main.bean.CategoryTimeCodeBean
import com.garsatix.lib_main.bean.StoreRecord
import com.garsatix.lib_main.bean.TagBean
import com.garsatix.lib_main.databinding.ActivityCategoryBinding
import com.garsatix.lib_main.vm.CategoryModel

class CategoryActivity : BaseViewBindingActivity<ActivityCategoryBinding>() {
    private val vm: CategoryModel by viewModels()

    /**
     * Threshold for showing the top bar. It stays at 100 until the global layout listener replaces
     * it with the measured height of rlCategory.
     */
    var categoryHeight = 100

    var topName = "最热" //商品分类名称

    /**
     * Passed unchanged to getGoodsList; the hot tab sets 1 and the new tab sets 2.
     */
    var tagType = 1 // 标签类型1最热2最新

    /**
     * These lists are the same instances the adapters are built with, so mutating them and then
     * calling notifyDataSetChanged updates the views. Reassigning a list after initView would
     * detach it from its adapter.
     */
    lateinit var dataList: ArrayList<StoreRecord>
    lateinit var levelDataList: ArrayList<CategoryBean>
    lateinit var tagDataList: ArrayList<TagBean>
    lateinit var timeDataList: ArrayList<CategoryTimeCodeBean>

    /**
     * An empty grade, timeCode or themeId means no filter on that field; choosing position 0 in a
     * chip row resets it to empty.
     */
    var grade: String = "" //评级
    var timeCode: String = "" //时间code
    var themeId = "" //主题id
    /**
     * Page 1 makes the storeBean observer replace the list; any higher page makes it append.
     */
    var page = 1
    var tagName = "" //热门/最新
    var timeName = "" //时间名称，底部分类名称
    var gradeName = "" //评级名称，底部分类名称
    var themeName = "" //主题名称，底部分类名称

    lateinit var categoryAdapter: CategoryAdapter

    lateinit var categoryLevelAdapter: CategoryLevelAdapter

    lateinit var categoryTagAdapter: CategoryTagAdapter

    lateinit var categoryTimeAdapter: CategoryTimeAdapter

    /**
     * Both animators fade llTop's alpha over 500 ms, in opposite directions.
     */
    lateinit var topInAnim: ObjectAnimator // 联动导航条出现动画
    lateinit var topOutAnim: ObjectAnimator // 联动导航条消失动画
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityCategoryBinding {
        return { layoutInflater, _ ->
            ActivityCategoryBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(binding.rlTitleBar)
            .init()
        initView()
    }

    fun initView() {
        binding.ivBack.singleClick {
            finish()
        }
        topInAnim = ObjectAnimator.ofFloat(binding.llTop, "alpha", 0f, 1f)
        topInAnim.duration = 500
        topOutAnim = ObjectAnimator.ofFloat(binding.llTop, "alpha", 1f, 0f)
        topOutAnim.duration = 500
        // Hides the bar only when the fade-out ends on its own. If the scroll listener cancels it
        // to start the fade-in, the canceled flag keeps the bar visible. The flag is reset at
        // every start.
        topOutAnim.addListener(object : AnimatorListenerAdapter() {
            private var canceled = false
            override fun onAnimationStart(animation: Animator) {
                canceled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) {
                    binding.llTop.visibility = View.GONE
                }
            }
        })
        dataList = arrayListOf()
        levelDataList = arrayListOf()
        tagDataList = arrayListOf()
        timeDataList = arrayListOf()
        categoryAdapter = CategoryAdapter(dataList, R.layout.item_category)
        categoryLevelAdapter = CategoryLevelAdapter(levelDataList, R.layout.item_category_tag)
        categoryTagAdapter = CategoryTagAdapter(tagDataList, R.layout.item_category_tag)
        categoryTimeAdapter = CategoryTimeAdapter(timeDataList, R.layout.item_category_tag)
        // The position indexes dataList directly, which works because the adapter shows that same
        // list.
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/shop/goodsDetail").withString(
                "goodsId",
                dataList[position].id
            ).navigation()
        }

        binding.rvTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTime.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLevel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = categoryAdapter
        binding.rvLevel.adapter = categoryLevelAdapter
        binding.rvTime.adapter = categoryTimeAdapter
        binding.rvTag.adapter = categoryTagAdapter
        // Starts with the hot label, matching the default tagType of 1, so the first summary
        // already names the sort.
        tagName = getString(R.string.best_hot)
        binding.llTop.singleClick {
            binding.scrollview.scrollTo(0, 0)
        }
        setTagsName()
        // Resetting page to 1 makes the observer clear the list and call finishRefresh.
        binding.smartrefresh.setOnRefreshListener { //下拉刷新
            page = 1
            requestDataList()
        }

        // Incrementing page makes the observer append the next batch and call finishLoadMore.
        binding.smartrefresh.setOnLoadMoreListener { //上拉加载
            page += 1
            requestDataList()
        }

        binding.ivSearch.singleClick {
            ARouter.getInstance().build("/shop/searchTheater").navigation()
        }

        binding.tvHot.singleClick {
            tagType = 1
            binding.tvNew.background = null
            binding.tvHot.background = resources.getDrawable(R.drawable.category_select_bg)
            binding.tvHot.setTextColor(resources.getColor(R.color.color_426bff))
            binding.tvNew.setTextColor(resources.getColor(com.garsatix.lib_common.R.color.color_181818))
            tagName = getString(R.string.best_hot)
            setTagsName()
            page = 1
            requestDataList()
        }

        binding.tvNew.singleClick {
            tagType = 2
            tagName = getString(R.string.best_new)
            setTagsName()
            binding.tvHot.background = null
            binding.tvNew.background = resources.getDrawable(R.drawable.category_select_bg)
            binding.tvNew.setTextColor(resources.getColor(R.color.color_426bff))
            binding.tvHot.setTextColor(resources.getColor(com.garsatix.lib_common.R.color.color_181818))
            page = 1
            requestDataList()
        }
        initData()
        // Runs on every layout pass, so the threshold follows any change in the category area's
        // height.
        binding.rlCategory.viewTreeObserver.addOnGlobalLayoutListener {
            categoryHeight = binding.rlCategory.measuredHeight
        }

        binding.scrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > categoryHeight) {
                // Shows the bar when it is hidden or still fading out. Example: with
                // categoryHeight 300 and scrollY 350, a hidden bar is set VISIBLE and fades in.
                // Cancelling the fade-out first stops its end callback from hiding the bar again.
                if (binding.llTop.visibility != View.VISIBLE || topOutAnim.isRunning) {
                    topOutAnim.cancel()
                    topInAnim.start()
                    binding.llTop.visibility = View.VISIBLE
                }
            } else {
                // Starts the fade-out only once per crossing; repeated scroll events during the
                // fade are ignored. The bar becomes GONE only when that animation ends.
                if (binding.llTop.visibility == View.VISIBLE && !topOutAnim.isRunning) {
                    topInAnim.cancel()
                    topOutAnim.start()
                }
            }
        }
    }

    //请求商品列表数据
    fun requestDataList() {
        // Sends whatever filter state is current, so callers must set page and the filter fields
        // before calling.
        vm.getGoodsList(grade, themeId, timeCode, tagType, page)
    }

    /**
     * 设置底部分类名称：主题 · 时间名称 · 评级名称 · 热门/最新
     */
    fun setTagsName() {
        // Adds a separator only after something is already written, so no dot ever leads. Example:
        // themeName "A", timeName empty, gradeName "S" and tagName hot give "A · S · hot".
        var contents = StringBuilder()
        if (themeName.isNotEmpty()) {
            contents.append(themeName)
        }
        if (timeName.isNotEmpty()) {
            if (contents.isNotEmpty()) {
                contents.append(" · $timeName")
            } else {
                contents.append(timeName)
            }
        }
        if (gradeName.isNotEmpty()) {
            if (contents.isNotEmpty()) {
                contents.append(" · $gradeName")
            } else {
                contents.append(gradeName)
            }
        }
        if (tagName.isNotEmpty()) {
            if (contents.isNotEmpty()) {
                contents.append(" · $tagName")
            } else {
                contents.append(tagName)
            }
        }
        binding.tvCategory.text = contents.toString()
    }

    fun initData() {
        // Requests the filter options and the first page, then registers observers for the results
        // and the loading state.
        vm.getTagsList()
        requestDataList()

        vm.storeBean.observe(this) {
            // On page 1 the list is cleared and the refresh indicator stopped. An empty or null
            // records list shows llEmpty instead of the grid. On later pages records are appended
            // and load-more is finished; notifyDataSetChanged runs in both cases.
            if (page == 1) {
                dataList.clear()
                binding.smartrefresh.finishRefresh()
                if ((it.records?.size ?: 0) == 0) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                } else {
                    binding.rvList.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE
                    (it.records as ArrayList<StoreRecord>?)?.let { dataList.addAll(it) }

                }
            } else {
                (it.records as ArrayList<StoreRecord>?)?.let { dataList.addAll(it) }
                binding.smartrefresh.finishLoadMore()
            }
            categoryAdapter.notifyDataSetChanged()

        }

        vm.tagsBean.observe(this) {
            // Each row gets a leading "all" entry that starts selected. That is why position 0 in
            // every click handler clears its filter.
            tagDataList.add(0, TagBean(0, getString(R.string.goods_theme), true))
            tagDataList.addAll(it.themeList as ArrayList<TagBean>)
            timeDataList.add(
                CategoryTimeCodeBean(
                    0,
                    getString(R.string.goods_time),
                    true
                )
            )
            it.timeList?.forEach {
                // Each time entry keeps its code for the request and its tag for display. The
                // non-null assertion fails on a null item.
                timeDataList.add(CategoryTimeCodeBean(it!!.code, it.tag, false))
            }
            levelDataList.add(CategoryBean("评级", true))
            it.gradeList?.forEach {
                levelDataList.add(CategoryBean(it!!, false))
            }
            categoryTagAdapter.notifyDataSetChanged()

            // The chip click handlers are attached only here, so the rows respond to taps only
            // after the tags arrive.
            categoryTagAdapter.setOnItemClickListener { adapter, view, position ->
                tagDataList.forEach { it.select = false }
                // Single selection: every chip is cleared first, then the tapped one is marked.
                tagDataList[position].select = true
                categoryTagAdapter.notifyDataSetChanged()
                if (position == 0) {
                    themeId = ""
                    themeName=""
                } else {
                    // The id and name are converted to strings to fill the themeId request field
                    // and the summary name.
                    themeId = tagDataList[position].id.toString()
                    themeName = tagDataList[position].name.toString()
                }
                setTagsName()
                page = 1
                requestDataList()
            }

            categoryLevelAdapter.notifyDataSetChanged()
            categoryLevelAdapter.setOnItemClickListener { adapter, view, position ->
                levelDataList.forEach { it.select = false }
                levelDataList[position].select = true
                if (position == 0) {
                    grade = ""
                    gradeName=""
                } else {
                    // The displayed rating name doubles as the request value and the summary text.
                    grade = levelDataList[position].name
                    gradeName = grade
                }
                setTagsName()
                page = 1
                requestDataList()
                categoryLevelAdapter.notifyDataSetChanged()
            }

            categoryTimeAdapter.notifyDataSetChanged()
            categoryTimeAdapter.setOnItemClickListener { adapter, view, position ->
                timeDataList.forEach { it.select = false }
                timeDataList[position].select = true
                if (position == 0) {
                    timeCode = ""
                    timeName = ""
                } else {
                    // The code goes to the request and the tag to the summary, both as strings.
                    timeCode = timeDataList[position].code.toString()
                    timeName = timeDataList[position].tag.toString()
                }

                setTagsName()
                page = 1
                requestDataList()
                categoryTimeAdapter.notifyDataSetChanged()
            }
        }

        // True shows the loading dialog and false dismisses it.
        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

}
