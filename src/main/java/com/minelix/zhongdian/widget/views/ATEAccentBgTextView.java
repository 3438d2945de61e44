/*
 * Text view whose background is the theme accent color taken from ThemeStore.
 */
package com.minelix.zhongdian.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.minelix.zhongdian.utils.theme.ThemeStore;

/**
 * 背景为主题强调色的文字
 */
public class ATEAccentBgTextView extends AppCompatTextView {

    public ATEAccentBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The color is read once, at construction, so a later theme change shows only on views
        // created afterwards.
        setBackgroundColor(ThemeStore.accentColor(context));
    }
}
