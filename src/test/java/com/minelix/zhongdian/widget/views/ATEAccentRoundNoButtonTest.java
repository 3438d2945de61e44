/*
 * Verifies under Robolectric that ATEAccentRoundNoButton's background follows its checked state:
 * checked gives a fill and stroke in the theme accent color, unchecked gives a transparent fill
 * with a white stroke.
 */
package com.minelix.zhongdian.widget.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.robolectric.RuntimeEnvironment;

import com.minelix.zhongdian.utils.theme.ThemeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGradientDrawable;

@RunWith(RobolectricTestRunner.class)
public class ATEAccentRoundNoButtonTest {

    @Test
    public void checkedFillsAndStrokesAccentElseWhiteStroke() {
        Context context = RuntimeEnvironment.getApplication();
        ATEAccentRoundNoButton button = new ATEAccentRoundNoButton(context);
        // The expected color comes from ThemeStore with the button's own context rather than a
        // fixed value.
        int accent = ThemeStore.accentColor(context);
        button.setChecked(true);
        // getCurrent() returns the drawable for the present state, so it is read again after each
        // setChecked; the shadow records the colors last set on it.
        ShadowGradientDrawable checked = Shadow.extract((GradientDrawable) button.getBackground().getCurrent());
        assertEquals(accent, checked.getLastSetColor());
        assertEquals(accent, checked.getStrokeColor());
        button.setChecked(false);
        ShadowGradientDrawable unchecked = Shadow.extract((GradientDrawable) button.getBackground().getCurrent());
        assertEquals(Color.TRANSPARENT, unchecked.getLastSetColor());
        assertEquals(Color.WHITE, unchecked.getStrokeColor());
    }
}
