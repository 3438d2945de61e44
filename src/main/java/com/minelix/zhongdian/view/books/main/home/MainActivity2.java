/*
 * Home activity that shows the store fragment under a toolbar and routes menu items to reading
 * history, group management and donation. It has no presenter. It listens on RxBus for a recreate
 * event and keeps the group last chosen in the group dialog.
 */
package com.minelix.zhongdian.view.books.main.home;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.minelix.basemvplib.impl.IPresenter;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.base.MBaseActivity;
import com.minelix.zhongdian.bean.BookGroupBean;
import com.minelix.zhongdian.help.bookgroup.BookGroupHelper;
import com.minelix.zhongdian.utils.theme.ThemeStore;
import com.minelix.zhongdian.view.books.history.ReadHistoryActivity;
import com.minelix.zhongdian.view.books.main.fragments.store.StoreFragment;
import com.minelix.zhongdian.view.books.novel.DonateActivity;
import com.minelix.zhongdian.view.ui.group.GroupManagerDialog;

/**
 * 主页: 书城页面, 菜单进入阅读历史、分组管理和捐赠
 */
public class MainActivity2 extends MBaseActivity<IPresenter> {
    private Toolbar toolbar;
    /**
     * Starts at the built-in total group and is replaced by whatever group the dialog reports. A
     * recreated activity starts again from the total group.
     */
    BookGroupBean selectGroup = BookGroupHelper.TOTAL_GROUP_BEAN;

    @Override
    protected IPresenter initInjector() {
        // No presenter, so MBaseActivity skips attach and detach.
        return null;
    }

    @Override
    protected void onCreateActivity() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initData() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // 重建时 FragmentManager 已恢复书城页面, 不再重复创建
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new StoreFragment()).commit();
        }
        // Paired with the unregister call in onDestroy, so the bus stops delivering to this
        // activity once it is destroyed.
        RxBus.get().register(this);
    }

    /**
     * 状态栏和标题栏使用主题色
     */
    public void statusBarApply() {
        // Both colors are read from ThemeStore at call time, so calling again after new colors are
        // stored repaints the status bar and toolbar.
        getWindow().setStatusBarColor(ThemeStore.primaryColor(this));
        toolbar.setBackgroundColor(ThemeStore.primaryColor(this));
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("recreate")})
    public void recreateView(Boolean recreate) {
        // The Boolean payload is ignored. Any post on the recreate tag rebuilds the activity,
        // running onDestroy and onCreate again.
        recreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_read_history:
                ReadHistoryActivity.startThis(this);
                break;
            case R.id.action_book_group:
                // Passes in the current group; the callback stores the chosen group and returns
                // true.
                GroupManagerDialog.builder(this, selectGroup, b -> {
                    selectGroup = b;
                    return true;
                }).show();
                break;
            case R.id.action_donate:
                startActivity(new Intent(this, DonateActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
