/*
 * Shows a "more" list whose content depends on the int extra "type": 1 gives a four-column grid of
 * DataParser items, 2 a three-column grid of CardModel.getData2() and 3 a two-column grid of
 * ArticleModel.getData1(). Item clicks open ArticleDetailActivity or ImageDetailsActivity for the
 * tapped entry. Any other type leaves the list without a layout manager or adapter and the title
 * unset, while the back button and banners are still set up.
 */
package com.ps.image.rnine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.adapter.HomeAdapter3;
import com.ps.image.rnine.adapter.MoreAdapter1;
import com.ps.image.rnine.adapter.WallPaperAdapter2;
import com.ps.image.rnine.data.DataParser;
import com.ps.image.rnine.decoration.GridSpaceItemDecoration;
import com.ps.image.rnine.entity.ArticleModel;
import com.ps.image.rnine.entity.CardModel;
import com.ps.image.rnine.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class MoreActivity extends AdActivity {

    /**
     * Filled by MoreActivity_ViewBinding; init assumes it is already bound.
     */
    @BindView(R.id.list1)
    RecyclerView list1;

    /**
     * Read when the activity object is created, before init runs.
     */
    private List<DataModel> dataList = DataParser.getDataList();
    private MoreAdapter1 moreAdapter;
    private HomeAdapter3 homeAdapter;
    private WallPaperAdapter2 wallPaperAdapter;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        // A missing extra gives 0, which matches no case.
        int modelType = getIntent().getIntExtra("type", 0);
        // Both adapters are created with no data in every case; only the chosen case adds items.
        moreAdapter = new MoreAdapter1(null);
        homeAdapter = new HomeAdapter3(null);
        switch (modelType) {
            case 1: {
                topBar.setTitle("更多影视");
                list1.setLayoutManager(new GridLayoutManager(mContext, 4));
                // The spacings are converted from dp to pixels for the current screen density.
                list1.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 10)));
                // subList(8, 88) is the 80 entries at indices 8 through 87, and it throws
                // IndexOutOfBoundsException when dataList holds fewer than 88 entries.
                moreAdapter.addData(dataList.subList(8, 88));
                list1.setAdapter(moreAdapter);
                moreAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        DataModel dataModel = moreAdapter.getItem(position);
                        // The trailing 1 marks a DataModel item; the article case below passes 2.
                        ArticleDetailActivity.startWithData(mActivity, dataModel, 1);
                    }
                });
            }
            break;
            case 2: {
                topBar.setTitle("更多剧照");
                list1.setLayoutManager(new GridLayoutManager(mContext, 3));
                list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 5)));
                wallPaperAdapter = new WallPaperAdapter2(CardModel.getData2());
                list1.setAdapter(wallPaperAdapter);
                wallPaperAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Passes the tapped position together with the list, so the detail screen
                        // can start at that image.
                        ImageDetailsActivity.companion.launch(mContext, position, CardModel.getData2());
                    }
                });
            }
            break;
            case 3: {
                topBar.setTitle("更多资讯");
                list1.setLayoutManager(new GridLayoutManager(mContext, 2));
                list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 5)));
                homeAdapter.addData(ArticleModel.getData1());
                list1.setAdapter(homeAdapter);
                homeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        ArticleModel articleModel = homeAdapter.getItem(position);
                        ArticleDetailActivity.startWithArticle(mActivity, articleModel, 2);
                    }
                });
            }
            break;
        }
        // bannerView comes from binding, while the second banner is looked up directly by id.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
