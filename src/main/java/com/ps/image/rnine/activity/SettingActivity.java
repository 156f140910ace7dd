/*
 * Screen that only hosts SettingFragment in its container.
 */
package com.ps.image.rnine.activity;

import com.ps.image.rnine.R;
import com.ps.image.rnine.base.BaseActivity;
import com.ps.image.rnine.fragment.SettingFragment;

/**
 * 设置页，内容是 SettingFragment。
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        // Uses replace rather than add, so the container holds only this fragment after the
        // commit.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.setting_container, new SettingFragment())
                .commit();
    }
}
