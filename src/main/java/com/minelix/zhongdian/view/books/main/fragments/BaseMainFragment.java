/*
 * Contract for main-screen pages to expose their app bar and toolbar.
 */
package com.minelix.zhongdian.view.books.main.fragments;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 主页中的页面
 */
public interface BaseMainFragment {
    AppBarLayout getActionBar();

    Toolbar getToolbar();
}
