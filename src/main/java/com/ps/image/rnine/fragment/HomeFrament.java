/*
 * Builds a home page from the current GMT+8 time and a fixed list of ten tab icons, then holds
 * back each navigation until a video ad closes. Two fields carry the choice across the ad:
 * checkedPos holds a tapped tab position and pendingAction holds 10 for the settings button, and
 * both are -1 when idle. init must run first because it wires both click paths. fragmentAdClose
 * reads the fields, starts at most one screen (a tab takes precedence over settings) and then
 * clears both.
 */
package com.ps.image.rnine.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.ChooseKtActivity;
import com.ps.image.rnine.activity.SettingActivity;
import com.ps.image.rnine.ad.AdFragment;
import com.ps.image.rnine.adapter.TabAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Home screen with a greeting, today's date and a three-column grid of tool tabs. Taps only record
 * what to do and call showVideoAd. fragmentAdClose later carries out the recorded action.
 */
public class HomeFrament extends AdFragment {
    private int checkedPos = -1;
    private String greeting;
    /**
     * The order here fixes each tab's position, and that position is what
     * ChooseKtActivity.Companion.start receives. Ten icons in three columns give four rows, with
     * one tab in the last row.
     */
    private Integer[] tabIcons = {R.mipmap.tab_cut_icon, R.mipmap.tab_bate_icon, R.mipmap.tab_filter_icon, R.mipmap.tab_mask_icon, R.mipmap.tab_hp_icon, R.mipmap.tab_blur_icon, R.mipmap.tab_collage_icon, R.mipmap.tab_e2_icon, R.mipmap.tab_pip_icon, R.mipmap.tab_frame_icon};
    @BindView(R.id.tab_list)
    RecyclerView tabList;
    private TabAdapter tabAdapter;
    private int pendingAction = -1;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_npc)
    TextView tvNpc;
    @BindView(R.id.tv_npc2)
    TextView tvNpc2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        Calendar instance = Calendar.getInstance();
        // The time zone is fixed to GMT+8 rather than taken from the device, so the date and
        // greeting follow that zone wherever the device is.
        instance.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // MONTH is zero-based, hence the +1. DAY_OF_WEEK gives 1 for Sunday, and HOUR_OF_DAY 0–23.
        String month = String.valueOf(instance.get(Calendar.MONTH) + 1);
        String day = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
        String weekDay = String.valueOf(instance.get(Calendar.DAY_OF_WEEK));
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        // Turns the numeric weekday into the Chinese day character used after 星期. Sunday's 1
        // becomes 日 and Monday's 2 becomes 一.
        if ("1".equals(weekDay)) {
            weekDay = "日";
        } else if ("2".equals(weekDay)) {
            weekDay = "一";
        } else if ("3".equals(weekDay)) {
            weekDay = "二";
        } else if ("4".equals(weekDay)) {
            weekDay = "三";
        } else if ("5".equals(weekDay)) {
            weekDay = "四";
        } else if ("6".equals(weekDay)) {
            weekDay = "五";
        } else if ("7".equals(weekDay)) {
            weekDay = "六";
        }
        // The ranges are checked in order and share their edges, so the first match wins: hour 11
        // gives the morning greeting, 13 the noon one and 18 the afternoon one.
        if (hour >= 0 && hour <= 11) {
            this.greeting = "早上好！";
        } else if (hour >= 11 && hour <= 13) {
            this.greeting = "中午好！";
        } else if (hour >= 13 && hour <= 18) {
            this.greeting = "下午好！";
        } else if (hour >= 18 && hour <= 24) {
            this.greeting = "晚上好！";
        }
        this.tvNpc.setText("Hi 主人" + this.greeting);
        // For example, Wednesday 5 March yields 3月5日 星期三.
        this.tvNpc2.setText(month + "月" + day + "日 星期" + weekDay);
        // Settings goes through the same ad gate as the tabs instead of opening directly.
        this.topBar.addLeftImageButton(R.mipmap.setting_icon, R.id.top_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFrament.this.onSettingClick(view);
            }
        });
        this.tabList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.tabAdapter = new TabAdapter(Arrays.asList(this.tabIcons));
        this.tabList.setAdapter(this.tabAdapter);
        this.tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only records the position. Opening the tool happens in fragmentAdClose.
                HomeFrament.this.checkedPos = position;
                HomeFrament.this.showVideoAd();
            }
        });
    }

    private void onSettingClick(View view) {
        // 10 marks a pending jump to the settings page
        this.pendingAction = 10;
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to topBar queues the navigation on the UI thread's message queue.
        this.topBar.post(new Runnable() {
            @Override
            public void run() {
                if (HomeFrament.this.checkedPos != -1) {
                    Log.d("Tag", "checkPos=" + HomeFrament.this.checkedPos);
                    ChooseKtActivity.Companion.start(HomeFrament.this.getActivity(), HomeFrament.this.checkedPos);
                } else if (HomeFrament.this.pendingAction == 10) {
                    HomeFrament.this.startActivity(new Intent(HomeFrament.this.getContext(), SettingActivity.class));
                }
                // Both fields are cleared whether or not anything started, so a later ad close
                // with no new tap does nothing.
                HomeFrament.this.pendingAction = -1;
                HomeFrament.this.checkedPos = -1;
            }
        });
    }
}
