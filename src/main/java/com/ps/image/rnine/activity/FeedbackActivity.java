/*
 * Feedback screen. It requires both the content and contact fields before it shows a success tip,
 * clears the content box and closes. Submit clicks reach onViewClick through the binding class.
 */
package com.ps.image.rnine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ps.image.rnine.R;
import com.ps.image.rnine.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // If either field is empty, submission stops and a tip is shown anchored on the
            // content field.
            if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                showNormalTip(etContent, "请先填写意见或者联系方式");
                return;
            }

            showSuccessTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }


}
