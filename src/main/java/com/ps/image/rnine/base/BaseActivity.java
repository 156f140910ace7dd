/*
 * Gives screens a shared flow in which views are bound before init runs, so subclasses may touch
 * them there. It also keeps at most one loading dialog, shows tips that close after a delay, sends
 * the back key to doOnBackPressed, and turns permission requests into a call to
 * onPermissionSuccess that subclasses override.
 */
package com.ps.image.rnine.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ps.image.rnine.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds the views, then calls init().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mActivity;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void showLoading(String msg) {
        // Dismissing the previous dialog first keeps only one loading dialog, so hideLoading can
        // close it through the single field.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showNormalTip(View v, String msg) {
        showTip(v, msg, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    protected void showSuccessTip(View v, String msg) {
        showTip(v, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    /**
     * The tip closes itself after 1.5 s.
     */
    private void showTip(View v, String msg, int iconType) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // v only supplies the handler for the delayed dismiss; the tip itself belongs to this
        // activity.
        v.postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void onBackPressed() {
        // Subclasses change the back key by overriding doOnBackPressed; super.onBackPressed is not
        // called here.
        doOnBackPressed();
    }

    /**
     * 返回键，默认关闭页面
     */
    protected void doOnBackPressed() {
        finish();
    }

    /**
     * Calls onPermissionSuccess once all the permissions are granted.
     */
    protected void requestPermission(String... permissions) {
        MyPermissionsUtils.requestPermissionsTurn(this, this::onPermissionSuccess, permissions);
    }

    protected void onPermissionSuccess() {
    }
}
