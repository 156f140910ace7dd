// Stands in for the kotlin-android-extensions synthetic properties of layout activity_pic.
package kotlinx.android.synthetic.main.activity_pic

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ps.image.rnine.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Each getter calls findViewById on whatever Activity it is read from, so reading these outside
 * the activity_pic layout throws for a missing id.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)
val Activity.iv_banner: ImageView get() = findViewById(R.id.iv_banner)
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)
val Activity.bannerView2: FrameLayout get() = findViewById(R.id.bannerView2)
/**
 * These ids are typed as TextView here, so a view of another class under one of them fails with
 * ClassCastException when read.
 */
val Activity.qib_gs: TextView get() = findViewById(R.id.qib_gs)
val Activity.qibys1: TextView get() = findViewById(R.id.qibys1)
val Activity.qib_start: TextView get() = findViewById(R.id.qib_start)
val Activity.qibys: TextView get() = findViewById(R.id.qibys)
val Activity.qibgjys: TextView get() = findViewById(R.id.qibgjys)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
