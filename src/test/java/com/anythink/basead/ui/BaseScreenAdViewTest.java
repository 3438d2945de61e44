/*
 * Robolectric test that a click on the view, followed by calls to a and b on its callback, appends
 * entries to the view's calls log in order.
 */
package com.anythink.basead.ui;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseScreenAdViewTest {

    @Test
    public void clickAndCallbacksReachTheView() {
        BaseScreenAdView view = new BaseScreenAdView(RuntimeEnvironment.getApplication());
        view.performClick();
        // Each entry ends with one space, so a single click leaves exactly one entry.
        assertEquals("access$10200 ", view.calls.toString());
        view.callback.a();
        view.callback.b();
        // Calling a and b adds three more entries after the click's entry.
        assertEquals("access$10200 access$9000 q ab.b ", view.calls.toString());
    }
}
