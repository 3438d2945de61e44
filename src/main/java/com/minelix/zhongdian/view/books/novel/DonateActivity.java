/*
 * Donation screen that shows a layout of cards and a QR image. Its view fields are filled by
 * ButterKnife.bind in initData, which runs after onCreateActivity has set the layout.
 */
package com.minelix.zhongdian.view.books.novel;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.minelix.basemvplib.impl.IPresenter;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.base.MBaseActivity;
import com.minelix.zhongdian.widget.image.CoverImageView;

/**
 * 捐赠页面
 */
public class DonateActivity extends MBaseActivity<IPresenter> {
    Toolbar toolbar;
    CardView vwZfbTz;
    CardView vwZfbRwm;
    CardView vwWxRwm;
    LinearLayout llContent;
    CardView vwQqRwm;
    CoverImageView barQrCover;

    @Override
    protected IPresenter initInjector() {
        // No presenter is used on this screen.
        return null;
    }

    @Override
    protected void onCreateActivity() {
        setContentView(R.layout.activity_donate);
    }

    @Override
    protected void initData() {
        // Has to come before the two calls below, which read toolbar and llContent.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        drawBg(llContent);
    }
}
