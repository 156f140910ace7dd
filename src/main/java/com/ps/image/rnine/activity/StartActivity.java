package com.ps.image.rnine.activity;

import com.ps.image.rnine.R;
import com.ps.image.rnine.base.BaseActivity;
import com.ps.image.rnine.view.PrivacyDialog;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        // If showPrivacy returns false, LauncherActivity.class is passed to internalStartActivity at once and this
        // activity finishes. Otherwise the dialog decides: negative only finishes, and positive
        // does the same as the false case.
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                AnkoInternals.internalStartActivity(StartActivity
                        .this, LauncherActivity.class, new Pair[0]);
                finish();

            }
        })) {
            AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[0]);
            finish();
        }

    }
}
