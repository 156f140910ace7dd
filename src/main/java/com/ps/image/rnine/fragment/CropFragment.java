/*
 * Shows the ratio buttons of the crop page and passes each tap to the host JqActivity as a
 * CropImageView crop mode. The host comes from the constructor or, when the system rebuilds the
 * fragment with the empty constructor, from onAttach. onClick relies on one of them having set it
 * before a tap. Clicks reach onClick through CropFragment_ViewBinding, bound in BaseFragment.
 */
package com.ps.image.rnine.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.JqActivity;
import com.ps.image.rnine.base.BaseFragment;
import com.yyx.beautifylib.view.CropImageView;

/**
 * 裁剪页的比例按钮：自由、1:1、3:4、4:3、9:16、16:9。
 */
public class CropFragment extends BaseFragment {
    private JqActivity activity;

    /**
     * Used when the system re-creates the fragment; the host is then taken in onAttach.
     */
    public CropFragment() {
    }

    public CropFragment(JqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host given to the constructor wins; the context is used only when none was given, and
        // only if it is a JqActivity.
        if (activity == null && context instanceof JqActivity) {
            activity = (JqActivity) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crop;
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.tv_crop_free, R.id.tv_crop_1_1, R.id.tv_crop_3_4, R.id.tv_crop_4_3,
            R.id.tv_crop_9_16, R.id.tv_crop_16_9})
    public void onClick(View v) {
        // Each case maps one button to one mode; a button added to @OnClick needs a case here too,
        // or its taps do nothing.
        switch (v.getId()) {
            case R.id.tv_crop_free:
                activity.setCrop(CropImageView.CropMode.FREE);
                break;
            case R.id.tv_crop_1_1:
                activity.setCrop(CropImageView.CropMode.RATIO_1_1);
                break;
            case R.id.tv_crop_3_4:
                activity.setCrop(CropImageView.CropMode.RATIO_3_4);
                break;
            case R.id.tv_crop_4_3:
                activity.setCrop(CropImageView.CropMode.RATIO_4_3);
                break;
            case R.id.tv_crop_9_16:
                activity.setCrop(CropImageView.CropMode.RATIO_9_16);
                break;
            case R.id.tv_crop_16_9:
                activity.setCrop(CropImageView.CropMode.RATIO_16_9);
                break;
        }
    }
}
