/*
 * Turns a list of images into an MP4 video. init loads the image paths and, only if that succeeds,
 * calls save(), which leads into doSave. doSave copies the images on a background thread into the
 * cache temp folder under sequential names, then on the main thread passes EpEditor an
 * ffmpeg-style command that reads those frames back in order. On success or failure the temp
 * folder is cleared and empty_view shows the result; its loading state also blocks the back
 * button.
 */
package com.ps.image.rnine.activity

import android.content.Context
import android.widget.Toast
import com.ps.image.rnine.App
import com.ps.image.rnine.R
import com.ps.image.rnine.data.FileUtils
import com.ps.image.rnine.data.MediaUtils
import VideoHandle.EpEditor
import VideoHandle.OnEditorListener
import kotlinx.android.synthetic.main.activity_fun_to_video.*
import org.jetbrains.anko.startActivity
import java.util.ArrayList

class ToVideoActivity : BaseFunActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_fun_to_video
    }

    override fun init() {
        topBar.setTitle("图片转视频")
        topBar.addLeftBackImageButton().setOnClickListener { doOnBackPressed() }
        if (loadImagePaths()) {
            save()
        }
        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    override fun doSave() {
        Thread {
            // Example: three images become 0000.jpg, 0001.jpg and 0002.jpg, and all are copied
            // before the encoder command is issued.
            for (i in 0 until imagePaths.size) {
                // Frames are named 0000.jpg, 0001.jpg, ... to match the image2 input pattern
                val fileName = String.format("%04d", i)
                val targetPath = "${App.getContext().cacheTempPath}/$fileName.jpg"
                FileUtils.copyFile(imagePaths[i], targetPath)
                println(targetPath)
            }
            val targetFile = "${App.getContext().videoPath}/video_${FileUtils.generateFileName("")}.mp4"
            runOnUiThread {
                // -r 1 takes one input frame per second, so three images give roughly a
                // three-second clip; the %04d pattern must match the names written above.
                EpEditor.execCmd("-r 1 -f image2 -i ${App.getContext().cacheTempPath}/%04d.jpg -vcodec libx264 $targetFile", 0, object : OnEditorListener {
                    override fun onSuccess() {
                        // The temp folder is cleared in both outcomes so this run's frames are not
                        // picked up by the next run's %04d pattern.
                        FileUtils.deleteDirectory(App.getContext().cacheTempPath)
                        runOnUiThread {
                            MediaUtils.scanFile(mContext, targetFile)
                            empty_view.show("图片转视频成功~", "视频已保存, 可在我的相册中查看")
                        }
                    }

                    override fun onFailure() {
                        FileUtils.deleteDirectory(App.getContext().cacheTempPath)
                        runOnUiThread {
                            empty_view.show("图片转视频失败！", "请检查图片是否异常已处理过！")
                        }
                    }

                    override fun onProgress(v: Float) {
                        println("onProgress: $v")
                    }
                })
            }
        }.start()
    }

    override fun doOnBackPressed() {
        // Leaving is refused while the conversion is still shown as running.
        if (empty_view.isLoading) {
            Toast.makeText(this, "正在处理中，请稍后...", Toast.LENGTH_SHORT).show()
        } else {
            super.doOnBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context, paths: ArrayList<String>, title: String) {
            context.startActivity<ToVideoActivity>("imagePaths" to paths, "title" to title)
        }
    }
}
