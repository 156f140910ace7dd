/*
 * Shows one of two text documents read from the app's assets. showRule puts a type in the intent;
 * init chooses the title and the asset file from it, and readAsset reads the file as UTF-8 text
 * into the content view.
 */
package com.ps.image.rnine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 隐私政策 / 用户协议，正文取自 assets 中的文本文件。
 */
public class PrivacyActivity extends BaseActivity {
    /**
     * Extra key shared by showRule and init.
     */
    private static final String PARAM_TYPE = "type";

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * @param type 0 隐私政策，1 用户协议
     */
    public static void showRule(Context context, int type) {
        // Any type other than 1 ends up on the privacy page in init.
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(PARAM_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra reads as 0, so the default is the privacy text.
        if (getIntent().getIntExtra(PARAM_TYPE, 0) == 1) {
            topBar.setTitle("用户协议");
            tvContent.setText(readAsset("agreement.txt"));
        } else {
            topBar.setTitle("隐私政策");
            tvContent.setText(readAsset("privacy.txt"));
        }
    }

    private String readAsset(String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader, and with it the asset stream, even when reading
        // fails.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line ending, so every line gets '\n', the last one too;
                // "\r\n" files come out with plain '\n'.
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            // On a read error the text read so far is returned, which is empty if the file could
            // not be opened.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
