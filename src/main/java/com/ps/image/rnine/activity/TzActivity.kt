/*
 * Lets the user place stickers on one picture and save the result after an ad. init reads the
 * picturePath extra, closes at once if it is empty or missing, loads the picture into the editing
 * view with paint and crop turned off, and shows the stickers fragment. The save button starts a
 * video ad, and saving happens only in adCloseCallBack: stickers are locked, the image is written,
 * the media store is told and the activity finishes.
 */
package com.ps.image.rnine.activity

import android.view.View
import android.widget.Toast
import com.ps.image.rnine.R
import com.ps.image.rnine.ad.AdActivity
import com.ps.image.rnine.base.BaseFragment
import com.ps.image.rnine.fragment.StickersFragment
import com.ps.image.rnine.data.MediaUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.android.synthetic.main.activity_tz.*

class TzActivity : AdActivity() {
    private var picturePath: String? = null
    private var stickersFragment: StickersFragment? = null
    private var currentFragment: BaseFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_tz
    }

    override fun init() {
        topBar.setTitle("贴纸")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightImageButton(R.mipmap.save_write, R.id.top_bar_right_image).setOnClickListener { showVideoAd() }
        val path = intent.getStringExtra("picturePath")
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        picturePath = path
        showLoading("")
        // The thread does no work of its own and only posts back, so the image is set on the main
        // thread after init returns, once the loading indicator is up.
        Thread {
            runOnUiThread {
                hideLoading()
                biv_picture_edit.setImage(path)
            }
        }.start()
        if (stickersFragment == null) {
            stickersFragment = StickersFragment(this)
        }
        updateFragment(stickersFragment!!)
        biv_picture_edit.isPaint(false)
        biv_picture_edit.isCrop(false)
        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    // Shows the fragment if already added or adds it into fl_picture_edit, hides whichever
    // fragment was current before, and reveals the container 100 ms after committing.
    private fun updateFragment(targetFragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            transaction.add(R.id.fl_picture_edit, targetFragment)
        }
        if (currentFragment != null && currentFragment != targetFragment) {
            transaction.hide(currentFragment!!)
        }
        currentFragment = targetFragment

        transaction.commit()

        fl_picture_edit.postDelayed({
            fl_picture_edit.visibility = View.VISIBLE
        }, 100)
    }

    fun addStickers(resource: Int) {
        biv_picture_edit.addSticker(resource)
    }

    override fun doOnBackPressed() {
        QMUIDialog.MessageDialogBuilder(this)
                .setMessage("确认退出图片编辑？")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    // The parent back handling runs only after the user confirms; the top-bar back
                    // button calls finish() directly and skips this dialog.
                    super.doOnBackPressed()
                }
                .show()
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Stickers are locked first; save() then returns the written file's path, which is passed
        // to the media scanner.
        biv_picture_edit.stickerLocked(true)
        val targetSavePath = biv_picture_edit.save()
        MediaUtils.scanFile(this, targetSavePath)
        Toast.makeText(this, "保存成功！", Toast.LENGTH_LONG).show()
        finish()
    }

}
