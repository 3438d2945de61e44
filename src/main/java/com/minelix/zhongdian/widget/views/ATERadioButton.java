/*
 * Radio button whose button drawable is tinted with the theme accent color.
 */
package com.minelix.zhongdian.widget.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.minelix.zhongdian.utils.theme.ThemeStore;

/**
 * 按钮为主题强调色的单选框
 */
public class ATERadioButton extends AppCompatRadioButton {

    public ATERadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single-color list gives checked and unchecked states the same tint; the color is read
        // only when the view is built.
        setSupportButtonTintList(ColorStateList.valueOf(ThemeStore.accentColor(context)));
    }
}
