/*
 * Shows the reading history as a list, lets the user reorder it by latest read, today's read time
 * or total read time, and clears it from the menu. Rows flow from ReadHistoryManager.getAll into
 * ReadHistoryAdapter.replaceData together with the chosen order. Deletions go through the
 * presenter created in initInjector. ButterKnife binds the views in initData, and that must happen
 * before the toolbar, recycler view or adapter are touched.
 */
package com.minelix.zhongdian.view.books.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.hwangjr.rxbus.RxBus;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.base.MBaseActivity;
import com.minelix.zhongdian.base.observer.MySingleObserver;
import com.minelix.zhongdian.bean.ReaderTimeBean;
import com.minelix.zhongdian.model.ReadHistoryManager;
import com.minelix.zhongdian.model.ReadHistoryModel;
import com.minelix.zhongdian.utils.theme.ThemeStore;
import com.minelix.zhongdian.view.books.history.adapter.ReadHistoryAdapter;
import com.minelix.zhongdian.view.books.history.mvp.ReadHistoryContract;
import com.minelix.zhongdian.view.books.history.mvp.ReadHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReadHistoryActivity extends MBaseActivity<ReadHistoryContract.Presenter>
        implements ReadHistoryContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.jaredrummler.android.colorpicker.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private ReadHistoryAdapter adapter;
    /**
     * Passed to every refresh. While it is left null, hidden records never appear, because
     * getAll(null) keeps only state 0.
     */
    private Integer defaultQueryState = null; //null 表示只查询未隐藏的记录


    public static void startThis(Context context) {
        context.startActivity(new Intent(context, ReadHistoryActivity.class));
    }

    @Override
    protected ReadHistoryContract.Presenter initInjector() {
        return new ReadHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateActivity() {
        getWindow().getDecorView().setBackgroundColor(ThemeStore.backgroundColor(this));
        setContentView(R.layout.activity_recycler_vew);
    }

    @Override
    protected void initData() {
        // Binding must come first, because setSupportActionBar and initRecyclerView use the bound
        // fields, which are null until this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setupActionBar();
        initRecyclerView();
        // Latest read first is the initial order. The menu reorders by today's read time or by
        // total read time.
        refresh(defaultQueryState, ReadHistoryContract.ORDER_TYPE_LATEST);
        drawBg(llContent);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ReadHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Public entry point for deleting one book's history. It only forwards to the presenter and
     * does not refresh the list itself.
     */
    public void delData(ReadHistoryModel readHistoryModel) {
        mPresenter.delData(readHistoryModel);
    }


    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.read_history_title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_read_history_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_del_all:
                mPresenter.delAll();
                // The adapter is emptied right away instead of reloaded, so the screen clears
                // without another query.
                adapter.replaceData(new ArrayList<>(), ReadHistoryContract.ORDER_TYPE_LATEST);
                break;
            case R.id.action_order_by_today_read_time:
                // Each reorder reloads from the database instead of sorting the rows already
                // shown, then hands the order to the adapter.
                refresh(defaultQueryState, ReadHistoryContract.ORDER_TYPE_TODAY_TIME);
                break;
            case R.id.action_order_by_total_read_time:
                refresh(defaultQueryState, ReadHistoryContract.ORDER_TYPE_TOTAL_TIME);
                break;

        }
        // Every item, including those handled above, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and only finishes the activity, so onDestroy still runs and posts
        // its event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Posts false on the update_read tag through RxBus as the screen goes away, for whatever
        // subscribes to that tag.
        RxBus.get().post("update_read", false);
        super.onDestroy();
    }

    @Override
    public void refresh(Integer defaultQueryState, int sort) {
        // Each call starts a new query, so if calls overlap, the Single that succeeds last decides
        // what the adapter shows.
        ReadHistoryManager.getAll(defaultQueryState)
                .subscribe(new MySingleObserver<List<ReaderTimeBean>>() {
                    @Override
                    public void onSuccess(List<ReaderTimeBean> readerTimeBeans) {
                        adapter.replaceData(readerTimeBeans, sort);
                    }
                });
    }

    @Override
    public Snackbar getSnackBar(String msg, int duration) {
        // Snackbars attach to the content layout bound in initData.
        return Snackbar.make(llContent, msg, duration);
    }
}
