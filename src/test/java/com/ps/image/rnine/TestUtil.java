/*
 * Shared fixtures for the Robolectric tests. setUp turns ads off, re-enables ButterKnife clicks
 * and grants storage permissions. picture and album write small JPEGs and register Album as the
 * MediaStore provider that lists them, pick drives PickerMediaActivity over that list, find and
 * findText search view trees, and await and idle advance the main looper. The static album array
 * is shared by album(), Album.query and pick's wait, so album must be called before any picker
 * opens.
 */
package com.ps.image.rnine;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.image.rnine.activity.PickerMediaActivity;
import com.ps.image.rnine.ad.AdConfig;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: ads off, granted storage, pictures in the album, views found by text.
 */
public final class TestUtil {
    /**
     * Empty until album() sets it; until then the provider returns no rows.
     */
    private static String[] album = new String[0];

    public static void setUp() throws Exception {
        AdConfig.adDisable = true;
        // ButterKnife ignores clicks until a posted task re-enables them, and a reset looper drops that task
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Granted on the application's shadow, so later permission checks in any activity see them
        // as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** A solid JPEG picture; the album's media provider lists these files. */
    public static String picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Every test picture is 64 wide and 48 high, so a quarter turn makes it taller than wide.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    public static void album(String... paths) {
        album = paths;
        // The paths are stored before the provider is registered under MediaStore.AUTHORITY, so
        // its first query already lists them.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }

    /** Picks the album's first {@code count} pictures in the picker that {@code host} opened, and confirms. */
    public static void pick(Activity host, int count) throws InterruptedException {
        // Takes the host's next started activity, so it must be called right after the tap that
        // opened the picker.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PickerMediaActivity.class.getName(), intent.getComponent().getClassName());
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // Waits until the grid shows one item per album picture; count must not exceed
        // album.length, or getChildAt returns null.
        await(() -> grid.getChildCount() == album.length);
        for (int i = 0; i < count; i++) {
            // Items are clicked in grid order, so the selection follows the album's order.
            grid.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.top_bar_right_text).performClick();
        assertTrue(picker.isFinishing());
    }

    public static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text with spans still
        // matches.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    public static View find(View view, Predicate<View> test) {
        // Depth-first with the parent tested before its children, so the first match in child
        // order wins; null when nothing matches.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper, its clock too, until the condition holds (work of other threads included), at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances virtual time by 50 ms for delayed main-thread tasks and sleeps 50 ms
        // of real time for background threads; 400 rounds bound this at about 20 s.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A last idle runs whatever the final round posted; a timeout does not throw, so callers
        // assert the condition themselves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        // Runs main-looper tasks due within the next 100 ms of virtual time, for example a click's
        // posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A file where the picture folder goes, so that no picture can be written there. */
    public static void blockPictureFolder() throws Exception {
        File folder = new File(App.getContext().getImgPath());
        // File.delete fails for a missing or non-empty folder, so this asserts the folder exists
        // and is empty before a plain file takes its name.
        assertTrue(folder.delete() && folder.createNewFile());
    }

    public static File[] files(String dir) {
        File[] files = new File(dir).listFiles();
        // listFiles gives null for a missing path or a plain file, such as a blocked folder, and
        // that becomes an empty array.
        return files == null ? new File[0] : files;
    }

    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds the path and then the file name, so the caller's projection must have
            // exactly two columns; MatrixCursor.addRow throws on any other count.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : album) {
                cursor.addRow(new Object[]{path, new File(path).getName()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
