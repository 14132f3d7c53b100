/*
 * Collects feedback text, a type and up to two uploaded pictures, then submits them. Picking a
 * picture goes from the gallery to launcherResult to vm.uploadImg; the uploaded url comes back
 * through uploadImgReuslt and is appended to uploadList after the add slot. Submitting needs
 * non-blank text. It joins the picture urls with commas and sends them with the room id extra
 * (empty when absent) and the selected type. netLifeLD drives the loading dialog, and a successful
 * submit shows a toast and closes the screen.
 */
package com.garsatix.lib_main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.FeedBackUploadAdapter
import com.garsatix.lib_main.bean.CommentsProBean
import com.garsatix.lib_main.databinding.ActivityFeedbackBinding
import com.garsatix.lib_main.vm.FeedBackViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * Feedback (`/main/feedback`): a problem report or a suggestion with up to two pictures, sent
 * with the room it came from when a game room opened it (extra "feedback_roomid").
 */
class FeedBackActivity : BaseViewBindingActivity<ActivityFeedbackBinding>(),
    CommonTitleView.ShopTitleCall {

    private val vm by viewModels<FeedBackViewModel>()

    private lateinit var uploadAdapter: FeedBackUploadAdapter
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    // The add slot is always the first row; uploaded pictures follow it.
    private val uploadList = arrayListOf(CommentsProBean("", isAdd = true, isVideo = false))

    // 1 a problem, 2 a suggestion
    private var type = 1

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityFeedbackBinding =
        { inflater, _ -> ActivityFeedbackBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        // The launcher is registered in onCreate, before the screen starts, as
        // registerForActivityResult requires.
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val selectList = PictureSelector.obtainSelectorList(result.data)
            // The gallery is opened in single mode, so only the first pick is used; a cancel or an
            // empty selection uploads nothing.
            if (selectList.isNotEmpty()) vm.uploadImg(selectList[0].realPath)
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.titleBar.setCall(this)
        // Starts as a problem report, so the highlighted tab matches type's initial value of 1.
        selectType(1)
        binding.tvBug.singleClick { selectType(1) }
        binding.tvFeed.singleClick { selectType(2) }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 200; for example, 57 characters
                // show "57/200". This watcher does not enforce the limit.
                binding.tvNum.text = "${s?.length ?: 0}/200"
            }
        })

        uploadAdapter = FeedBackUploadAdapter(uploadList, R.layout.item_feedback_upload)
        binding.rvUpload.layoutManager = GridLayoutManager(this, 3)
        binding.rvUpload.adapter = uploadAdapter
        uploadAdapter.setOnItemClickListener { _, _, position ->
            // Only the add slot opens the gallery, and only while a row is left for the picture.
            if (uploadList[position].isAdd && uploadList.size < 3) {
                // The add slot plus two pictures makes a size of 3, so once two pictures are in, a
                // tap on the add slot does nothing.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureSelectorImageEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(launcherResult)
            }
        }
        // A child click removes the row at that position and redraws the whole grid.
        uploadAdapter.setOnItemChildClickListener { _, _, position ->
            uploadList.removeAt(position)
            uploadAdapter.notifyDataSetChanged()
        }

        binding.tvSubmit.singleClick {
            // Trimming makes whitespace-only input count as empty.
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.showShort(getString(R.string.feedback_toolow))
                return@singleClick
            }
            // The add slot is left out. Pictures with urls a and b give "a,b"; with no pictures
            // the string is empty.
            val fileUrls = uploadList.filter { !it.isAdd }.joinToString(",") { it.imgUrl }
            vm.feedBackSubmit(content, fileUrls, intent.getStringExtra("feedback_roomid") ?: "", type)
        }
    }

    private fun initObserve() {
        vm.netLifeLD.observe(this) {
            if (it) showLoadingDialog(getString(R.string.submiting)) else dismissLoadingDialog()
        }
        vm.uploadImgReuslt.observe(this) {
            // New pictures are appended after the add slot, so it stays the first row.
            uploadList.add(CommentsProBean(it.url, isAdd = false, isVideo = false))
            uploadAdapter.notifyDataSetChanged()
        }
        // A successful submit only shows a toast and closes; no result goes back to the caller.
        vm.feedBackReuslt.observe(this) {
            ToastUtils.showShort(getString(R.string.submit_success))
            finish()
        }
    }

    private fun selectType(type: Int) {
        this.type = type
        // Both tabs are set each time, so exactly one shows as selected.
        binding.tvBug.isSelected = type == 1
        binding.tvFeed.isSelected = type == 2
    }

    override fun leftClick() {
        finish()
    }
}
