/*
 * Adds HomeFrament to a bare activity and checks its greeting, its date line, its ten-item grid
 * and its settings icon. Expected texts are recomputed here from the current time in the GMT+8
 * zone. Each tap is followed by reading the intent the host activity was asked to start.
 */
package com.ps.image.rnine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.ChooseKtActivity;
import com.ps.image.rnine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {

    @Test
    public void greetsAndOpensBrandListAndSettings() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeFrament()).commitNow();
        ShadowLooper.idleMainLooper();

        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // The hour bands are 0 to 11, 12 to 13, 14 to 18 and 19 to 23; for example, hour 13 gives
        // the second greeting and hour 19 the last.
        String greeting = hour <= 11 ? "早上好！" : hour <= 13 ? "中午好！" : hour <= 18 ? "下午好！" : "晚上好！";
        assertEquals("Hi 主人" + greeting, ((TextView) host.findViewById(R.id.tv_npc)).getText().toString());
        // Calendar.MONTH counts from 0, hence the +1. DAY_OF_WEEK is 1 for Sunday, so subtracting
        // 1 indexes the first character of the weekday string.
        assertEquals((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日 星期"
                        + "日一二三四五六".charAt(now.get(Calendar.DAY_OF_WEEK) - 1),
                ((TextView) host.findViewById(R.id.tv_npc2)).getText().toString());

        RecyclerView grid = host.findViewById(R.id.tab_list);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Row 4 opens ChooseKtActivity and passes its own position as the int extra type.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent choose = shadowOf(host).getNextStartedActivity();
        assertEquals(ChooseKtActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(4, choose.getIntExtra("type", -1));

        host.findViewById(R.id.top_setting).performClick();
        ShadowLooper.idleMainLooper();
        Intent setting = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings screen is built from the very intent the fragment sent and must contain the
        // feedback view.
        assertNotNull(Robolectric.buildActivity(SettingActivity.class, setting).setup().get()
                .findViewById(R.id.feedback));
    }
}
