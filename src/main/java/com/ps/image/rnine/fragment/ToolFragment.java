/*
 * Tool screen showing a vertical list of five image tiles. Each tile launches a different editing
 * flow after a video ad and a storage permission check. Tapping a tile's image stores its position
 * in checkPos and shows the ad. When the ad closes, fragmentAdClose requests the permission; once
 * it is granted, it opens the picker for that position and hands the chosen file to the matching
 * editing screen. checkPos is the only state linking the tap to the ad-close handling, and it is
 * reset to -1 whenever the permission callback runs.
 */
package com.ps.image.rnine.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.EnhanceActivity;
import com.ps.image.rnine.activity.JqActivity;
import com.ps.image.rnine.activity.MosaicActivity;
import com.ps.image.rnine.activity.PickerMediaActivity;
import com.ps.image.rnine.activity.PuzzleActivity;
import com.ps.image.rnine.ad.AdFragment;
import com.ps.image.rnine.adapter.TabAdapter;
import com.ps.image.rnine.entity.MediaModel;
import com.ps.image.rnine.util.GlideEngine;
import com.ps.image.rnine.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class ToolFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tabList)
    RecyclerView tabList;
    private TabAdapter tabAdapter;
    /**
     * Shared by all single-pick branches and overwritten on each pick. It only carries the extras
     * for the activity started next.
     */
    Intent intent;
    /**
     * Request code handed to PuzzleActivity in the multi-picture branch.
     */
    int holderPuzzleRequestCode = 85;
    /**
     * Tile order sets the positions the switch in fragmentAdClose uses: img01 is position 0 and
     * img05 is position 4.
     */
    private Integer[] icons = {R.mipmap.img01, R.mipmap.img02, R.mipmap.img03, R.mipmap.img04,
            R.mipmap.img05};
    /**
     * -1 means no tile is pending. Otherwise it holds list position 0 to 4 of the last tapped
     * tile.
     */
    int checkPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    private int clickViewId = -1;

    @Override
    protected void init() {
        topBar.setTitle("首页");
        tabList.setLayoutManager(new LinearLayoutManager(getContext()));
        tabAdapter = new TabAdapter(Arrays.asList(icons));
        tabList.setAdapter(tabAdapter);
        // Only taps on the child view with id img are reported, not taps elsewhere on the row.
        tabAdapter.addChildClickViewIds(R.id.img);
        tabAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            checkPos = position;
            showVideoAd();
        });
    }

    @Override
    protected void fragmentAdClose() {
        // The permission request is posted to the top bar's queue, so it runs after the ad-close
        // callback returns. The switch runs only once the permission is granted.
        topBar.post(() -> MyPermissionsUtils.requestPermissionsTurn(requireActivity(), new MyPermissionsUtils.HavePermissionListener() {
            @Override
            public void havePermission() {
                // A close with no pending tile skips the switch and only resets the field.
                if (checkPos != -1) {
                    switch (checkPos) {
                        case 0:
                            PickerMediaActivity.show(requireActivity(), 1, new PickerMediaActivity.PickerListener() {
                                @Override
                                public void onPicker(ArrayList<MediaModel> data) {
                                    // Each single-pick branch passes the first picked item's path
                                    // as picturePath, plus a type extra, to its target screen.
                                    intent = new Intent(mContext, MosaicActivity.class);
                                    intent.putExtra("picturePath", data.get(0).getPath());
                                    intent.putExtra("type", 9);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case 1:
                            PickerMediaActivity.show(requireActivity(), 1, new PickerMediaActivity.PickerListener() {
                                @Override
                                public void onPicker(ArrayList<MediaModel> data) {
                                    intent = new Intent(mContext, JqActivity.class);
                                    intent.putExtra("picturePath", data.get(0).getPath());
                                    // JqActivity serves two tiles: positions 1 and 3 differ only
                                    // in the type extra, 4 versus 5.
                                    intent.putExtra("type", 4);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case 2:
                            PickerMediaActivity.show(requireActivity(), 1, new PickerMediaActivity.PickerListener() {
                                @Override
                                public void onPicker(ArrayList<MediaModel> data) {
                                    intent = new Intent(mContext, EnhanceActivity.class);
                                    intent.putExtra("picturePath", data.get(0).getPath());
                                    intent.putExtra("type", 3);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case 3:
                            PickerMediaActivity.show(requireActivity(), 1, new PickerMediaActivity.PickerListener() {
                                @Override
                                public void onPicker(ArrayList<MediaModel> data) {
                                    intent = new Intent(mContext, JqActivity.class);
                                    intent.putExtra("picturePath", data.get(0).getPath());
                                    intent.putExtra("type", 5);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case 4:
                            // Multi-select branch: 9 is passed to the picker as the extra count
                            // argument. Each picked item becomes a Photo built from its name, its
                            // path and an empty string.
                            PickerMediaActivity.show(requireActivity(), 1, 9, new PickerMediaActivity.PickerListener() {
                                @Override
                                public void onPicker(ArrayList<MediaModel> data) {
                                    ArrayList<Photo> list = new ArrayList<>();
                                    for (MediaModel mediaModel : data) {
                                        list.add(new Photo(mediaModel.getName(), mediaModel.getPath(),""));
                                    }
                                    // Starts the puzzle screen for a result, using
                                    // holderPuzzleRequestCode (85) as the request code.
                                    PuzzleActivity.startWithPhotos(getActivity(), list, holderPuzzleRequestCode, false, GlideEngine.getInstance());

                                }
                            });
                            break;
                    }
                }
                // The reset runs right after the picker opens, not after a pick, because the
                // picker callbacks above never read checkPos.
                checkPos = -1;
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE));
    }
}
