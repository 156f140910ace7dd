/*
 * Translates the text in a picture and shows the result, with an option to export it as a JPG.
 * Companion.start2 launches the activity with three extras. init reads them, and if any is null or
 * empty it shows a toast and finishes. Otherwise translateImage shows a loading indicator and
 * calls TranslateService. On success the JSON reply is parsed into a PictureTranslateModel. Error
 * code 0 decodes the pasted image into the PhotoView and shows the export button. Any other code,
 * or a parse failure, shows a toast and closes the screen.
 */
package com.ps.image.rnine.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.ps.image.rnine.R;
import com.ps.image.rnine.ad.AdActivity;
import com.ps.image.rnine.data.BitmapUtils;
import com.ps.image.rnine.data.translate.TranslateCallback;
import com.ps.image.rnine.data.translate.TranslateService;
import com.ps.image.rnine.entity.PictureTranslateModel;
import com.ps.image.rnine.util.MyPermissionsUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class TranslatePictureActivity extends AdActivity {

    /**
     * Static entry point that holds start2, so callers launch with the extra keys init expects.
     */
    public static final TranslatePictureActivity.Companion Companion = new Companion(null);
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translate_picture;
    }

    /**
     * Looks up views by id and caches them, auto-boxing the id as the map key. A null lookup is
     * stored but still looked up again on the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected void init() {
        ((QMUIAlphaImageButton) findViewCached(R.id.qib_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TranslatePictureActivity.this.finish();
            }
        });

        String picturePath = getIntent().getStringExtra("picturePath");
        String languageFrom = getIntent().getStringExtra("languageFrom");
        String languageTo = getIntent().getStringExtra("languageTo");

        // All three extras must be non-null and non-empty. For example, an empty languageTo gives
        // the error toast and the activity finishes before any translation or ad request.
        if (picturePath == null || picturePath.length() == 0 || languageFrom == null || languageFrom.length() == 0 || languageTo == null || languageTo.length() == 0) {
            Toast.makeText(this, "翻译参数错误！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        translateImage(picturePath, languageFrom, languageTo);
        // The banner ad loads right after the translation request is sent, without waiting for its
        // result.
        showSecondPageAd_TwoBanner((FrameLayout) findViewCached(R.id.ad_container), (FrameLayout) findViewCached(R.id.ad_layout));
    }

    private final void translateImage(String picturePath, String languageFrom, String languageTo) {
        showLoading("正在翻译...");

        TranslateService.translate(this, picturePath, languageFrom, languageTo, new TranslateCallback() {
            @Override
            public void onSuccess(String result) {
                Intrinsics.checkNotNullParameter(result, "result");

                // The loading indicator is hidden before parsing, so it is already gone when a
                // parse error or an error code toast appears.
                hideLoading();
                try {
                    PictureTranslateModel model = new Gson().fromJson(result, PictureTranslateModel.class);
                    Intrinsics.checkNotNullExpressionValue(model, "model");
                    // Only error_code 0 counts as success, and in that case the data and its
                    // pasteImg field are used directly.
                    if (model.getError_code() == 0) {
                        PictureTranslateModel.DataModel data = model.getData();
                        Intrinsics.checkNotNullExpressionValue(data, "model.data");
                        // The bitmap is captured by the export listener below, so each export
                        // saves this same decoded image.
                        Bitmap bitmap = BitmapUtils.decodeBase64(data.getPasteImg());
                        ((PhotoView) TranslatePictureActivity.this.findViewCached(R.id.photo_view)).setImageBitmap(bitmap);
                        View qibExport = (QMUIAlphaImageButton) TranslatePictureActivity.this.findViewCached(R.id.qib_export);
                        Intrinsics.checkNotNullExpressionValue(qibExport, "qib_export");
                        // The export button becomes visible only after a successful translation.
                        qibExport.setVisibility(View.VISIBLE);

                        ((QMUIAlphaImageButton) TranslatePictureActivity.this.findViewCached(R.id.qib_export)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Exporting first requests storage permission, and havePermission
                                // runs only once it is granted.
                                MyPermissionsUtils.requestPermissionsTurn(mActivity, new MyPermissionsUtils.HavePermissionListener() {
                                    @Override
                                    public final void havePermission() {
                                        showLoading("导出中...");

                                        // saveJpg runs on a new thread. runOnUiThread then hides
                                        // the loading indicator and shows the toast.
                                        new Thread(new Runnable() {
                                            @Override
                                            public final void run() {
                                                String path = BitmapUtils.saveJpg(mContext, bitmap);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public final void run() {
                                                        hideLoading();
                                                        // A null path from saveJpg counts as a failed
                                                        // export, and any other value as success.
                                                        Toast.makeText(mContext, path != null ? "图片导出成功~" : "图片导出失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        }).start();
                                    }
                                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                            }
                        });
                    } else {
                        // A non-zero error code shows the server's error_msg and closes the
                        // screen.
                        Toast.makeText(TranslatePictureActivity.this.mContext, model.getError_msg(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (Exception e) {
                    // Any exception during parsing, decoding or view setup ends up here and also
                    // closes the screen.
                    e.printStackTrace();
                    Toast.makeText(TranslatePictureActivity.this.mContext, "识别失败！", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                // Unlike the failure paths in onSuccess, a service error only hides the loading
                // indicator and shows the message, and the activity stays open.
                Intrinsics.checkNotNullParameter(msg, "msg");
                hideLoading();
                Toast.makeText(TranslatePictureActivity.this.mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds the static launcher used by callers outside this class.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. It only selects this public constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * path, lFrom and lTo must be non-null or this throws. A null context only skips the
         * launch. Each value goes under the extra key that init reads: picturePath, languageFrom
         * and languageTo.
         */
        public final void start2(Context context, String path, String lFrom, String lTo) {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(lFrom, "lFrom");
            Intrinsics.checkNotNullParameter(lTo, "lTo");
            if (context != null) {
                AnkoInternals.internalStartActivity(context, TranslatePictureActivity.class, new Pair[]{TuplesKt.to("picturePath", path), TuplesKt.to("languageFrom", lFrom), TuplesKt.to("languageTo", lTo)});
            }
        }
    }
}
