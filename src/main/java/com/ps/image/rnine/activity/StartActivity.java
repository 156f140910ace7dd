package com.ps.image.rnine.activity;

import com.ps.image.rnine.R;
import com.ps.image.rnine.base.BaseActivity;
import com.ps.image.rnine.view.PrivacyDialog;

import g.m;

import org.jetbrains.anko.g.a;

public final class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        // If showPrivacy returns false, LauncherActivity.class is passed to a.c at once and this
        // activity finishes. Otherwise the dialog decides: negative only finishes, and positive
        // does the same as the false case.
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                a.c(StartActivity
                        .this, LauncherActivity.class, new m[0]);
                finish();

            }
        })) {
            a.c(this, LauncherActivity.class, new m[0]);
            finish();
        }

    }
}
