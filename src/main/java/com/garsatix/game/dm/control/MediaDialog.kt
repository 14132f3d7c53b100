/*
 * Shows a full-screen popup with two MediaFragment pages for the same room, created with types 1
 * and 2, in a ViewPager2 whose tabs come from a TabLayout. onCreate must build the pager before
 * the tabs, because TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet. The
 * first fragment is kept in a field so that beforeShow can call notifyState on it each time the
 * popup is about to appear. Each tab is a custom TextView, and the selection listener restyles it:
 * the selected tab gets a rounded background and white bold text, and unselected tabs get grey
 * plain text with no background.
 */
package com.garsatix.game.dm.control

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.common.InfoFragmentAdapter
import com.garsatix.game.databinding.DialogMediaBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.impl.FullScreenPopupView

/** 音乐 */
class MediaDialog(private val activity: AppCompatActivity, private val roomId: String) : FullScreenPopupView(activity) {

    /**
     * Tab labels indexed by page position, filled in initTableLayout; there must be one label per
     * adapter page, or tabs[position] in the mediator throws.
     */
    private val tabs = ArrayList<String>()

    /**
     * Null until onCreate has run, so beforeShow does nothing before the content has been built.
     */
    private var musicFragment: MediaFragment? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_media
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogMediaBinding.bind(contentView)
        initViewPager2(binding)
        initTableLayout(binding)
        // The back icon closes the popup through smartDismiss.
        singleClick(binding.mIVBack) {
            smartDismiss()
        }
    }

    /**
     * Runs before every showing, not only the first, so the first page is refreshed each time the
     * dialog reopens.
     */
    override fun beforeShow() {
        super.beforeShow()
        musicFragment?.let {
            it.notifyState()
        }
    }

    /**
     * The order in the list sets the page order: position 0 is type 1, which is also the fragment
     * kept in musicFragment, and position 1 is type 2.
     */
    private fun initViewPager2(binding: DialogMediaBinding) {
        val mContainerFragments = ArrayList<MediaFragment>()
        musicFragment = MediaFragment.newInstance(1, roomId)
        musicFragment?.let { mContainerFragments.add(it) }
        mContainerFragments.add(MediaFragment.newInstance(2, roomId))
        val mAdapter = InfoFragmentAdapter(activity)
        mAdapter.setData(mContainerFragments)
        findViewById<ViewPager2>(R.id.mViewPager).adapter = mAdapter
    }

    private fun initTableLayout(binding: DialogMediaBinding) {
        tabs.add("背景音乐")
        tabs.add("视频")
        // Removes the default indicator; selection is shown only by the custom view's background
        // and text style set in the listener.
        binding.mTabLayout.setSelectedTabIndicator(null)
        val resources = context.resources
        // Registered before the mediator attaches, so selecting the current page during attach
        // already gives that tab the selected style.
        binding.mTabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    val customView = tab.customView
                    // getDimension already converts to pixels, which is why the text size below is
                    // applied with COMPLEX_UNIT_PX; the default sp unit would scale it a second
                    // time.
                    val textSize = resources.getDimension(com.garsatix.lib_base.R.dimen.sp_16)
                    // If a tab has no custom view yet, a styled TextView is created; otherwise the
                    // existing one is restyled in place.
                    if (customView == null) {
                        val tabView = TextView(context)
                        tabView.setTextColor(resources.getColor(com.garsatix.lib_base.R.color.white))
                        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        tabView.typeface = Typeface.DEFAULT_BOLD
                        tabView.gravity = Gravity.CENTER
                        tab.customView = tabView
                    } else {
                        // Smart-casts for the lines below and throws ClassCastException if some
                        // other view type was set; the mediator here always sets a TextView.
                        customView as TextView
                        customView.background = resources.getDrawable(R.drawable.radius_44_color_616161)
                        customView.setTextColor(customView.context.resources.getColor(com.garsatix.lib_common.R.color.white))
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        customView.typeface = Typeface.DEFAULT_BOLD
                        customView.gravity = Gravity.CENTER
                    }
                }
            }

            // Mirrors onTabSelected but clears the background and switches to grey, non-bold text,
            // so a tab's look depends only on its current selection state.
            override fun onTabUnselected(tab: Tab?) {
                tab?.let {
                    val customView = tab.customView
                    val textSize = resources.getDimension(com.garsatix.lib_base.R.dimen.sp_16)
                    if (customView == null) {
                        val tabView = TextView(context)
                        tabView.background = null
                        tabView.setTextColor(tabView.context.resources.getColor(R.color.color_a7a7a7))
                        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        tabView.typeface = Typeface.DEFAULT
                        tabView.gravity = Gravity.CENTER
                        tab.customView = tabView
                    } else {
                        customView as TextView
                        customView.background = null
                        customView.setTextColor(customView.context.resources.getColor(R.color.color_a7a7a7))
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        customView.typeface = Typeface.DEFAULT
                        customView.gravity = Gravity.CENTER
                    }
                }
            }

            override fun onTabReselected(tab: Tab?) {

            }
        })
        // Called once per adapter page: position 0 gets tabs[0], position 1 gets tabs[1]. Every
        // tab starts in the unselected style until the listener restyles the selected one.
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, position ->
            val tabView = TextView(this.context)
            // Dimensions come back in pixels as floats; toInt truncates, for example 232.5 becomes
            // 232.
            val width = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_155).toInt()
            val height = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_38).toInt()
            tabView.layoutParams = ViewGroup.LayoutParams(width, height)
            tabView.setTextColor(resources.getColor(R.color.color_a7a7a7))
            tabView.typeface = Typeface.DEFAULT
            tabView.text = tabs[position]
            tabView.gravity = Gravity.CENTER
            tab.customView = tabView
        }.attach()//tabLayout 和 viewPager2绑定
    }

}
