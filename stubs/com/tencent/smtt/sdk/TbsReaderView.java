// Stand-in for Tencent TBS's TbsReaderView (its renderer needs an engine downloaded at run time):
// shows text files only, as plain text.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        // The callback is not kept, so no reader actions are ever reported, unlike TBS.
        super(context);
    }

    public boolean preOpen(String fileType, boolean isFromDownload) {
        return "txt".equals(fileType);
    }

    public void openFile(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(bundle.getString("filePath")), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            builder.append(e.getMessage());
        }
        TextView text = new TextView(getContext());
        text.setText(builder);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(text);
        addView(scroll);
    }

    public void onStop() {
        removeAllViews();
    }
}
