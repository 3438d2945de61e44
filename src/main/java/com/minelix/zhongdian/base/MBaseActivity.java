/*
 * Base activity that builds an optional presenter and binds this activity to it. It then runs
 * subclass layout setup and data setup in a fixed order, and unbinds the presenter on destroy.
 */
package com.minelix.zhongdian.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.minelix.basemvplib.impl.IPresenter;
import com.minelix.basemvplib.impl.IView;
import com.minelix.zhongdian.help.background.ContainerBgHelper;

public abstract class MBaseActivity<T extends IPresenter> extends AppCompatActivity implements IView {
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter may be null for screens without one, so both attach and detach check for
        // it.
        mPresenter = initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The layout is set in onCreateActivity before initData runs, so initData can look up
        // views.
        onCreateActivity();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract T initInjector();

    protected abstract void onCreateActivity();

    protected abstract void initData();

    /**
     * 没有设置背景图时用主题背景色
     */
    protected void drawBg(View view) {
        // When a background image is set, the view is left untouched.
        if (!ContainerBgHelper.getInstance().bgImg()) {
            ContainerBgHelper.getInstance().drawBgColor(view);
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
