/*
 * Turns taps on four buttons into an operation code that the host JqActivity receives through
 * setxztype. The binding class routes every button to onClick, which picks the code from the view
 * id. The host comes from the constructor or, after re-creation, from onAttach.
 */
package com.ps.image.rnine.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.JqActivity;
import com.ps.image.rnine.base.BaseFragment;

/**
 * 旋转页的按钮：右转、左转、上下翻转、左右翻转。
 */
public class RotateFragment extends BaseFragment {
    private JqActivity activity;

    /**
     * Used when the system re-creates the fragment; the host is then taken in onAttach.
     */
    public RotateFragment() {
    }

    public RotateFragment(JqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host passed to the constructor wins, and a context that is not a JqActivity leaves the
        // field null.
        if (activity == null && context instanceof JqActivity) {
            activity = (JqActivity) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rotate;
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.tv_rotate_right, R.id.tv_rotate_left, R.id.tv_flip_vertical, R.id.tv_flip_horizontal})
    public void onClick(View v) {
        // 1 右转，2 左转，3 上下翻转，4 左右翻转
        switch (v.getId()) {
            // Only these four ids are bound, so the host only ever receives 1 to 4.
            case R.id.tv_rotate_right:
                activity.setxztype(1);
                break;
            case R.id.tv_rotate_left:
                activity.setxztype(2);
                break;
            case R.id.tv_flip_vertical:
                activity.setxztype(3);
                break;
            case R.id.tv_flip_horizontal:
                activity.setxztype(4);
                break;
        }
    }
}
