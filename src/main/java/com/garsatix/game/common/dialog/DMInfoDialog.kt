/*
 * Bottom popup with two titled tabs over a ViewPager2 holding two UserInfoFragment pages for the
 * given type. onCreate builds the pager before the tabs. The TabLayout listener restyles tab text
 * on selection changes. notifyInfo forwards a user and room id to the pages, and ids set before
 * creation are forwarded once the pages exist.
 */
package com.garsatix.game.common.dialog

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.common.InfoFragmentAdapter
import com.garsatix.game.common.UserInfoFragment
import com.lxj.xpopup.core.BottomPopupView

class DMInfoDialog(private val activity: AppCompatActivity, private val type: Int) :
    BottomPopupView(activity) {
    private lateinit var mViewPager: ViewPager2
    private var userId = ""
    private var roomId = ""
    override fun getImplLayoutId(): Int = R.layout.dialog_dm_info

    override fun onCreate() {
        super.onCreate()
        // initViewPager must run first. mViewPager is lateinit and initTabLayout passes it to
        // TabLayoutMediator, so reversing the order would throw
        // UninitializedPropertyAccessException.
        initViewPager()
        initTabLayout()
    }

    /**
     * Tab titles indexed by page position. The list needs one entry per page, two here, or
     * tabs[position] would go out of range.
     */
    private val tabs = arrayListOf<String>()
    /**
     * One fragment per page; this list stays empty until initViewPager runs.
     */
    private val data = mutableListOf<UserInfoFragment>()

    /**
     * Stores the ids and pushes them to existing fragments. If called before onCreate, data is
     * empty, so only the stored values remain for initViewPager to push later.
     */
    fun notifyInfo(userId: String, roomId: String) {
        this.userId = userId
        this.roomId = roomId
        data.forEach {
            it.notifyUserId(userId, roomId)
        }
    }

    private fun initTabLayout() {
        // A type of 1 picks the first title and any other value picks the alternative. The second
        // title is the same for every type.
        if (type == 1) {
            tabs.add("角色信息")
        } else {
            tabs.add("DM档案")
        }

        tabs.add("玩家档案")

        findViewById<TabLayout>(R.id.mTabLayout).run {

            // With the indicator removed, only the text style below shows which tab is selected.
            setSelectedTabIndicator(null)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The selected tab gets title_color, bold text and the sp_18 size, read as pixels
                // through getDimension. If the tab has no custom view yet, a new TextView without
                // text is created.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { selected ->
                        val dimension =
                            this@DMInfoDialog.context.resources.getDimension(com.garsatix.lib_base.R.dimen.sp_18)
                        selected.customView?.let { view ->
                            (view as TextView).apply {
                                setTextColor(context.resources.getColor(R.color.title_color))
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
                                typeface = Typeface.DEFAULT_BOLD
                            }
                        } ?: let {
                            selected.customView = TextView(this@DMInfoDialog.context).apply {
                                setTextColor(context.resources.getColor(R.color.title_color))
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
                                typeface = Typeface.DEFAULT_BOLD
                            }
                        }
                    }
                }

                // Mirrors onTabSelected for the tab losing selection, using text_gray, sp_14 and a
                // normal typeface.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { unselected ->
                        val dimension =
                            this@DMInfoDialog.context.resources.getDimension(com.garsatix.lib_base.R.dimen.sp_14)
                        unselected.customView?.let { view ->
                            (view as TextView).apply {
                                setTextColor(context.resources.getColor(R.color.text_gray))
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
                                typeface = Typeface.DEFAULT
                            }
                        } ?: let {
                            unselected.customView = TextView(this@DMInfoDialog.context).apply {
                                setTextColor(context.resources.getColor(R.color.text_gray))
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
                                typeface = Typeface.DEFAULT
                            }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // Gives each tab a gray, normal TextView titled from tabs[position]. No size is set
            // here, so the sp_14 and sp_18 sizes apply only once the selection listener runs.
            TabLayoutMediator(
                this,
                mViewPager,
            ) { tab, position ->
                tab.customView = TextView(this@DMInfoDialog.context).apply {
                    setTextColor(context.resources.getColor(R.color.text_gray))
                    typeface = Typeface.DEFAULT
                    setText(
                        tabs[position]
                    )
                }
            }.attach()
        }
    }

    private fun initViewPager() {
        mViewPager = findViewById(R.id.mViewPager)
        // Two pages, positions 0 and 1 of the same type, which match the two tab titles.
        data.add(UserInfoFragment.newInstance(type, 0))
        data.add(UserInfoFragment.newInstance(type, 1))
        val dmInfoAdapter = InfoFragmentAdapter(activity)
        dmInfoAdapter.setData(data)
        mViewPager.adapter = dmInfoAdapter
        // Pushes the current ids, which are empty strings unless notifyInfo ran earlier.
        data.forEach {
            it.notifyUserId(userId, roomId)
        }
    }
}
