/*
 * Colors an alert dialog's positive and negative buttons with the theme accent color from
 * ThemeStore.
 */
package com.minelix.zhongdian.utils.theme;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ATH {
    /**
     * 对话框按钮用强调色, 需在 show() 之后调用
     */
    public static void setAlertDialogTint(AlertDialog dialog) {
        int color = ThemeStore.accentColor(dialog.getContext());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }
}
