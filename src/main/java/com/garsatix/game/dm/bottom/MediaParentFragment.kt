/*
 * Hosts two MediaFragment pages for one room in a ViewPager2 under a TabLayout, and builds each
 * page from the room id read out of the arguments. onViewCreated reads the id first and then
 * builds the pager before the tabs, so TabLayoutMediator finds an adapter when it attaches. Each
 * tab's label comes from the tabs list by position. A selection listener switches each tab's
 * TextView between a bold look with a drawable background when selected and a plain gray look when
 * not.
 */
package com.garsatix.game.dm.bottom

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.common.InfoFragmentAdapter
import com.garsatix.game.databinding.FragmentMediaParentBinding
import com.garsatix.game.dm.control.MediaFragment
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.extend.singleClick

class MediaParentFragment : BaseViewBindingFragment<FragmentMediaParentBinding>() {

    /**
     * Stays null when the fragment is created without the "roomId" argument, in which case the
     * pager gets no pages.
     */
    private var roomId: String? = null
    /**
     * Holds the type 1 page created in initViewPager2.
     */
    private var musicFragment:MediaFragment?=null
    /**
     * Tab labels indexed by pager position inside the mediator callback, so they must be added
     * before attach() runs.
     */
    private val tabs = ArrayList<String>()

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Bundle?
    ) -> FragmentMediaParentBinding = { inflater, container, _ ->
        FragmentMediaParentBinding.inflate(inflater, container, false)
    }

    /**
     * The arguments must be read before initUI, because initViewPager2 needs roomId to build any
     * page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            roomId = it.getString("roomId")
        }
        initUI()
        initEvent()
    }

    companion object {
        /**
         * Stores the id under the same "roomId" key that onViewCreated reads back.
         */
        fun newInstance(roomId: String): MediaParentFragment {
            val fragment = MediaParentFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initUI() {
        binding.mConstraint.singleClick {  }
        // The pager is set up first so the mediator in initTableLayout attaches to a ViewPager2
        // that already has its adapter; TabLayoutMediator rejects a pager without one.
        initViewPager2()
        initTableLayout()
    }

    private fun initViewPager2() {
        val fragments = ArrayList<MediaFragment>()
        // Both pages are created only when a room id exists; with a null id the adapter receives
        // an empty list.
        roomId?.let {
            // The first argument selects the page type: 1 for position 0 and 2 for position 1,
            // matching tabs[0] and tabs[1].
            musicFragment = MediaFragment.newInstance(1,it)
            musicFragment?.let { it1 -> fragments.add(it1) }
            val mediaFragment = MediaFragment.newInstance(2,it)
            fragments.add(mediaFragment)
        }
        val adapter = InfoFragmentAdapter(requireActivity())
        adapter.setData(fragments)
        binding.mViewPager.adapter = adapter
    }

    private fun initTableLayout() {
        // Both lookups return early when the fragment is detached, leaving the tabs without
        // labels, listener or mediator.
        val resources = context?.resources ?: return
        val context = context ?: return
        tabs.add("背景音乐")
        tabs.add("视频")
        // Removes the default indicator, so selection shows only through the custom view styling
        // below.
        binding.mTabLayout.setSelectedTabIndicator(null)
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val customView = tab.customView
                    val textSize_16 = resources.getDimension(R.dimen.sp_16)
                    val context = context
                    // A tab without a custom view gets a new TextView with no text. A tab that has
                    // one (the mediator's) gets the drawable background, title color and bold 16sp
                    // text.
                    if (customView ==null){
                        val textView = TextView(context)
                        textView.setTextColor(resources.getColor(com.garsatix.game.R.color.title_color))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_16)
                        textView.typeface = Typeface.DEFAULT_BOLD
                        textView.gravity = Gravity.CENTER
                        tab.customView = textView
                    }else{
                        (customView as TextView).apply {
                            background = resources.getDrawable(com.garsatix.yuyy.R.drawable.ui_dm_tab_pill)
                            setTextColor(context.resources.getColor(com.garsatix.game.R.color.title_color))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_16)
                            typeface = Typeface.DEFAULT_BOLD
                            gravity = Gravity.CENTER
                        }
                    }
                }
            }

            // Mirrors onTabSelected with no background and gray regular text, so switching tabs
            // swaps the two looks between the old and the new tab.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val customView = it.customView
                    val textSize_16 = resources.getDimension(R.dimen.sp_16)
                    val context = context
                    if (customView == null){
                        val textView = TextView(context)
                        textView.setBackground(null)
                        textView.setTextColor(context.resources.getColor(com.garsatix.game.R.color.text_gray))
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_16)
                        textView.setTypeface(Typeface.DEFAULT)
                        textView.setGravity(Gravity.CENTER)
                        it.setCustomView(textView)
                    }else{
                        (customView as TextView).apply {
                            background = null
                            setTextColor(context.resources.getColor(com.garsatix.game.R.color.text_gray))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_16)
                            typeface = Typeface.DEFAULT
                            gravity = Gravity.CENTER
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Runs once per adapter position on attach. Each tab gets a fixed-size TextView labelled
        // with the matching entry, for example position 1 shows tabs[1]. It starts in color_a7a7a7
        // until the listener restyles it.
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, position ->
            val textView = TextView(context)
            // The dimensions come back in pixels as Float and are truncated to Int for the
            // LayoutParams.
            val TabWidth = resources.getDimension(R.dimen.dp_154)
            val TabHeight = resources.getDimension(R.dimen.dp_38)
            val params =
                ViewGroup.LayoutParams(TabWidth.toInt(), TabHeight.toInt())
            textView.layoutParams = params
            textView.setTextColor(resources.getColor(com.garsatix.game.R.color.color_a7a7a7))
            textView.setTypeface(Typeface.DEFAULT)
            textView.text = tabs[position]
            textView.setGravity(Gravity.CENTER)
            tab.setCustomView(textView)
        }.attach()
    }

    private fun initEvent() {

    }
}
