/*
 * Shows a full-screen popup with five fragment pages in a ViewPager2. The pages are paired with a
 * TabLayout of custom icon-and-text tabs, a draggable microphone button and a close button.
 * onCreate binds the layout, then builds the pages, the tabs and the mic controls in that order.
 * The tab mediator needs the pager's adapter to be set already. The mic state lives in the shared
 * Constants.micState flag, which is toggled here and read back into the icon before each show and
 * when the clue page calls back.
 */
package com.garsatix.game.dm.bottom

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.common.InfoFragmentAdapter
import com.garsatix.game.databinding.DialogBottomTabBinding
import com.garsatix.game.databinding.ItemTabBinding
import com.garsatix.game.dm.clue.DMSendClueFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.impl.FullScreenPopupView

class BottomTabDialog(
    private val activity: FragmentActivity,
    private val roomId:String,
    private val isOpenSelfChat:Int = 0,
    private val isCloseMic:Int = 1
) :
    FullScreenPopupView(activity) {
    private var binding: DialogBottomTabBinding? = null

    /**
     * The tab texts, the tab icons and the fragment list in initViewPage are all read by position,
     * so they must stay in the same order.
     */
    private val tabTexts = arrayListOf(
        activity.getString(R.string.read_guide),// 阅读指南
        activity.getString(R.string.send_theater), // 发送剧场
        activity.getString(R.string.send_clue), // 发送线索
        activity.getString(R.string.music_and_video), // 音乐/视频
        activity.getString(R.string.tool) // 工具
    )

    private val tabIcon = arrayListOf(
        R.drawable.selector_read_guide_book,
        R.drawable.selector_send_theater,
        R.drawable.selector_send_clue,
        R.drawable.selector_music_and_video,
        R.drawable.selector_tool
    )

    /**
     * This is the page index used when the pager is built and the tab styled as selected by the
     * mediator. notifyItem updates it, and that takes effect even before onCreate.
     */
    private var currentItem = 0 //默认显示阅读引导

    var notifyOperateListener: ((Int) -> Unit)? = null  // 1 麦克风操作 2隐藏底部弹出框

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_tab
    }

    override fun onCreate() {
        super.onCreate()
        // binding is null until here, so every later binding?. call made before creation does
        // nothing.
        binding = DialogBottomTabBinding.bind(getPopupImplView())
        initViewPage()
        initTab()
        initMic()
    }

    private fun initMic() {
        binding?.apply {
            mFloatLayout.setFinalOffsets(16)
            mDragView.singleClick {
                // The shared flag flips before the listener gets 1, so the listener sees the new
                // mic state.
                if (Constants.micState) {
                    Constants.micState = false
                    mDragView.setImageResource(R.drawable.icon_step_disable_microphone)
                } else {
                    Constants.micState = true
                    mDragView.setImageResource(R.drawable.icon_step_microphone)
                }
                notifyOperateListener?.invoke(1)
            }
            mIvClose.singleClick {
                notifyOperateListener?.invoke(2)
            }
        }

    }

    private fun initViewPage() {
        //ViewPage 设置适配器
        val list: MutableList<Fragment> = ArrayList()
        list.add(ReadGuideBookFragment()) //阅读引导
        list.add(SendTheaterFragment.newInstance(roomId)) //发送剧场
        // The clue page gets setMicStatus as a callback, so it can refresh this dialog's mic icon.
        list.add(DMSendClueFragment.newInstance(roomId){ // 发送线索
            setMicStatus()
        })
        list.add(MediaParentFragment.newInstance(roomId)) //音乐/视频
        list.add(ToolsFragment.newInstance(isOpenSelfChat,isCloseMic,roomId)) //工具
        binding?.mViewPager?.apply {
            val fragmentAdapter = InfoFragmentAdapter(activity)
            fragmentAdapter.setData(list)
            adapter = fragmentAdapter
            // -1 is ViewPager2's default limit. onShow raises it to the page count so all pages
            // stay alive.
            offscreenPageLimit = -1
            // Swiping is off, so pages change only through tab taps or notifyItem.
            isUserInputEnabled = false
            singleClick {
                notifyOperateListener?.invoke(2)
            }
            // The qualifier is needed because inside apply a bare currentItem means ViewPager2's
            // own property.
            currentItem = this@BottomTabDialog.currentItem
        }
    }

    private fun initTab() {
        binding?.let {
            // There is no indicator, so selection shows only through the tab text color.
            it.mTabLayout.setSelectedTabIndicator(null)
            val resources = context.resources
            it.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        tab.customView?.let {
                            it.findViewById<TextView>(R.id.mTvTab).setTextColor(resources.getColor(R.color.title_color))
                        }
                        // Position 4 is the tools page, the last in the list. The mic and close
                        // buttons are hidden there and shown again on any other tab.
                        if (tab.position == 4) {
                            it.mDragView.visibility = View.GONE
                            it.mIvClose.visibility = View.GONE
                        }  else {
                            it.mDragView.visibility = View.VISIBLE
                            it.mIvClose.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        tab.customView?.let {
                            it.findViewById<TextView>(R.id.mTvTab).setTextColor(resources.getColor(R.color.text_gray))
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            // autoRefresh and smoothScroll are both false. The lambda builds each tab view once at
            // attach and styles only the currentItem tab as selected. After that, the listener
            // above recolors tabs when the selection changes.
            TabLayoutMediator(
                it.mTabLayout, it.mViewPager,
                false,
                false
            ) { tab, position ->
                val inflate = ItemTabBinding.inflate(LayoutInflater.from(context))
                if (position == currentItem) {
                    inflate.mIvTab.setImageResource(tabIcon[position])
                    inflate.mTvTab.text = tabTexts[position]
                    inflate.mTvTab.setTextColor(resources.getColor(R.color.title_color))
                    inflate.mTvTab.isSelected = true
                } else {
                    inflate.mIvTab.setImageResource(tabIcon[position])
                    inflate.mTvTab.text = tabTexts[position]
                    inflate.mTvTab.setTextColor(resources.getColor(R.color.text_gray))
                    inflate.mTvTab.isSelected = false
                }
                tab.customView = inflate.root
            }.attach()
        }
    }

    /**
     * The jump is made without animation, then the popup is shown. Before onCreate, only the
     * stored index changes.
     */
    fun notifyItem(item: Int) {
        currentItem = item
        binding?.let {
            it.mViewPager.setCurrentItem(item, false)
            show()
        }
    }

    override fun onShow() {
        super.onShow()
        binding?.let {
            // The limit is set to the tab count, 5, so all five fragments are kept once the dialog
            // has been shown.
            if (it.mViewPager.offscreenPageLimit != tabTexts.size){
                it.mViewPager.offscreenPageLimit = tabTexts.size
            }
        }
    }

    fun release() {
    }

    override fun beforeShow() {
        super.beforeShow()
        binding?.apply {
            mFloatLayout.moveToLastPosition(true)
        }
        // The icon is re-read from the shared flag before every show because the flag may have
        // changed while the popup was hidden.
        setMicStatus()
    }

    private fun setMicStatus() {
        binding?.apply {
            val micState = Constants.micState
            mDragView.setImageResource(if(micState) R.drawable.icon_step_microphone else R.drawable.icon_step_disable_microphone)
        }
    }


}
