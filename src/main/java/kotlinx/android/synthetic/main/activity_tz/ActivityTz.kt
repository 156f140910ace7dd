// Stands in for the kotlin-android-extensions synthetic properties of layout activity_tz.
package kotlinx.android.synthetic.main.activity_tz

import android.app.Activity
import android.widget.FrameLayout
import com.ps.image.rnine.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.yyx.beautifylib.view.BeautifyImageView

/**
 * The same ids and types as the activity_jq set, declared again in this package; a file's import
 * decides which set it uses.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)
/**
 * A missing biv_picture_edit id makes this non-null getter throw.
 */
val Activity.biv_picture_edit: BeautifyImageView get() = findViewById(R.id.biv_picture_edit)
val Activity.fl_picture_edit: FrameLayout get() = findViewById(R.id.fl_picture_edit)
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)
val Activity.bannerView2: FrameLayout get() = findViewById(R.id.bannerView2)
