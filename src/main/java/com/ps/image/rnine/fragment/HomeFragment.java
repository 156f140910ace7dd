/*
 * Home screen with two buttons. Each button first checks the storage permission, then shows a
 * video ad, then opens a media picker followed by a conversion screen. A permitted click stores
 * the clicked view id in clickPos and starts the ad. When the ad closes, fragmentAdClose reads
 * clickPos to choose the picker. That field is the only link between the click and the later
 * navigation.
 */
package com.ps.image.rnine.fragment;

import android.Manifest;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.PicActivity;
import com.ps.image.rnine.activity.PickerMediaActivity;
import com.ps.image.rnine.activity.ToVideoActivity;
import com.ps.image.rnine.ad.AdFragment;
import com.ps.image.rnine.entity.MediaModel;
import com.ps.image.rnine.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

public class HomeFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Passed as the extra count argument to the picker, only in the video branch.
     */
    private int max = 100;
    /**
     * Holds -1 until the first permitted click, then R.id.format or R.id.video. It keeps that
     * value across later ad closes.
     */
    private int clickPos = -1;

    @Override
    protected void init() {
        topBar.setTitle("转换大师");
    }

    @OnClick({R.id.format, R.id.video})
    public void onClick(View v) {
        MyPermissionsUtils.requestPermissionsTurn(requireActivity(), new MyPermissionsUtils.HavePermissionListener() {
            @Override
            public void havePermission() {
                clickPos = v.getId();
                showVideoAd();
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Override
    protected void fragmentAdClose() {
        // Posting queues the switch on the UI thread, so it runs after the ad-close callback has
        // returned.
        topBar.post(() -> {
            switch (clickPos) {
                case R.id.format:
                    PickerMediaActivity.show(requireActivity(), 1, new PickerMediaActivity.PickerListener() {
                        @Override
                        public void onPicker(ArrayList<MediaModel> data) {
                            // Uses only the first picked item. It relies on the picker returning a
                            // non-empty list, since get(0) on an empty one throws
                            // IndexOutOfBoundsException.
                            PicActivity.Companion.show(mContext, 1, data.get(0));
                        }
                    });
                    break;
                case R.id.video:
                    PickerMediaActivity.show(requireActivity(), 1, max, new PickerMediaActivity.PickerListener() {
                        @Override
                        public void onPicker(ArrayList<MediaModel> data) {
                            // Collects each picked path in selection order; for example, three
                            // picks give a three-element list for ToVideoActivity.
                            ArrayList<String> pathList = new ArrayList<>();
                            for (MediaModel photo : data) {
                                pathList.add(photo.getPath());

                            }
                            ToVideoActivity.show(mContext, pathList, "图片转视频");
                        }
                    });
                    break;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
