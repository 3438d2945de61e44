/*
 * Radio button whose background is replaced at construction with a rounded, stroked shape from the
 * Selector builder: when checked it takes the theme accent color for fill and stroke, otherwise a
 * white stroke.
 */
package com.minelix.zhongdian.widget.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.minelix.zhongdian.utils.ScreenUtils;
import com.minelix.zhongdian.utils.Selector;
import com.minelix.zhongdian.utils.theme.ThemeStore;

public class ATEAccentRoundNoButton extends AppCompatRadioButton {

    public ATEAccentRoundNoButton(Context context){
        super(context);
        init(context, null);
    }

    public ATEAccentRoundNoButton(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context, attrs);
    }

    public ATEAccentRoundNoButton(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    /**
     * Each of the three constructors calls this after the superclass constructor; attrs is
     * accepted but never read, so XML attributes do not change the background.
     */
    private void init(Context context, AttributeSet attrs) {
        // Radius and stroke width are given in dp and converted to pixels, so the shape keeps its
        // look across screen densities.
        setBackground(Selector.shapeBuild()
                .setCornerRadius(ScreenUtils.dpToPx(10))
                .setStrokeWidth(ScreenUtils.dpToPx(1))
                .setCheckedBgColor(ThemeStore.accentColor(context))
                .setCheckedStrokeColor(ThemeStore.accentColor(context))
                .setDefaultStrokeColor(Color.WHITE)
                .create());
    }
}
