/*
 * Shows a picture in a rotate or crop editor, chosen by the "type" intent extra, and saves the
 * edited result. init loads the bitmap on a background thread and puts the matching control
 * fragment into the container; the fragments call setCrop or setxztype back on this activity. The
 * save button only triggers showVideoAd, while the actual save, media scan and finish run in
 * adCloseCallBack. Back presses ask for confirmation first.
 */
package com.ps.image.rnine.activity

import android.view.View
import android.widget.Toast
import com.muzhi.camerasdk.library.utils.PhotoUtils
import com.ps.image.rnine.R
import com.ps.image.rnine.ad.AdActivity
import com.ps.image.rnine.base.BaseFragment
import com.ps.image.rnine.fragment.CropFragment
import com.ps.image.rnine.fragment.RotateFragment
import com.ps.image.rnine.util.BeautyUtil
import com.ps.image.rnine.data.MediaUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yyx.beautifylib.view.CropImageView
import kotlinx.android.synthetic.main.activity_jq.*

class JqActivity : AdActivity() {
    // Set in init from the intent extra before any edit runs; setxztype reads the original file
    // from it again on every change.
    lateinit var picturePath: String
    private var cropFragment: CropFragment? = null
    private var rotateFragment: RotateFragment? = null
    private var currentFragment: BaseFragment? = null //当前选中的fragement
    // Accumulated rotation in degrees: plus or minus 90 per step and never wrapped, so four right
    // turns give 360.
    private var jd = 0
    private var czfz = false
    private var zyfz = false
    private var type = 4

    override fun init() {
        // A missing extra gives 0, so only an explicit 4 opens rotate mode and any other value
        // opens crop mode; the field's initial 4 is always overwritten.
        type = intent.getIntExtra("type", 0)
        if (type == 4) {
            topBar.setTitle("旋转")
        } else {
            topBar.setTitle("裁剪")
        }
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightImageButton(R.mipmap.save_write, R.id.top_bar_right_image)
            .setOnClickListener { showVideoAd() }
        val paths = intent.getStringExtra("picturePath")
        // Without a path there is nothing to edit, so the activity closes and the rest of init is
        // skipped.
        if (paths.isNullOrEmpty()) {
            finish()
            return
        }
        picturePath = paths
        showLoading("")
        // Decoding runs off the main thread, and the view is only touched inside runOnUiThread.
        Thread {
            val bit = PhotoUtils.getBitmap(picturePath)
            runOnUiThread {
                hideLoading()
                biv_picture_edit.setImage(BeautyUtil.toHorVerMirror(this, bit, true, true))
                biv_picture_edit.setImage(BeautyUtil.toHorVerMirror(this, bit, false, false))
            }
        }.start()
        if (cropFragment == null) //创建对应的Fragment
            cropFragment = CropFragment(this)
        if (rotateFragment == null) //创建对应的Fragment
            rotateFragment = RotateFragment(this)
        // The container shows only one of the two fragments at a time.
        if (type == 4) {
            updateFragment(rotateFragment!!)
        } else {
            updateFragment(cropFragment!!)
        }
        // Crop starts switched off; setCrop turns it on when the crop fragment picks a mode.
        biv_picture_edit.isPaint(false)
        biv_picture_edit.isCrop(false)
        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    /**
     * 修改显示的内容 不会重新创建
     */
    private fun updateFragment(fragment: BaseFragment) {
        // Reuses fragment instances: the first call adds them and later calls show them, so their
        // state is kept.
        val transaction = supportFragmentManager.beginTransaction()
        //如果之前没有添加过
        if (fragment.isAdded == false) {
            transaction.add(R.id.fl_picture_edit, fragment)
            //隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.show(fragment)
        }
        // Hides the previous fragment only when it differs from the new one, so calling this twice
        // with the same fragment does not hide it.
        if (currentFragment != null && currentFragment !== fragment) {
            transaction.hide(currentFragment!!)
        }
        currentFragment = fragment
        transaction.commit()
        // The container becomes visible 100 ms after the commit is scheduled.
        fl_picture_edit.postDelayed({
            fl_picture_edit.visibility = View.VISIBLE
        }, 100)
    }

    fun setCrop(model: CropImageView.CropMode) {
        biv_picture_edit.isCrop(true)
        biv_picture_edit.setCropMode(model)
    }

    /**
     * 旋转 翻转
     */
    fun setxztype(model: Int) {
        // Every step rebuilds the image from the file at picturePath with the combined state. Two
        // model 1 calls and one model 2 call give jd = 90; an unknown model changes nothing but
        // still reloads the image.
        biv_picture_edit.isCrop(false)
        when (model) {
            1 -> jd += 90
            2 -> jd -= 90
            3 -> czfz = !czfz
            4 -> zyfz = !zyfz
        }
        val b = PhotoUtils.getBitmap(picturePath)
        biv_picture_edit.setImage(BeautyUtil.toVMirrorRotate(this, b, zyfz, czfz, jd))
    }


    override fun doOnBackPressed() {
        // Leaves only when "确定" is chosen; "取消" just closes the dialog.
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage("确认退出图片编辑？")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                dialog.dismiss()
                super.doOnBackPressed()
            }
            .show()
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Saves what the editor view currently shows, then has the media store scan that path.
        val path: String = biv_picture_edit.save()
        MediaUtils.scanFile(this, path)
        Toast.makeText(this, "保存成功！", Toast.LENGTH_LONG).show()
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jq
    }
}
