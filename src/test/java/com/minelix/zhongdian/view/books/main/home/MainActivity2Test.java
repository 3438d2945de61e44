/*
 * Robolectric checks that MainActivity2 starts with a visible toolbar as its action bar and loads
 * the store page. Also checks that its menu opens the reading history, the group manager dialog
 * and the donation screen.
 */
package com.minelix.zhongdian.view.books.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.minelix.zhongdian.R;
import com.minelix.zhongdian.view.books.history.ReadHistoryActivity;
import com.minelix.zhongdian.view.books.novel.DonateActivity;
import com.minelix.zhongdian.view.ui.group.GroupManagerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Test
    public void startShowsToolbarAndStorePage() {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertTrue(toolbar.isShown());
        WebView webView = activity.findViewById(R.id.wv_detail);
        // Only the start of the URL is fixed here; its theme and device parts are checked in
        // StoreFragmentTest.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://book.store.example/index.html?bg="));
    }

    @Test
    public void menuOpensHistoryGroupManagerAndDonate() {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        shadowOf(activity).clickMenuItem(R.id.action_read_history);
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // its own click started.
        assertEquals(ReadHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_book_group);
        // The group entry opens a dialog rather than an activity, so it is found through
        // ShadowDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GroupManagerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(activity).clickMenuItem(R.id.action_donate);
        assertEquals(DonateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
