// Stands in for the kotlin-android-extensions synthetic properties of layout activity_fun_to_video.
package kotlinx.android.synthetic.main.activity_fun_to_video

import android.app.Activity
import android.widget.FrameLayout
import com.ps.image.rnine.R
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * This extension works on every Activity, not only the one using this layout. Each read repeats
 * findViewById, and a missing id makes the non-null getter throw.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)
val Activity.empty_view: QMUIEmptyView get() = findViewById(R.id.empty_view)
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)
val Activity.bannerView2: FrameLayout get() = findViewById(R.id.bannerView2)
