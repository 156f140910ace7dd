/*
 * Checks ChooseKtActivity against TYPES, whose row index is the "type" extra. For each type the
 * title reads 选择<kind>品牌, the list's first entry is the expected brand, and tapping it starts the
 * listed Operate activity with that brand as the "title" extra. Type 13, one past the table, gets
 * an empty list instead of an error.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.image.rnine.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChooseKtActivityTest {

    /**
     * Each row holds the kind named in the title, the first brand listed and the screen that brand
     * opens; rows 0 to 12 match types 0 to 12.
     */
    private static final Object[][] TYPES = {
            {"空调", "格力", OperateKtActivity.class},
            {"电视", "索尼", OperateTvActivity.class},
            {"DVD", "飞利浦", OperateDvdActivity.class},
            {"机顶盒", "小米", OperateJdActivity.class},
            {"投影仪", "雅图", OperateTyyActivity.class},
            {"扫地机器人", "斐纳", OperateSdActivity.class},
            {"热水器", "史密斯", OperateHotActivity.class},
            {"插座", "公牛", OperateCzActivity.class},
            {"灯泡", "公牛", OperateDpActivity.class},
            {"空气净化器", "飞利浦", OperateJhActivity.class},
            {"音响", "Bose博士", OperateYxActivity.class},
            {"摄像头", "海康威视", OperateSxtActivity.class},
            {"电饭煲", "美的", OperateDfbActivity.class},
    };

    private ChooseKtActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseKtActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ChooseKtActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeListsItsBrandsAndOpensItsOperateScreen() {
        for (int type = 0; type < TYPES.length; type++) {
            ChooseKtActivity activity = open(type);
            // Idling lets the list lay out, so the holder at position 0 exists below.
            ShadowLooper.idleMainLooper();
            String brand = (String) TYPES[type][1];
            // For example, type 0 expects the title 选择空调品牌.
            assertEquals("选择" + TYPES[type][0] + "品牌",
                    ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString());
            RecyclerView list = activity.findViewById(R.id.list);
            TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
            assertEquals(brand, first.getText().toString());
            first.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) TYPES[type][2]).getName(), next.getComponent().getClassName());
            assertEquals(brand, next.getStringExtra("title"));
        }
    }

    @Test
    public void typeOutsideTheListsLeavesItEmpty() {
        // 13 equals TYPES.length, so it is the first type with no list.
        assertEquals(0, ((RecyclerView) open(13).findViewById(R.id.list)).getAdapter().getItemCount());
    }
}
