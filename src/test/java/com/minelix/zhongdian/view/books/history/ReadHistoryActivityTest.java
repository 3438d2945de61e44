/*
 * Robolectric tests of the reading history screen against the real ReaderTimeBean table. Each test
 * seeds the same rows, starts ReadHistoryActivity, lets the main looper run, and then checks the
 * adapter data, the visible rows and the table. Rows are merged into one list entry per book, and
 * rows whose last constructor value is 1 stay out of the default query. Menu ordering, delete
 * icons, delete-all, home and back, and the RxBus "update_read" event are checked against both the
 * list and the database.
 */
package com.minelix.zhongdian.view.books.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.minelix.zhongdian.DbHelper;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.bean.ReaderTimeBean;
import com.minelix.zhongdian.dao.ReaderTimeBeanDao;
import com.minelix.zhongdian.help.time.ReadTimeHelper;
import com.minelix.zhongdian.model.ReadHistoryManager;
import com.minelix.zhongdian.model.ReadHistoryModel;
import com.minelix.zhongdian.view.books.history.adapter.ReadHistoryAdapter;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReadHistoryActivityTest {
    private ReaderTimeBeanDao dao;

    @Before
    public void setUp() {
        // Database work scheduled on the IO scheduler runs immediately on the calling thread, so
        // results are in place by the next looper idle; tearDown undoes this.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        dao = DbHelper.getDaoSession().getReaderTimeBeanDao();
        // Clearing first makes every test start from exactly the four rows below.
        dao.deleteAll();
        String today = ReadTimeHelper.todayDate();
        // This book gets two rows: 600 s today and 7200 s on an older date. Today therefore shows
        // 10 minutes, and the total is 7800 s, shown as 2 hours 10 minutes.
        dao.insert(new ReaderTimeBean(null, "剑来", "烽火戏诸侯", today, 600, 0));
        dao.insert(new ReaderTimeBean(null, "剑来", "烽火戏诸侯", "2020-01-01", 7200, 0));
        // This book has only today's 4500 s row, so it leads by today's time but trails by total.
        dao.insert(new ReaderTimeBean(null, "赘婿", "愤怒的香蕉", today, 4500, 0));
        // The last value 1 keeps this row out of the default query and so out of the list, though
        // dao.count and delete-all still include it.
        dao.insert(new ReaderTimeBean(null, "司藤", "尾鱼", today, 60, 1));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Runs main-looper tasks due within the next 100 ms, which covers posted list updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /**
     * setupActivity drives the activity through create, start and resume; the looper is idled
     * afterwards so the loaded list is in place.
     */
    private static ReadHistoryActivity start() {
        ReadHistoryActivity activity = Robolectric.setupActivity(ReadHistoryActivity.class);
        idle();
        return activity;
    }

    private static RecyclerView list(ReadHistoryActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * Reads the adapter's data rather than the views, giving book names in list order.
     */
    private static List<String> books(ReadHistoryActivity activity) {
        List<String> books = new ArrayList<>();
        for (ReadHistoryModel model : ((ReadHistoryAdapter) list(activity).getAdapter()).getData()) {
            books.add(model.getBook());
        }
        return books;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsOneRowPerBookWithTodayAndTotalTime() {
        ReadHistoryActivity activity = start();
        RecyclerView list = list(activity);
        // Four rows make two entries: the two rows of one book merge, and the state-1 row is left
        // out.
        assertEquals(2, list.getChildCount());
        // Rows are located by book name, because list order follows the latest read date rather
        // than insertion.
        View row = list.getChildAt(books(activity).indexOf("赘婿"));
        assertEquals("赘婿", text(row, R.id.tv_book_name));
        assertEquals("愤怒的香蕉", text(row, R.id.tv_author_name));
        row = list.getChildAt(books(activity).indexOf("剑来"));
        assertEquals("今日阅读:10分钟", text(row, R.id.tv_today_time));
        assertEquals("总阅读:2小时10分钟", text(row, R.id.tv_total_time));
    }

    @Test
    public void listStartsWithTheLatestRead() {
        // Order follows each book's latest row date. The book with a 2021 row comes before the one
        // whose latest row is from 2020, even though its 2019 row holds far more time. The two
        // books read today come first, so these two land at positions 2 and 3.
        dao.insert(new ReaderTimeBean(null, "凡人修仙传", "忘语", "2019-05-01", 9000, 0));
        dao.insert(new ReaderTimeBean(null, "凡人修仙传", "忘语", "2021-03-01", 60, 0));
        dao.insert(new ReaderTimeBean(null, "诡秘之主", "爱潜水的乌贼", "2020-08-01", 60, 0));
        assertEquals(List.of("凡人修仙传", "诡秘之主"), books(start()).subList(2, 4));
    }

    @Test
    public void emptyTableShowsEmptyList() {
        dao.deleteAll();
        assertEquals(0, list(start()).getAdapter().getItemCount());
    }

    @Test
    public void menuOrdersByTotalThenTodayTime() {
        ReadHistoryActivity activity = start();
        // By total, 7800 s comes before 4500 s; by today's time, 4500 s comes before 600 s, so the
        // order flips.
        shadowOf(activity).clickMenuItem(R.id.action_order_by_total_read_time);
        idle();
        assertEquals(List.of("剑来", "赘婿"), books(activity));
        shadowOf(activity).clickMenuItem(R.id.action_order_by_today_read_time);
        idle();
        assertEquals(List.of("赘婿", "剑来"), books(activity));
    }

    @Test
    public void deleteIconRemovesTheBook() {
        ReadHistoryActivity activity = start();
        // Deleting a book removes both of its rows, leaving 4 − 2 = 2 rows, one of them the hidden
        // row.
        list(activity).getChildAt(books(activity).indexOf("剑来")).findViewById(R.id.iv_del).performClick();
        idle();
        assertEquals(0, dao.queryBuilder().where(ReaderTimeBeanDao.Properties.Book.eq("剑来")).count());
        assertEquals(2, dao.count());
        assertEquals(List.of("赘婿"), books(activity));
        assertEquals(1, list(activity).getChildCount());
    }

    @Test
    public void deleteAllEmptiesDatabaseAndList() {
        ReadHistoryActivity activity = start();
        // Delete-all clears the table, including the state-1 row that never appeared in the list.
        shadowOf(activity).clickMenuItem(R.id.action_del_all);
        idle();
        assertEquals(0, dao.count());
        assertEquals(0, list(activity).getChildCount());
    }

    /**
     * Registered on RxBus; its tag has to match the one the activity posts, and it records each
     * Boolean received.
     */
    public static class UpdateReadSubscriber {
        final List<Boolean> received = new ArrayList<>();

        @Subscribe(tags = {@Tag("update_read")})
        public void updateRead(Boolean update) {
            received.add(update);
        }
    }

    @Test
    public void homeAndBackCloseAndPostUpdateRead() {
        UpdateReadSubscriber subscriber = new UpdateReadSubscriber();
        RxBus.get().register(subscriber);
        try {
            // Built through a controller so the test can destroy the activity itself.
            ActivityController<ReadHistoryActivity> controller = Robolectric.buildActivity(ReadHistoryActivity.class).setup();
            shadowOf(controller.get()).clickMenuItem(android.R.id.home);
            assertTrue(controller.get().isFinishing());
            controller.destroy();
            idle();
            // Exactly one event, carrying false, is expected once the activity is destroyed and
            // the looper idled.
            assertEquals(List.of(false), subscriber.received);

            ReadHistoryActivity activity = start();
            // onKeyDown returns true for back, meaning the activity handled the key and began
            // finishing.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertTrue(activity.isFinishing());
        } finally {
            // RxBus.get() is shared by all tests, so the subscriber is removed even when an assert
            // fails.
            RxBus.get().unregister(subscriber);
        }
    }

    @Test
    public void snackBarShowsMessage() {
        Snackbar snackbar = start().getSnackBar("已删除", Snackbar.LENGTH_SHORT);
        snackbar.show();
        idle();
        assertTrue(snackbar.isShown());
        assertEquals("已删除", text(snackbar.getView(), com.google.android.material.R.id.snackbar_text));
    }

    private static List<ReaderTimeBean> getAll(Integer state) {
        // test() subscribes at once. values().get(0) is the first list emitted, and throws if
        // nothing was emitted by the idle.
        TestObserver<List<ReaderTimeBean>> observer = ReadHistoryManager.getAll(state).test();
        idle();
        return observer.values().get(0);
    }

    @Test
    public void hiddenRowsLeaveDefaultQueryButStay() {
        ReadHistoryModel model = new ReadHistoryModel();
        // get(2) is the third of the three state-0 rows returned by the default query.
        model.getReadHistory().add(getAll(null).get(2));
        ReadHistoryManager.hideData(model);
        // Hiding one row takes the default query from 3 rows to 2. updateAll then empties it, yet
        // a query for state 1 returns all four rows, so hidden rows are kept rather than deleted.
        assertEquals(2, getAll(null).size());
        ReadHistoryManager.updateAll();
        assertEquals(0, getAll(null).size());
        assertEquals(4, getAll(1).size());
    }
}
