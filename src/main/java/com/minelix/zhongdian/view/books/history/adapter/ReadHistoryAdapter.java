/*
 * Groups reading-time records into one row per book and author, sorts those rows by the chosen
 * order and shows each with its today and total reading time. replaceData is the only way rows are
 * filled. getData hands out the live list, so callers see later changes. A row's delete button
 * first calls the activity's delData with that row's model, then drops the row from this list and
 * redraws every row.
 */
package com.minelix.zhongdian.view.books.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.minelix.zhongdian.R;
import com.minelix.zhongdian.bean.ReaderTimeBean;
import com.minelix.zhongdian.help.background.ContainerBgHelper;
import com.minelix.zhongdian.help.language.LanguageFormatHelper;
import com.minelix.zhongdian.help.time.ReadTimeHelper;
import com.minelix.zhongdian.model.ReadHistoryModel;
import com.minelix.zhongdian.utils.theme.ThemeStore;
import com.minelix.zhongdian.view.books.history.ReadHistoryActivity;
import com.minelix.zhongdian.view.books.history.mvp.ReadHistoryContract;
import com.minelix.zhongdian.widget.views.ATEAccentBgTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 书籍阅读历史记录适配器
 */
public class ReadHistoryAdapter extends RecyclerView.Adapter<ReadHistoryAdapter.MyViewHolder> {
    /**
     * Swapped for a new list by each replaceData call; otherwise changed in place only when a row
     * is deleted.
     */
    private List<ReadHistoryModel> data;
    private ReadHistoryActivity activity;

    public ReadHistoryAdapter(ReadHistoryActivity activity) {
        this.activity = activity;
        this.data = new ArrayList<>();
    }

    public List<ReadHistoryModel> getData() {
        return data;
    }

    /**
     * A null or empty list clears all rows and skips grouping and sorting; order is ignored in
     * that case.
     */
    public void replaceData(List<ReaderTimeBean> data, int order) {
        if (data == null || data.isEmpty()) {
            this.data = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }
        // Records are keyed by the (book, author) pair, so the same title by two authors gives two
        // rows. For example, records (A,x), (A,x), (B,y) give two models, the first holding two
        // records.
        Map<ImmutablePair<String, String>, ReadHistoryModel> dataMap = new HashMap<>(128);
        for (ReaderTimeBean readerTimeBean : data) {
            ImmutablePair<String, String> key = ImmutablePair.of(readerTimeBean.getBook(), readerTimeBean.getAuthor());
            ReadHistoryModel history = dataMap.get(key);
            if (history == null) {
                history = new ReadHistoryModel();
                dataMap.put(key, history);
            }
            // Every record for a key goes into that model's own history list, from which lastDate,
            // todayTime and totalTime are worked out.
            history.getReadHistory().add(readerTimeBean);
        }
        // HashMap iteration order is unspecified, so if order matches none of the cases below the
        // rows appear in no fixed order.
        this.data = new ArrayList<>(dataMap.values());

        switch (order) {
            case ReadHistoryContract.ORDER_TYPE_LATEST:
                Collections.sort(this.data, new Comparator<ReadHistoryModel>() {
                    @Override
                    public int compare(ReadHistoryModel o1, ReadHistoryModel o2) {
                        // o2 is compared against o1, so the most recently read book comes first.
                        return o2.lastDate().compareTo(o1.lastDate());
                    }
                });
                break;
            case ReadHistoryContract.ORDER_TYPE_TODAY_TIME:
                Collections.sort(this.data, new Comparator<ReadHistoryModel>() {
                    @Override
                    public int compare(ReadHistoryModel o1, ReadHistoryModel o2) {
                        // longCompare puts the larger value first: with todayTime 300 and 120 it
                        // returns -1, so the 300 row sorts ahead.
                        return longCompare(o1.todayTime(), o2.todayTime());
                    }
                });
                break;
            case ReadHistoryContract.ORDER_TYPE_TOTAL_TIME:
                Collections.sort(this.data, new Comparator<ReadHistoryModel>() {
                    @Override
                    public int compare(ReadHistoryModel o1, ReadHistoryModel o2) {
                        return longCompare(o1.totalTime(), o2.totalTime());
                    }
                });
                break;
        }


        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_read_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The theme background colour is set only when bgImg() is false; otherwise the row's
        // background is left as it is.
        if (!ContainerBgHelper.getInstance().bgImg()) {
            holder.itemView.setBackgroundColor(ThemeStore.backgroundColor(activity));
        }
        ReadHistoryModel model = data.get(position);

        holder.book.setText(LanguageFormatHelper.formatContent(model.getBook()));
        holder.author.setText(LanguageFormatHelper.formatContent(model.getAuthor()));
        // The label and the formatted time are joined first, so formatContent is applied to the
        // whole string.
        holder.todayReadTime.setText(LanguageFormatHelper.formatContent("今日阅读:" + ReadTimeHelper.getInstance().getShowTime(model.todayTime())));
        holder.totalReadTime.setText(LanguageFormatHelper.formatContent("总阅读:" + ReadTimeHelper.getInstance().getShowTime(model.totalTime())));
        // The click handler captures position at bind time. notifyDataSetChanged rebinds every
        // visible row, which gives each one a listener with its new position after a removal.
        holder.delView.setOnClickListener(v -> {
            // The activity is told first, so it receives the model before the row is removed from
            // this list.
            activity.delData(model);
            data.remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once per inflated item_read_history layout; onBindViewHolder reuses
     * these references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView book;
        TextView author;
        ATEAccentBgTextView todayReadTime;
        ATEAccentBgTextView totalReadTime;
        AppCompatImageView delView;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            book = itemView.findViewById(R.id.tv_book_name);
            author = itemView.findViewById(R.id.tv_author_name);
            todayReadTime = itemView.findViewById(R.id.tv_today_time);
            totalReadTime = itemView.findViewById(R.id.tv_total_time);
            delView = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * The reverse of the usual ascending compare: 1 when first is smaller, -1 when larger. Sorting
     * with it gives descending order.
     */
    private int longCompare(long first, long second) {
        if (first < second) {
            return 1;
        }

        if (first == second) {
            return 0;
        }

        return -1;
    }
}
