/*
 * Shows the image of a MediaModel passed in by intent and saves a copy of it as JPG or PNG at one
 * of two quality values. The format popup writes its choice to newtype and the two quality buttons
 * write to iszlys. The start button reads both, then calls zlysa, which decodes the source, saves
 * it through BitmapUtils and reports the result in a toast. The model has to be put in the intent
 * by show() before init runs, because init reads it only once.
 */
package com.ps.image.rnine.activity

import android.content.Context
import android.text.TextUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.bumptech.glide.Glide
import com.ps.image.rnine.App
import com.ps.image.rnine.R
import com.ps.image.rnine.ad.AdActivity
import com.ps.image.rnine.entity.MediaModel
import com.ps.image.rnine.data.FileUtils
import com.ps.image.rnine.data.BitmapUtils
import com.ps.image.rnine.util.ToastUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import kotlinx.android.synthetic.main.activity_pic.*
import org.jetbrains.anko.startActivity
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

class PicActivity : AdActivity() {

    /**
     * Path of the source image, read from the MediaModel in init and decoded again on every
     * conversion.
     */
    private var oldpath: String = ""
    /**
     * Path returned by the last BitmapUtils save; a null here is reported as a failed conversion.
     */
    var newpath: String? = ""
    private var oldtype: String = ""
    /**
     * Index of the chosen format in the popup list: 0 saves as JPG, 1 as PNG. It starts at 0, so
     * JPG is used when the user never opens the popup.
     */
    var newtype: Int = 0
    /**
     * True makes the start button pass quality 60, false makes it pass 80. The qibys and qibgjys
     * buttons toggle it.
     */
    private var iszlys = true
    var mNormalPopup: QMUIPopup? = null
    private val data = ArrayList<String>()


    override fun getLayoutId(): Int {
        return R.layout.activity_pic
    }

    override fun init() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle("格式转换")

        // The key is the companion constant that show() uses when it writes the extra.
        val m = intent.getParcelableExtra<MediaModel>(paramMediaModel)
        // If the extra is missing, m is null and Kotlin's null.toString() stores the text "null"
        // as the path.
        oldpath = m?.path.toString()
        oldtype = m?.name.toString()
        Glide.with(mActivity).load(oldpath).into(iv_banner)

        showSecondPageAd_TwoBanner(bannerView, bannerView2)

        // Each click builds a new list and popup and marks qib_gs as selected and qibys1 as
        // unselected.
        qib_gs.setOnClickListener { view ->
            qibys1.setBackgroundResource(R.mipmap.jx_u)
            qib_gs.setBackgroundResource(R.mipmap.jx_s)
            val types: MutableList<String> = ArrayList()
            types.add("JPG")
            types.add("PNG")
            val adapter =
                ArrayAdapter<String>(mActivity, R.layout.simple_list_item, types)
            // Position indexes types, so tapping "PNG" gives position 1, which selects the savePng
            // branch in zlysa.
            val listener = AdapterView.OnItemClickListener { adapterView, itemView, position, id ->
                if (mNormalPopup != null) mNormalPopup!!.dismiss()
                newtype = position
                tv_name.text = types[position] as CharSequence?
            }
            mNormalPopup = QMUIPopups.listPopup(mActivity,
                QMUIDisplayHelper.dp2px(mActivity, 150),
                QMUIDisplayHelper.dp2px(mActivity, 300),
                adapter,
                listener)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(mActivity, 5))
                .skinManager(QMUISkinManager.defaultInstance(mActivity))
                .onDismiss {
                }
                .show(view)
        }

        qibys1.setOnClickListener {
            qibys1.setBackgroundResource(R.mipmap.jx_s)
            qib_gs.setBackgroundResource(R.mipmap.jx_u)
        }

        // With the default state, iszlys true and newtype 0, a tap saves a JPG with quality 60.
        qib_start.setOnClickListener {
            if (iszlys) {
                //压缩
                zlysa(60)
            } else {
                //压缩
                zlysa(80)
            }

        }

        qibys.setOnClickListener {
            qibys.setBackgroundResource(R.mipmap.jx_s)
            qibgjys.setBackgroundResource(R.mipmap.jx_u)
            iszlys = true
        }

        qibgjys.setOnClickListener {
            qibys.setBackgroundResource(R.mipmap.jx_u)
            qibgjys.setBackgroundResource(R.mipmap.jx_s)
            iszlys = false
        }

    }

    private fun zlys() {
        if (newtype == 0) {
            newpath = BitmapUtils.saveJpg(mActivity, BitmapUtils.decodeFile(oldpath))
        } else if (newtype == 1) {
            newpath = BitmapUtils.savePng(mActivity, BitmapUtils.decodeFile(oldpath))
        }
        Luban.with(this)
            .load(newpath)
            .ignoreBy(50)
            .setTargetDir(App.getContext().imgPath)
            .filter {
                !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    runOnUiThread {
                        showLoading("转换中")
                    }
                }

                override fun onSuccess(file: File?) {
                    FileUtils.deleteFile(newpath)
                    runOnUiThread {
                        hideLoading()
                        ToastUtils.show("转换成功")
                    }
                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        hideLoading()
                        ToastUtils.show("转换失败")
                    }
                }

            }).launch()
    }


    /**
     * Runs on the calling thread, the UI thread here, and decodes and saves the file
     * synchronously. A newtype other than 0 or 1 leaves newpath as it was.
     */
    private fun zlysa(quality: Int) {
        if (newtype == 0) {
            newpath =
                BitmapUtils.saveJpg(mActivity, BitmapUtils.decodeFile(oldpath), quality)
        } else if (newtype == 1) {
            newpath =
                BitmapUtils.savePng(mActivity, BitmapUtils.decodeFile(oldpath), quality)
        }
        // Success is judged only by whether the save returned a path.
        ToastUtils.show(if (newpath != null) "转换成功" else "转换失败")
    }


    companion object {
        private const val paramFlag = "FLAG"
        private const val paramMediaModel = "MediaModel"

        /**
         * Starts PicActivity with the flag and model as extras. The safe call skips the start when
         * context is null.
         */
        fun show(
            context: Context?,
            flag: Int,
            model: MediaModel?
        ) {
            context?.startActivity<PicActivity>(paramFlag to flag,
                paramMediaModel to model)
        }
    }


}
