/*
 * Runs one scenario over fourteen remote-control screens. Each screen is started with a brand
 * title and must show it in its top bar. A tap on the start-detection button must show a loading
 * dialog. Exactly five seconds later the screen must dismiss the dialog and toast that no device
 * of its kind was found.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OperateActivityTest {

    /**
     * Each row is {activity class, expected toast text}. The texts all differ, which lets the
     * check at 4999 ms tell this screen's toast from the one left by the previous row.
     */
    private static final Object[][] SCREENS = {
            {OperateKtActivity.class, "未检测到空调设备"},
            {OperateTvActivity.class, "未检测到电视设备"},
            {OperateDvdActivity.class, "未检测到DVD设备"},
            {OperateJdActivity.class, "未检测到机顶盒设备"},
            {OperateTyyActivity.class, "未检测到投影仪设备"},
            {OperateSdActivity.class, "未检测到扫地机器人设备"},
            {OperateHotActivity.class, "未检测到热水器"},
            {OperateCzActivity.class, "未检测到插座"},
            {OperateDpActivity.class, "未检测到灯泡"},
            {OperateJhActivity.class, "未检测到净化设备"},
            {OperateYxActivity.class, "未检测到音响设备"},
            {OperateSxtActivity.class, "未检测到摄像头"},
            {OperateDfbActivity.class, "未检测到电饭煲"},
            {OperateFsActivity.class, "未检测到风扇设备"},
    };

    @Test
    public void startShowsDetectingThenNotFoundToast() {
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "品牌");
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            assertEquals("品牌", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString());
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
            // The first match is taken as the start button.
            activity.getWindow().getDecorView().findViewsWithText(found, "开始检测", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();

            Dialog loading = ShadowDialog.getLatestDialog();
            ArrayList<View> tip = new ArrayList<>();
            loading.getWindow().getDecorView().findViewsWithText(tip, "正在检测...", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(loading.isShowing() && !tip.isEmpty());
            // Idling 4999 ms and then 1 ms pins the delay: the toast must be absent just before
            // 5000 ms of looper time and present at it.
            ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
            assertNotEquals(screen[1], ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            assertEquals(screen[1], ShadowToast.getTextOfLatestToast());
            // The dialog must already be gone in the same step that shows the toast.
            assertFalse(loading.isShowing());
        }
    }
}
