// Stands in for the kotlin-android-extensions synthetic properties of layout activity_main.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.FrameLayout
import com.ps.image.rnine.R
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

/**
 * Nothing is cached: every read walks the view tree again, so code that reads pager in a loop
 * should keep it in a local.
 */
val Activity.pager: QMUIViewPager get() = findViewById(R.id.pager)
val Activity.tabs: QMUITabSegment get() = findViewById(R.id.tabs)
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)
val Activity.black_bg: FrameLayout get() = findViewById(R.id.black_bg)
