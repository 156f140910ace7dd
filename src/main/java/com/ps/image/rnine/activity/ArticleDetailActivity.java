/*
 * Shows an article: the start methods pack a model and type into the Intent, init reads them back
 * and picks the HTML source, and loadContent rewrites the HTML on a worker thread before posting
 * it to the web view.
 */
package com.ps.image.rnine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.data.ResourceData;
import com.ps.image.rnine.entity.ArticleModel;
import com.ps.image.rnine.entity.DataModel;
import com.ps.image.rnine.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 详情
 */
public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private int articleType;

    /**
     * Init shows content only for type 1 or 2; the model travels as a Serializable extra under
     * "model".
     */
    public static void startWithData(Context context, DataModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);

        context.startActivity(intent);
    }

    public static void startWithArticle(Context context, ArticleModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        intent.putExtra("filePath", model.filePath);

        context.startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // A missing type reads as 0, which matches no case, so no title is set and nothing loads.
        articleType = getIntent().getIntExtra("type", 0);
        switch (articleType) {
            case 1:
                DataModel dataModel = (DataModel) getIntent().getSerializableExtra("model");
                topBar.setTitle(dataModel.getTitle());
                loadContent(dataModel.getContent());
                break;
            case 2:
                DataModel assetModel = (DataModel) getIntent().getSerializableExtra("model");
                topBar.setTitle(assetModel.getTitle());
                // Type 2 hands the content string to ResourceData.readAsset and loads its return
                // value as HTML.
                String content = ResourceData.readAsset(assetModel.getContent());
                loadContent(content);
                break;
        }

        // This runs right after loading starts, not after the worker thread finishes.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void loadContent(String html) {
        showLoading("加载中...");
        // Parsing on a plain thread keeps the UI responsive; no view is touched until the post
        // below.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(html);
                    Elements images = document.getElementsByTag("img");
                    // Removing the inline style lets the width 100% attribute take over, so each
                    // image scales to the web view's width.
                    for (Element img : images) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    // Links keep their text but lose href, so taps can't navigate the web view
                    // away.
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        link.removeAttr("href");
                    }

                    String handledHtml = document.toString();

                    // The web view and loading indicator must be driven from the UI thread, so the
                    // result is posted through a view.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, handledHtml, "text/html", "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    // On failure the error is only printed and hideLoading is never reached.
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
