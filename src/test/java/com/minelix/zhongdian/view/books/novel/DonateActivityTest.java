/*
 * Robolectric check that DonateActivity comes up with its toolbar as action bar and every view
 * field bound.
 */
package com.minelix.zhongdian.view.books.novel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.minelix.zhongdian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {

    @Test
    public void opensWithCardsAndQrImageBound() {
        DonateActivity activity = Robolectric.setupActivity(DonateActivity.class);
        assertTrue(activity.toolbar.isShown());
        assertNotNull(activity.getSupportActionBar());
        // assertSame proves the field holds the very view from the layout, not merely a non-null
        // one.
        assertSame(activity.findViewById(R.id.vw_qq_rwm), activity.vwQqRwm);
        assertNotNull(activity.vwZfbTz);
        assertNotNull(activity.vwZfbRwm);
        assertNotNull(activity.vwWxRwm);
        assertNotNull(activity.llContent);
        assertTrue(activity.barQrCover.isShown());
        // The QR cover has to be visible and already hold a drawable from the layout.
        assertNotNull(activity.barQrCover.getDrawable());
    }
}
