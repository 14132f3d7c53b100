/*
 * Shows a centered popup for browsing each role's answers, with one tab and one
 * PersonAnswerFragment page per role from ResourceManager, linked by index through a ViewPager2
 * and a TabLayoutMediator. onCreate fills the parallel tabs and fragments lists, builds the pager
 * before the tab strip, and sets the vote button from type. The tab listeners restyle the custom
 * tab views on selection, and notify lets callers mark roles as selected. The vote button runs
 * onStartVoteListener and then dismisses the popup.
 */
package com.garsatix.game.dm.vote

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.common.PersonFragmentAdapter
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.DrawableTextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * type picks the vote button state in onCreate: "1" hides it, "2" shows the re-check text, and any
 * other value, including the default "0", shows the start-vote text.
 */
class DMCheckAnswerDialog(
    private val activity: FragmentActivity,
    val roomId: String?,
    val flowId: String?,
    val type: String = "0",
    private val dmRoomType: DMRoomType? = null
) : CenterPopupView(activity) {

    /**
     * Roles in tab order; index i here matches tab i and fragments[i], which every index lookup
     * below relies on.
     */
    private val tabs = ArrayList<GoodsRole>()
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager2
    private val fragments = ArrayList<PersonAnswerFragment>()
    /**
     * Set in onCreate; the safe calls mean hideStartVote does nothing if it runs before that.
     */
    private var mTvBeginVote: DrawableTextView? = null

    /**
     * 开始投票回调
     */
    var onStartVoteListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dm_check_answer
    }

    override fun onCreate() {
        super.onCreate()
        // If the role list is null, tabs and fragments stay empty, so the pager and the tab strip
        // get no pages.
        ResourceManager.getAllRoleList()?.let {
            tabs.addAll(it)
            // Clears the selected mark on the role objects added to tabs, so only later notify
            // calls set it; one fragment per role keeps both lists the same length.
            tabs.forEach { role ->
                role.isSelected = false
                fragments.add(
                    PersonAnswerFragment.newInstance(
                        flowId, roomId, role.id, dmRoomType
                    )
                )
            }
        }
        // The pager must be set up first: initTabLayout hands mViewPager to TabLayoutMediator, and
        // reading the lateinit field earlier would throw.
        initViewPager()
        initTabLayout()
        mTvBeginVote = findViewById(R.id.mTvBeginVote)
        LogUtils.e(type)
        if (type.equals("1")) {
            mTvBeginVote?.visibility = View.GONE
        } else if (type.equals("2")) {
            mTvBeginVote?.visibility = View.VISIBLE
            mTvBeginVote?.text = "回查投票结果"
        } else {
            mTvBeginVote?.visibility = View.VISIBLE
            mTvBeginVote?.text = "开始投票环节"
        }

        mTvBeginVote?.apply {
            // Runs the listener first, then closes the popup through XPopup's smartDismiss.
            singleClick {
                onStartVoteListener?.invoke()
                smartDismiss()
            }
        }
    }

    private fun initTabLayout() {
        mTabLayout = findViewById(R.id.mTabLayout)
        // Removes the indicator drawable; the listener shows selection by restyling the custom tab
        // view instead.
        mTabLayout.setSelectedTabIndicator(null)
        // Registered before attach() below, so it is already in place when the mediator creates
        // and selects the tabs.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = tab.position
                    val view = tab.customView
                    view?.let {
                        val role = tabs[position]
                        val mIvHead = it.findViewById<ImageView>(R.id.mIvHead)
                        val mIvSelected = it.findViewById<ImageView>(R.id.mIvSelected)
                        val mView = it.findViewById<View>(R.id.mView)
                        val mTvPersonName = it.findViewById<TextView>(R.id.mTvPersonName)
                        // A selected tab draws its avatar at dp_50 against dp_45 for the others,
                        // shows mView, and uses a blue bold name.
                        it.context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_50).toInt().let { dim ->
                            Glide.with(activity).load(role.avatar)
                                .override(dim, dim).apply(RequestOptions.circleCropTransform())
                                .into(mIvHead)
                        }
                        // The check mark follows role.isSelected, so a mark set by notify survives
                        // selection changes.
                        mIvSelected.visibility = if (role.isSelected) View.VISIBLE else View.GONE
                        mView.visibility = View.VISIBLE
                        mTvPersonName.setTextColor(activity.resources.getColor(R.color.blue))
                        mTvPersonName.typeface = Typeface.DEFAULT_BOLD
                        mTvPersonName.text = role.name
                    }

                    // The size check guards the separate fragments list, and the fragment is only
                    // told to show once it is added and not detached.
                    if (position < fragments.size) {
                        val fragment = fragments[position]
                        if (fragment.isAdded && !fragment.isDetached) {
                            fragment.show()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = tab.position
                    val view = tab.customView
                    view?.let {
                        val role = tabs[position]
                        val mIvHead = it.findViewById<ImageView>(R.id.mIvHead)
                        val mIvSelected = it.findViewById<ImageView>(R.id.mIvSelected)
                        val mView = it.findViewById<View>(R.id.mView)
                        val mTvPersonName = it.findViewById<TextView>(R.id.mTvPersonName)
                        // Reverts the tab to the unselected look the mediator built, keeping the
                        // check mark if notify set it.
                        mIvSelected.visibility = if (role.isSelected) View.VISIBLE else View.GONE
                        it.context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_45).toInt().let { dim ->
                            Glide.with(activity).load(role.avatar)
                                .override(dim, dim).apply(RequestOptions.circleCropTransform())
                                .into(mIvHead)
                        }
                        mView.visibility = View.GONE
                        mTvPersonName.setTextColor(activity.resources.getColor(R.color.text_common))
                        mTvPersonName.typeface = Typeface.DEFAULT
                        mTvPersonName.text = role.name
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Called once per page to build each tab's custom view in the unselected style: dp_45
        // avatar, mView and check mark hidden, normal name text.
        val tabLayoutMediator = TabLayoutMediator(
            mTabLayout, mViewPager
        ) { tab, position ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_table_layout_answer, null)
            val role = tabs[position]
            val mIvHead = view.findViewById<ImageView>(R.id.mIvHead)
            val mIvSelected = view.findViewById<ImageView>(R.id.mIvSelected)
            val mView = view.findViewById<View>(R.id.mView)
            val mTvPersonName = view.findViewById<TextView>(R.id.mTvPersonName)

            view.context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_45).toInt().let { dim ->
                Glide.with(activity).load(role.avatar).override(dim, dim)
                    .apply(RequestOptions.circleCropTransform())
                    .into(mIvHead)
            }
            mIvSelected.visibility = View.GONE
            mView.visibility = View.GONE
            mTvPersonName.setTextColor(activity.resources.getColor(R.color.text_common))
            mTvPersonName.typeface = Typeface.DEFAULT
            mTvPersonName.text = role.name
            tab.customView = view
        }
        // attach() creates one tab per adapter page, so the tab count follows fragments.size.
        tabLayoutMediator.attach()
    }

    private fun initViewPager() {
        mViewPager = findViewById(R.id.mViewPager)
        val adapter = PersonFragmentAdapter(activity)
        // Pages come from fragments, in role order.
        adapter.fragments = fragments
        // ViewPager2 rejects an offscreen limit below 1 other than its default, so the limit set
        // below is coerced: five roles keep all five pages alive, and an empty list still gives 1.
        mViewPager.adapter = adapter
        // 预加载所有页面，保持状态
        mViewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
    }

    override fun onShow() {
        super.onShow()
        // The isInitialized check keeps the lateinit read from throwing; after it, the current
        // page's fragment is shown only if it is attached.
        if (::mViewPager.isInitialized) {
            val currentItem = mViewPager.currentItem
            if (currentItem < fragments.size) {
                val fragment = fragments[currentItem]
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.show()
                }
            }
        }
    }

    /**
     * Marks every role whose id equals s: sets isSelected, shows the check mark in its tab and
     * shows its fragment if attached. With no match nothing changes; with duplicate ids each match
     * is marked. mTabLayout is lateinit, so this needs onCreate to have run.
     */
    fun notify(s: String) {
        LogUtils.e(s)
        LogUtils.json(tabs)
        for (i in tabs.indices) {
            if (tabs[i].id == s) {
                tabs[i].isSelected = true
                // tab.view is the TabView that holds the custom view, so findViewById reaches
                // mIvSelected inside it.
                mTabLayout.getTabAt(i)?.let { tab ->
                    tab.view?.let { view ->
                        val mIvSelected = view.findViewById<ImageView>(R.id.mIvSelected)
                        mIvSelected.visibility = View.VISIBLE
                    }
                }

                // 通知对应的 Fragment
                if (fragments.size > i) {
                    val fragment = fragments[i]
                    if (fragment.isAdded && !fragment.isDetached) {
                        fragment.show()
                    }
                }
            }
        }
    }

    /**
     * Puts the button in the same state as type "2": visible, with the re-check text.
     */
    fun hideStartVote() {
        mTvBeginVote?.visibility = View.VISIBLE
        mTvBeginVote?.text = "回查投票结果"
    }
}
