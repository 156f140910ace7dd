/*
 * showPrivacy reads one boolean from the privacy preferences. When it is unset, it builds a dialog
 * that cannot be cancelled, with a message from buildMessage that holds two tappable links, each
 * opening PrivacyActivity. Agreeing stores the flag, then dismisses the dialog and calls
 * onPositiveClick. Declining stores nothing, so the next call shows the dialog again. A false
 * return means no listener call will follow, so the caller goes on directly.
 */
package com.ps.image.rnine.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;

import com.ps.image.rnine.R;
import com.ps.image.rnine.activity.PrivacyActivity;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * First-run consent to the 用户协议 and 隐私政策. The answer "同意" is stored, so the dialog
 * shows until the user agrees once.
 */
public class PrivacyDialog {
    private static final String SP_NAME = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * @return false when the user agreed before (nothing shown), true when the dialog is shown
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (sp.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        // With cancel and outside touch both off, the only way out is an action, so exactly one
        // listener method runs per shown dialog.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(buildMessage(activity))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("不同意", (dialog, index) -> {
                    dialog.dismiss();
                    listener.onNegtiveClick();
                })
                .addAction("同意", (dialog, index) -> {
                    // apply saves in the background, but the in-memory value changes at once, so a
                    // later showPrivacy in the same process already returns false.
                    sp.edit().putBoolean(KEY_AGREED, true).apply();
                    dialog.dismiss();
                    listener.onPositiveClick();
                })
                .show();
        return true;
    }

    /**
     * 《用户协议》《隐私政策》 open PrivacyActivity (type 1 and 0).
     */
    private static CharSequence buildMessage(Activity activity) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("感谢您使用").append(activity.getString(R.string.app_name))
                .append("！请您在使用前仔细阅读");
        appendLink(builder, "《用户协议》", activity, 1);
        builder.append("和");
        appendLink(builder, "《隐私政策》", activity, 0);
        builder.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述条款。");
        return builder;
    }

    private static void appendLink(SpannableStringBuilder builder, String text, Activity activity, int type) {
        // start is taken before the append, so the span covers exactly the link: a builder of n
        // chars gives n to n+6 for 《用户协议》.
        int start = builder.length();
        builder.append(text);
        // the dialog's message view reacts to a tap only on QMUI's touchable spans
        builder.setSpan(new QMUITouchableSpan(Color.parseColor("#015FFB"), Color.parseColor("#0044B8"),
                Color.TRANSPARENT, Color.parseColor("#DDE8FF")) {
            @Override
            public void onSpanClick(@NonNull View widget) {
                PrivacyActivity.showRule(activity, type);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
