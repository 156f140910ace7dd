/*
 * Shows a document from a file path in a TbsReaderView. init sets up the top bar, banner ads and
 * TBS settings, then creates the reader and adds it to reader_container. Only after that does it
 * pass the intent's "path" extra to openFile, which runs preOpen with a type guessed from the path
 * and opens the file only if preOpen succeeds. onDestroy stops the same reader, so it depends on
 * init having created it.
 */
package com.ps.image.rnine.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class TbsPrewActivity extends AdActivity {

    /**
     * Lazily created map from view id to looked-up View, filled by findViewCached.
     */
    private HashMap viewCache;
    private TbsReaderView tbsReaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tbsprew;
    }

    /**
     * Returns the cached view for an id, or calls findViewById and stores the result. A null
     * result is stored too, but since get then returns null it is looked up again on the next
     * call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewCached(R.id.tbs_top_bar)).setTitle(getIntent().getStringExtra("title"));
        ((QMUITopBarLayout) findViewCached(R.id.tbs_top_bar)).addLeftImageButton(R.drawable.ic_back, R.id.tbs_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TbsPrewActivity.this.finish();
            }

        });

        // The ad container and ad layout come from the same cache that later supplies
        // reader_container.
        showSecondPageAd_TwoBanner((FrameLayout) findViewCached(R.id.ad_container), (FrameLayout) findViewCached(R.id.ad_layout));

        Map<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // These settings are applied before the TbsReaderView is constructed just below.
        QbSdk.initTbsSettings(map);
        // The reader callback ignores every action.
        this.tbsReaderView = new TbsReaderView(mActivity, (actionType, args, result) -> {
        });
        ((FrameLayout) findViewCached(R.id.reader_container)).addView(tbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        String filePath = getIntent().getStringExtra("path");
        // A missing "path" extra throws here, before openFile is reached.
        Intrinsics.checkNotNull(filePath);
        Intrinsics.checkNotNullExpressionValue(filePath, "intent.getStringExtra(\"path\")!!");
        openFile(filePath);

        // The extra is read a second time only to log it.
        String path = getIntent().getStringExtra("path");
        Intrinsics.checkNotNull(path);
        Log.d("TAG", path);
    }

    /**
     * Returns the first listed keyword found anywhere in the path, case-sensitively, in the order
     * written. For example "/sdcard/a.pdf" gives "pdf", and a path with none of the keywords gives
     * "all".
     */
    private final String getFileType(String filePath) {
        if (StringsKt.contains(filePath, "doc", false)) {
            return "doc";
        } else if (StringsKt.contains(filePath, "docx", false)) {
            return "docx";
        } else if (StringsKt.contains(filePath, "ppt", false)) {
            return "ppt";
        } else if (StringsKt.contains(filePath, "pptx", false)) {
            return "pptx";
        } else if (StringsKt.contains(filePath, "xls", false)) {
            return "xls";
        } else if (StringsKt.contains(filePath, "xlsx", false)) {
            return "xlsx";
        } else if (StringsKt.contains(filePath, "pdf", false)) {
            return "pdf";
        } else if (StringsKt.contains(filePath, "txt", false)) {
            return "txt";
        } else {
            return "all";
        }
    }

    /**
     * Builds the Bundle with the file path and a temp path under external storage. It then calls
     * preOpen with the guessed type, and calls openFile only if preOpen returns true. Otherwise it
     * just prints a message.
     */
    private final void openFile(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        File file = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(file, "Environment.getExternalStorageDirectory()");
        bundle.putString("tempPath", file.getAbsolutePath() + "2131689500");
        // The field is null until init creates the reader, and then this throws
        // UninitializedPropertyAccessException.
        TbsReaderView reader = this.tbsReaderView;
        if (reader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tbsReaderView");
            throw null;
        }
        if (reader.preOpen(getFileType(filePath), false)) {
            System.out.print("准备成功");
            TbsReaderView reader2 = this.tbsReaderView;
            if (reader2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tbsReaderView");
                throw null;
            }
            reader2.openFile(bundle);
        } else {
            System.out.print("准备失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If init never created the reader, this throws after super.onDestroy has already run.
        TbsReaderView reader = this.tbsReaderView;
        if (reader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tbsReaderView");
            throw null;
        }
        reader.onStop();
    }
}
