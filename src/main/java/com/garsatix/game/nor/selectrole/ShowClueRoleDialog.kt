/*
 * Shows a full-screen 4-column grid of clue roles, each group introduced by a header row, with the
 * rows built once from ResourceManager.clueRoleList. Tapping any cell opens a
 * SelectClueRoleDialog, which is created once and shown through one cached popup. Roles picked in
 * that dialog are passed on to onItemClickListener. notifyUser keeps both views in sync: it
 * forwards the user to the nested dialog, records the user under the entry whose role matches
 * their roleId, removes them from every other entry, and then redraws the grid.
 */
package com.garsatix.game.nor.selectrole

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.ClueRoleUserBean
import com.garsatix.game.bean.Role
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.bean.User
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView

class ShowClueRoleDialog(
    context: Context,
    private val isOB: Boolean = false,
    private val theaterId: String?,
    private val roomId: String?,
    private val flowId: String?
) :
    FullScreenPopupView(context) {
    /**
     * Its view type 1 marks header rows, and the grid's span lookup reads it to size cells.
     */
    val adapter = ClueInfoAdapter()
    var onItemClickListener: ((Role) -> Unit)? = null
    private var popupView: BasePopupView? = null
    private var selectClueRoleDialog: SelectClueRoleDialog? = null
    /**
     * Flat list of header rows (label only) and role rows; the adapter receives it through setData
     * and notifyUser edits it in place.
     */
    private val data = mutableListOf<ClueRoleUserBean>()

    override fun getImplLayoutId(): Int {
        return R.layout.view_clue_select_role
    }

    override fun onCreate() {
        super.onCreate()
        val mRecyclerClue = findViewById<RecyclerView>(R.id.mRecyclerClue)
        initClueView(mRecyclerClue)
    }

    private fun initClueView(mRecyclerClue: RecyclerView) {
        // With four columns, a group of three roles takes one full-width header row and then three
        // of the four cells in the next row.
        val layoutManager2 = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        // Section headers (view type 1) span the whole row
        layoutManager2.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 1) {
                    4
                } else {
                    1
                }
            }
        }
        mRecyclerClue.layoutManager = layoutManager2
        // initData must fill the list before setData hands it to the adapter.
        initData()
        adapter.setData(data)
        mRecyclerClue.adapter = adapter
        adapter.onItemClick = (object : (ClueRoleUserBean) -> Unit {
            override fun invoke(data: ClueRoleUserBean) {
                createDialog()
                // The popup is built only on the first tap; later taps show the same instance, so
                // users already sent to the nested dialog stay visible.
                if (popupView == null) {
                    popupView = XPopup.Builder(context)
                        .hasNavigationBar(false)
                        .hasStatusBar(false)
                        .asCustom(
                            selectClueRoleDialog
                        ).show()
                } else {
                    popupView?.show()
                }

            }
        })
    }

    /**
     * The dialog is constructed once, but the listener is reassigned on every call.
     */
    private fun createDialog() {
        if (selectClueRoleDialog == null) {
            selectClueRoleDialog = SelectClueRoleDialog(context, isOB,theaterId,roomId,flowId)
        }
        selectClueRoleDialog?.onItemClickListener = (object : (Role) -> Unit {
            override fun invoke(p1: Role) {
                onItemClickListener?.invoke(p1)
            }
        })
    }

    /**
     * Creating the dialog here means user updates reach it even before it is first opened. For
     * example, a user moving from role A to role B is removed from A's entry and added to B's
     * entry.
     */
    fun notifyUser(user: User) {
        createDialog()
        selectClueRoleDialog?.notifyUser(user)
        data.forEach { clueRoleUserBean ->
            if (clueRoleUserBean.role?.roleId == user.roleId) {
                if (clueRoleUserBean.user == null) {
                    clueRoleUserBean.user = mutableListOf()
                }
                // The userId check stops the same user from being listed twice under one role.
                if (clueRoleUserBean.user?.none { it.userId == user.userId } == true) {
                    clueRoleUserBean.user?.add(user)
                }
            } else {
                // Removing through the iterator allows deletion while looping, and it removes
                // every matching userId.
                clueRoleUserBean.user?.iterator()?.let {
                    while (it.hasNext()) {
                        if (it.next().userId == user.userId) {
                            it.remove()
                        }
                    }
                }

            }

        }
        // The whole grid is refreshed, because any number of entries may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun initData() {
        // This guard stops a repeated onCreate from appending the groups a second time.
        if (data.isNotEmpty()) {
            return
        }
        val list = ResourceManager.clueRoleList
        // If there is no role list, the data stays empty, so the next call tries again.
        if (list != null) {
            data.clear()
            val malelist = list.filter {
                it.gender == 1
            }
            val femalelist = list.filter {
                it.gender == 2
            }
            val otherlist = list.filter {
                it.gender != 2 && it.gender != 1
            }
            // The header is added only before a group's first role, so an empty group gets no
            // header; groups appear in the order gender 1, then gender 2, then every other value.
            malelist.forEachIndexed { index, role ->
                if (index == 0) {
                    data.add(ClueRoleUserBean(null, null, "男性角色"))
                }
                data.add(ClueRoleUserBean(null, role, null))
            }
            femalelist.forEachIndexed { index, role ->
                if (index == 0) {
                    data.add(ClueRoleUserBean(null, null, "女性角色"))
                }
                data.add(ClueRoleUserBean(null, role, null))

            }
            otherlist.forEachIndexed { index, role ->
                if (index == 0) {
                    data.add(ClueRoleUserBean(null, null, "其他角色"))
                }
                data.add(ClueRoleUserBean(null, role, null))
            }

        }
    }

    /**
     * Only the nested role popup is dismissed; if it was never shown, the call does nothing.
     */
    fun dismissSelectRoleDialog() {
        popupView?.smartDismiss()
    }
}
