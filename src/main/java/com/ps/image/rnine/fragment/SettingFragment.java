/*
 * Settings screen with entries for feedback, two policy pages and a toggle for personalised
 * recommendations. The toggle's state is stored in TTAdManagerHolder. init paints the icon from
 * that state, and viewClick flips it, updating the icon and the stored value together.
 */
package com.ps.image.rnine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.FeedbackActivity;
import com.ps.image.rnine.activity.PrivacyActivity;
import com.ps.image.rnine.ad.TTAdManagerHolder;
import com.ps.image.rnine.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView((R.id.qib_user_notice))
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的");

        // Repaints the icon from the stored flag on every init, so it stays correct after the view
        // is recreated.
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle is shown only when the channel string resource equals one specific value. In
        // every other build it stays hidden, though it still carries the current icon.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.qib_user_notice,R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // Both policy entries open PrivacyActivity and differ only in the integer passed:
                // 0 for the privacy row, 1 for the policy row.
                PrivacyActivity.showRule(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), 1);
                break;
            case R.id.qib_user_notice:
                // Reads the stored flag rather than the icon, so each tap inverts the persisted
                // value and then sets the icon and toast to match it.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
