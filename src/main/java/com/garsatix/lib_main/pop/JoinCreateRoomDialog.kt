/*
 * Full-screen popup that offers a join-room entry and, only when UserInfo.isDM() is true, a
 * create-room entry, each opening an ARouter route. onCreate binds the layout, reads the slide
 * distance, wires the clicks and starts the enter animation. The close icon runs the exit
 * animation, and the join layout's exit set calls dismiss() when it ends. Every animator that is
 * started is kept in a field so onDismiss can cancel any that are still running.
 */
package com.garsatix.lib_main.pop

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.DialogJoinCreateRoomBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class JoinCreateRoomDialog(mContext: Context) : FullScreenPopupView(mContext) {
    /**
     * Every enter and exit animator uses this length in milliseconds, so they all finish together.
     */
    private val animationDuration = 300L

    /**
     * Stays null until onCreate binds popupImplView; each method returns early while it is null.
     */
    private var binding: DialogJoinCreateRoomBinding? = null

    /**
     * Distance in pixels that the entries slide. The enter animation moves them from offsetY up to
     * 0, and the exit animation moves them from 0 back down to offsetY.
     */
    private var offsetY = 0f

    /**
     * These are held only so onDismiss can cancel them; the create sets stay null for users who
     * are not DM.
     */
    private var enterAnimaJoin: AnimatorSet? = null
    private var enterAnimaCreate: AnimatorSet? = null
    private var enterAnimaClose: ObjectAnimator? = null
    private var exitAnimaClose: ObjectAnimator? = null
    private var exitAnimaJoin: AnimatorSet? = null
    private var exitAnimaCreate: AnimatorSet? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_join_create_room
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogJoinCreateRoomBinding.bind(popupImplView)
        // getDimension returns pixels, so the slide distance scales with screen density. It must
        // be read before enterAnimaStart, which uses it as the starting translation.
        offsetY = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_306)
        initView()
        enterAnimaStart()
    }

    private fun initView() {
        val binding = this.binding ?: return
        // Hiding the create entry here matches the isDM checks in both animations, which skip it.
        if (!UserInfo.isDM())
            binding.mLayoutCreate.visibility = View.GONE

        binding.mLayoutJoin.singleClick {
            ARouter.getInstance().build("/main/joinRoom")
                .navigation()
        }
        binding.mLayoutCreate.singleClick {
            ARouter.getInstance().build("/game/selectTheater")
                .withInt("type", 2)
                .navigation()
        }
        binding.mIvClose.singleClick {
            // Dismissal is not immediate: it waits for the join exit set to end.
            exitAnimaStart()
        }
    }

    /**
     * 进入动画
     */
    private fun enterAnimaStart() {
        val binding = this.binding ?: return
        // The close icon turns from 0 to 45 degrees on entry, and exitAnimaStart turns it back
        // from 45 to 0.
        val rotationAnima = ObjectAnimator.ofFloat(binding.mIvClose, "rotation", 0f, 45f).also {
            it.duration = animationDuration
            it.start()
        }
        enterAnimaClose = rotationAnima

        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.mLayoutJoin, "translationY", offsetY, 0f)
                    .setDuration(animationDuration),
                ObjectAnimator.ofFloat(binding.mLayoutJoin, "alpha", 0f, 1f)
                    .setDuration(animationDuration)
            )
            start()
        }.let {
            enterAnimaJoin = it
        }

        // This is the same check as in initView, so the hidden create layout is never animated.
        if (UserInfo.isDM()) {
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding.mLayoutCreate, "translationY", offsetY, 0f)
                        .setDuration(animationDuration),
                    ObjectAnimator.ofFloat(binding.mLayoutCreate, "alpha", 0f, 1f)
                        .setDuration(animationDuration)
                )
                start()
            }.let {
                enterAnimaCreate = it
            }
        }
    }

    /**
     * 退出动画
     */
    private fun exitAnimaStart() {
        val binding = this.binding ?: return
        val rotationAnima = ObjectAnimator.ofFloat(binding.mIvClose, "rotation", 45f, 0f).also {
            it.duration = animationDuration
            it.start()
        }
        exitAnimaClose = rotationAnima

        AnimatorSet().also {
            // Only the join set carries this listener. Because every exit animator shares
            // animationDuration, the create set and the rotation end at about the same time
            // dismiss() is called.
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            it.playTogether(
                ObjectAnimator.ofFloat(binding.mLayoutJoin, "translationY", 0f, offsetY)
                    .setDuration(animationDuration),
                ObjectAnimator.ofFloat(binding.mLayoutJoin, "alpha", 1f, 0f)
                    .setDuration(animationDuration)
            )
            it.start()
        }.let {
            exitAnimaJoin = it
        }

        if (UserInfo.isDM()) {
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding.mLayoutCreate, "translationY", 0f, offsetY)
                        .setDuration(animationDuration),
                    ObjectAnimator.ofFloat(binding.mLayoutCreate, "alpha", 1f, 0f)
                        .setDuration(animationDuration)
                )
                start()
            }.let {
                exitAnimaCreate = it
            }
        }
    }

    /**
     * This cancels enter and exit animators that may still be running when the popup closes by a
     * path other than the close icon. Fields that are still null are skipped.
     */
    override fun onDismiss() {
        super.onDismiss()
        enterAnimaJoin?.cancel()
        enterAnimaCreate?.cancel()
        enterAnimaClose?.cancel()
        exitAnimaClose?.cancel()
        exitAnimaJoin?.cancel()
        exitAnimaCreate?.cancel()
    }
}
