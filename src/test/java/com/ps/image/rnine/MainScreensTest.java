/*
 * Drives MainActivity's tabs and its 首页 rows over an album of two solid 64x48 pictures, red a.jpg
 * first and blue b.jpg second. openRow taps a row and runs the picker through TestUtil.pick, then
 * returns the intent the picker led to. start builds the editor that intent names, and saved waits
 * until exactly one new file lands in the picture folder. TestUtil.setUp has to run before the
 * album and the activity are built, because it turns ads off and grants the storage permissions
 * the picker and the editors check.
 */
package com.ps.image.rnine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.image.rnine.activity.EnhanceActivity;
import com.ps.image.rnine.activity.JqActivity;
import com.ps.image.rnine.activity.MainActivity;
import com.ps.image.rnine.activity.MosaicActivity;
import com.ps.image.rnine.activity.PuzzleActivity;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity's tabs, and the 首页 rows: the picker, then each editor saving into the picture folder.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Rebuilt by setUp for every test, so each test reads a fresh activity's record of started
     * activities.
     */
    private MainActivity main;
    /**
     * Path of the red picture, which is the album's first entry, so picking one picture hands this
     * path to the editor.
     */
    private String picture;

    @Before
    public void setUp() throws Exception {
        TestUtil.setUp();
        picture = TestUtil.picture("a.jpg", Color.RED);
        // The provider returns the paths in this order, so "the first count pictures" always
        // starts with a.jpg.
        TestUtil.album(picture, TestUtil.picture("b.jpg", Color.BLUE));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsSwitchPages() {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Three tabs, and index 2 is 我的; selecting a tab only moves the pager after the main
        // looper runs, hence the idle calls.
        assertEquals(3, tabs.getTabCount());
        assertEquals("我的", tabs.getTab(2).getText().toString());
        tabs.selectTab(2);
        TestUtil.idle();
        assertEquals(2, pager.getCurrentItem());
        tabs.selectTab(1);
        TestUtil.idle();
        assertEquals(1, pager.getCurrentItem());
    }

    /** Taps row {@code row} of 首页, picks the album's first {@code count} pictures and confirms. */
    private Intent openRow(int row, int count) throws Exception {
        RecyclerView list = main.findViewById(R.id.tabList);
        // Scrolling first makes the row get laid out; findViewHolderForAdapterPosition returns
        // null for a row without a bound holder, so the await polls until it exists.
        list.scrollToPosition(row);
        TestUtil.await(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.img).performClick();
        TestUtil.idle();
        // pick reads main's next started activity, which must be the picker opened by this click.
        TestUtil.pick(main, count);
        // Falls back to the for-result record when no plain start is queued; if neither holds an
        // intent, reading .intent throws a NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next != null ? next : shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void saved(int before) throws Exception {
        // Saving may finish on another thread, so this polls until the count rises and then
        // requires exactly one more; with before 0, it waits for a file and fails if two appear.
        TestUtil.await(() -> TestUtil.files(App.getContext().getImgPath()).length > before);
        assertEquals(before + 1, TestUtil.files(App.getContext().getImgPath()).length);
    }

    @Test
    public void mosaicRowEditsAndSaves() throws Exception {
        Intent intent = openRow(0, 1);
        assertEquals(MosaicActivity.class.getName(), intent.getComponent().getClassName());
        // The picker passes the chosen file as the "picturePath" extra, and here that is the red
        // picture.
        assertEquals(picture, intent.getStringExtra("picturePath"));
        MosaicActivity mosaic = start(MosaicActivity.class, intent);
        mosaic.findViewById(R.id.top_bar_right_image).performClick();
        saved(0);
        assertTrue(mosaic.isFinishing());
    }

    @Test
    public void rotateAndCropRowsOpenTheCutterThatSaves() throws Exception {
        // Rows 1 and 3 open the same JqActivity and differ only by the "type" extra (4 for row 1,
        // 5 for row 3); only the row-1 intent is started.
        Intent rotate = openRow(1, 1);
        assertEquals(JqActivity.class.getName(), rotate.getComponent().getClassName());
        assertEquals(4, rotate.getIntExtra("type", 0));
        assertEquals(5, openRow(3, 1).getIntExtra("type", 0));
        JqActivity jq = start(JqActivity.class, rotate);
        // The 右转 control appears only once the picture has loaded, so the test waits for it before
        // clicking.
        TestUtil.await(() -> TestUtil.findText(jq.getWindow().getDecorView(), "右转") != null);
        TestUtil.findText(jq.getWindow().getDecorView(), "右转").performClick();
        jq.findViewById(R.id.top_bar_right_image).performClick();
        saved(0);
        // saved(0) proved the folder holds one file, so out[0] is the rotated picture.
        String[] out = new java.io.File(App.getContext().getImgPath()).list();
        // turned right, the 64x48 picture stands upright
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(App.getContext().getImgPath() + "/" + out[0]);
        assertTrue(saved.getHeight() > saved.getWidth());
    }

    @Test
    public void adjustRowSavesOnlyAnEditedPicture() throws Exception {
        Intent intent = openRow(2, 1);
        EnhanceActivity enhance = start(EnhanceActivity.class, intent);
        // Saving with no change writes nothing and only shows this toast; saved(0) below relies on
        // the folder still being empty.
        enhance.findViewById(R.id.top_bar_right_image).performClick();
        assertEquals("图片未进行编辑哦！", ShadowToast.getTextOfLatestToast());
        SeekBar brightness = enhance.findViewById(R.id.brightness);
        // SeekBar.setProgress reports onProgressChanged but not the end of a drag, so the test
        // calls onStopTrackingTouch itself to do what releasing the thumb would.
        brightness.setProgress(200);
        enhance.onStopTrackingTouch(brightness);
        enhance.findViewById(R.id.top_bar_right_image).performClick();
        saved(0);
        // Once the editor has saved, the image view must not keep a recycled bitmap, because
        // drawing one throws.
        assertShowsNoRecycledPicture(enhance);
    }

    @Test
    public void adjustTopBarBackLeavesNoRecycledPictureShown() throws Exception {
        EnhanceActivity enhance = start(EnhanceActivity.class, openRow(2, 1));
        // QMUI's top-bar back button; leaving this way must also drop or keep a live picture.
        enhance.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(enhance.isFinishing());
        assertShowsNoRecycledPicture(enhance);
    }

    private static void assertShowsNoRecycledPicture(EnhanceActivity enhance) {
        Drawable shown = ((ImageView) enhance.findViewById(R.id.enhancePicture)).getDrawable();
        // Passes when nothing is shown or the shown bitmap is alive; any drawable that is not a
        // BitmapDrawable fails the cast.
        assertTrue(shown == null || !((BitmapDrawable) shown).getBitmap().isRecycled());
    }

    /** The editors tell a picture that can't be written from a saved one. */
    @Test
    public void editorsSayWhenThePictureCannotBeWritten() throws Exception {
        // All three intents are gathered while the folder is still a folder; it is blocked only
        // afterwards, so only the editors' save steps meet the failure.
        Intent adjust = openRow(2, 1);
        Intent mosaic = openRow(0, 1);
        Intent puzzle = openRow(4, 2);
        TestUtil.blockPictureFolder();

        // Enhance needs a real edit first, or it would refuse with its not-edited toast instead of
        // trying to write.
        EnhanceActivity enhance = start(EnhanceActivity.class, adjust);
        SeekBar brightness = enhance.findViewById(R.id.brightness);
        brightness.setProgress(200);
        enhance.onStopTrackingTouch(brightness);
        enhance.findViewById(R.id.top_bar_right_image).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        start(MosaicActivity.class, mosaic).findViewById(R.id.top_bar_right_image).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        PuzzleActivity joiner = start(PuzzleActivity.class, puzzle);
        ImageView collage = joiner.findViewById(R.id.iv_puzzle);
        // The collage is built asynchronously, and saving before it shows would have nothing to
        // write.
        TestUtil.await(() -> collage.getDrawable() != null);
        joiner.findViewById(R.id.top_bar_right_image).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void puzzleRowJoinsThePickedPicturesIntoOne() throws Exception {
        // The puzzle row picks two pictures, a.jpg and b.jpg.
        Intent intent = openRow(4, 2);
        assertEquals(PuzzleActivity.class.getName(), intent.getComponent().getClassName());
        PuzzleActivity puzzle = start(PuzzleActivity.class, intent);
        ImageView collage = puzzle.findViewById(R.id.iv_puzzle);
        TestUtil.await(() -> collage.getDrawable() != null);
        puzzle.findViewById(R.id.top_bar_right_image).performClick();
        saved(0);
        // After saving, the puzzle editor reports RESULT_OK to the activity that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(puzzle).getResultCode());
    }
}
