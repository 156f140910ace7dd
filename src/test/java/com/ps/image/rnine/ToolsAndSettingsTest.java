/*
 * Covers the 工具 and 我的 screens of MainActivity. pick taps a 工具 button, runs the shared picker and
 * returns the editor intent, which each test builds into PicActivity or ToVideoActivity; the
 * results are then checked as files in the picture or video folder. The settings test walks
 * feedback, the two rule pages and the notice toggle on the same main activity, and it idles
 * between clicks so that ButterKnife's click guard is re-enabled.
 */
package com.ps.image.rnine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ps.image.rnine.activity.FeedbackActivity;
import com.ps.image.rnine.activity.MainActivity;
import com.ps.image.rnine.activity.PicActivity;
import com.ps.image.rnine.activity.PrivacyActivity;
import com.ps.image.rnine.activity.ToVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 工具: format conversion and pictures to video; 我的: feedback, the rules and the notice toggle.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsAndSettingsTest {
    /**
     * A fresh MainActivity per test, built after the album exists.
     */
    private MainActivity main;
    private String picture;

    @Before
    public void setUp() throws Exception {
        TestUtil.setUp();
        picture = TestUtil.picture("a.jpg", Color.RED);
        // The second picture is green here, unlike the other screens' test.
        TestUtil.album(picture, TestUtil.picture("b.jpg", Color.GREEN));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a 工具 button, picks the album's first {@code count} pictures and confirms. */
    private Intent pick(int button, int count) throws Exception {
        main.findViewById(button).performClick();
        TestUtil.idle();
        TestUtil.pick(main, count);
        // The editor is started with a plain start, so only that queue is read.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void formatConversionWritesTheChosenFormat() throws Exception {
        Intent intent = pick(R.id.format, 1);
        assertEquals(PicActivity.class.getName(), intent.getComponent().getClassName());
        PicActivity pic = Robolectric.buildActivity(PicActivity.class, intent).setup().get();
        // The first conversion uses the default format; the file check below expects it to be a
        // JPEG.
        pic.findViewById(R.id.qib_start).performClick();
        assertEquals("转换成功", ShadowToast.getTextOfLatestToast());

        pic.findViewById(R.id.qib_gs).performClick();
        TestUtil.idle();
        // The format list opens in a window of its own, so the newest window's views are searched
        // for its ListView.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView formats = find(windows.get(windows.size() - 1), ListView.class);
        // Item 1 of the list is PNG, as the label check below confirms.
        formats.performItemClick(formats.getChildAt(1), 1, 1);
        assertEquals("PNG", text(pic, R.id.tv_name));
        pic.findViewById(R.id.qibgjys).performClick();
        TestUtil.idle();
        pic.findViewById(R.id.qib_start).performClick();

        File[] files = TestUtil.files(App.getContext().getImgPath());
        // Two files: the default-format one from the first conversion and the PNG one.
        assertEquals(2, files.length);
        for (File file : files) {
            byte[] head = new byte[2];
            try (FileInputStream in = new FileInputStream(file)) {
                in.read(head);
            }
            // PNG files start with 0x89 'P', JPEG ones with 0xFF 0xD8
            assertEquals(file.getName().endsWith(".png") ? (byte) 0x89 : (byte) 0xFF, head[0]);
        }
    }

    @Test
    public void aConversionThatCannotBeWrittenFails() throws Exception {
        PicActivity pic = Robolectric.buildActivity(PicActivity.class, pick(R.id.format, 1)).setup().get();
        // Blocked after PicActivity is built, so only the conversion's write fails.
        TestUtil.blockPictureFolder();
        pic.findViewById(R.id.qib_start).performClick();
        assertEquals("转换失败", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first like TestUtil.find, returning the first view of the given class, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void picturesBecomeAVideo() throws Exception {
        Intent intent = pick(R.id.video, 2);
        // Both picked paths reach the video screen in the "imagePaths" extra.
        assertEquals(2, intent.getStringArrayListExtra("imagePaths").size());
        ToVideoActivity video = Robolectric.buildActivity(ToVideoActivity.class, intent).setup().get();
        // ffmpeg is still at work: back is refused
        video.onBackPressed();
        assertEquals("正在处理中，请稍后...", ShadowToast.getTextOfLatestToast());
        // Back while ffmpeg works only shows a toast and keeps the screen open.
        assertTrue(!video.isFinishing());
        // The encoding runs on another thread, so this polls for up to about 20 s.
        TestUtil.await(() -> TestUtil.findText(video.getWindow().getDecorView(), "图片转视频成功~") != null);
        assertNotNull(TestUtil.findText(video.getWindow().getDecorView(), "图片转视频成功~"));
        File[] videos = TestUtil.files(App.getContext().getVideoPath());
        assertEquals(1, videos.length);
        // One non-empty .mp4 in the video folder.
        assertTrue(videos[0].getName().endsWith(".mp4") && videos[0].length() > 0);
    }

    @Test
    public void aPictureFfmpegCannotReadFailsTheVideo() throws Exception {
        File broken = new File(main.getCacheDir(), "broken.jpg");
        try (FileWriter writer = new FileWriter(broken)) {
            // A text file with a .jpg name, which ffmpeg cannot read as a picture.
            writer.write("not a picture");
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(broken.getPath());
        // show starts the screen from main, so the intent is taken from main's queue.
        ToVideoActivity.show(main, paths, "图片转视频");
        ToVideoActivity video = Robolectric.buildActivity(ToVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestUtil.await(() -> TestUtil.findText(video.getWindow().getDecorView(), "图片转视频失败！") != null);
        assertNotNull(TestUtil.findText(video.getWindow().getDecorView(), "图片转视频失败！"));
    }

    @Test
    public void settingsFeedbackRulesAndNotice() throws Exception {
        main.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.btnSubmit).performClick();
        // An empty submit shows a dialog asking for content or contact and keeps the screen open.
        assertNotNull(TestUtil.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先填写意见或者联系方式"));
        assertTrue(!feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etContent)).setText("好用");
        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        // The idle lets ButterKnife re-enable clicks after the first submit; without it the second
        // click would be ignored.
        TestUtil.idle();
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertTrue(feedback.isFinishing());

        // The same idle is needed before each further click on main.
        TestUtil.idle();
        main.findViewById(R.id.policy).performClick();
        PrivacyActivity rule = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The policy row opens the 用户协议 text and layoutPrivacy opens 隐私政策, both shown in
        // PrivacyActivity.
        assertTrue(text(rule, R.id.tv_content).startsWith("用户协议"));
        TestUtil.idle();
        main.findViewById(R.id.layoutPrivacy).performClick();
        rule = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(text(rule, R.id.tv_content).startsWith("隐私政策"));

        // the channel is huawei: the notice toggle shows for vivo only
        assertEquals(View.GONE, main.findViewById(R.id.qib_user_notice).getVisibility());
    }
}
