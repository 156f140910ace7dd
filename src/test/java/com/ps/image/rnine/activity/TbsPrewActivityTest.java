/*
 * Opens the document preview screen on a file given by the path and title extras. It then inspects
 * the reader view placed first in reader_container. A UTF-8 text file must render its text, while
 * a .pdf path must leave the reader with no children.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ps.image.rnine.R;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TbsPrewActivityTest {

    private TbsReaderView open(File file) {
        TbsPrewActivity activity = Robolectric.buildActivity(TbsPrewActivity.class, new Intent()
                .putExtra("title", file.getName()).putExtra("path", file.getAbsolutePath())).setup().get();
        // Assumes the reader is the container's first child; any other view there fails with a
        // ClassCastException.
        return (TbsReaderView) ((ViewGroup) activity.findViewById(R.id.reader_container)).getChildAt(0);
    }

    @Test
    public void textFileShowsItsText() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("第一行\n会议纪要".getBytes("UTF-8"));
        }
        ArrayList<View> found = new ArrayList<>();
        // Only the second line is searched for, and exactly one view may contain it.
        open(file).findViewsWithText(found, "会议纪要", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void typeTheReaderCannotShowLeavesItEmpty() {
        // The file is never written, so only its name and path reach the activity.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "report.pdf");
        assertTrue(open(file).getChildCount() == 0);
    }
}
