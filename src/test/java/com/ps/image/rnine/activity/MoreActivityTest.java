/*
 * Checks the list screen that MoreActivity builds from its int extra type. Type 1 lists eighty
 * films, 2 shows pictures, 3 lists articles, and 0 leaves the list with no adapter. Helpers build
 * the screen, tap a row, assert which activity the tap started and then build that activity from
 * the same intent, so each test follows the real hand-off. For detail pages, the HTML handed to
 * the WebView is read back and its title and markup are checked.
 */
package com.ps.image.rnine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.image.rnine.R;
import com.ps.image.rnine.adapter.ImageDetailsAdapter;
import com.ps.image.rnine.entity.CardModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private MoreActivity more(int type) {
        return Robolectric.buildActivity(MoreActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    private RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list1);
    }

    /** Taps the row at position and starts the screen it opens. */
    private <T extends Activity> T tap(Activity activity, int position, Class<T> next) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // positions on the first screen can be tapped this way.
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The started intent is replayed into a real build of the next screen, so the extras the
        // list put in are exactly what the detail screen reads.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private String html(ArticleDetailActivity detail) throws InterruptedException {
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webView));
        // Polls up to 200 times at 10 ms, about two seconds, idling the main looper each round,
        // since the page may not have loaded its HTML when setup returns.
        for (int i = 0; i < 200 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // If nothing loaded in time, this throws a NullPointerException rather than returning.
        return web.getLastLoadDataWithBaseURL().data;
    }

    private String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    @Test
    public void filmsListEightyAndOpenTheFilmsContent() throws Exception {
        MoreActivity activity = more(1);
        assertEquals(80, list(activity).getAdapter().getItemCount());

        ArticleDetailActivity detail = tap(activity, 0, ArticleDetailActivity.class);
        String html = html(detail);
        assertEquals("夏之歌", title(detail));
        // Besides the film's text, the markup must carry a width of 100% and contain no inline
        // style or link attributes.
        assertTrue(html.contains("夏之歌：剧情片。"));
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
    }

    @Test
    public void stillOpensImageDetailsAtThatPicture() {
        ImageDetailsActivity details = tap(more(2), 2, ImageDetailsActivity.class);
        RecyclerView pager = details.findViewById(R.id.pager);
        // The picture opened must be the one at the tapped position in CardModel.getData2(), and
        // the pager must start at that same position 2.
        assertEquals(CardModel.getData2().get(2), ((ImageDetailsAdapter) pager.getAdapter()).getCurrentPath());
        assertEquals(2, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void articleOpensItsHtmlAsset() throws Exception {
        ArticleDetailActivity detail = tap(more(3), 1, ArticleDetailActivity.class);
        assertEquals("剧照里的光影构图", title(detail));
        assertTrue(html(detail).contains("好的剧照常用侧光勾出人物轮廓"));
    }

    @Test
    public void otherTypeShowsEmptyList() {
        // Type 0 leaves the RecyclerView with no adapter at all, not with an empty one.
        assertNull(list(more(0)).getAdapter());
    }
}
