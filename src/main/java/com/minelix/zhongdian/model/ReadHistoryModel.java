/*
 * Groups reading-time records and derives total time, today's time and the latest date from them.
 * Book and author are read from the first record only.
 */
package com.minelix.zhongdian.model;

import com.minelix.zhongdian.bean.ReaderTimeBean;
import com.minelix.zhongdian.help.time.ReadTimeHelper;

import java.util.ArrayList;
import java.util.List;

public class ReadHistoryModel {

    List<ReaderTimeBean> readHistory = new ArrayList<>();

    public List<ReaderTimeBean> getReadHistory() {
        return readHistory;
    }

    public void setReadHistory(List<ReaderTimeBean> readHistory) {
        this.readHistory = readHistory;
    }

    public long totalTime() {
        if (readHistory == null) {
            return 0;
        }
        long total = 0L;
        for (ReaderTimeBean readerTimeBean : readHistory) {
            total += readerTimeBean.getReadTime();
        }
        return total;
    }

    public long todayTime() {
        String today = ReadTimeHelper.todayDate();
        // Returns the time of the first record dated today and ignores any later ones. A result of
        // 0 means no record matches.
        for (ReaderTimeBean readerTimeBean : readHistory) {
            if (today.equals(readerTimeBean.getDate())) {
                return readerTimeBean.getReadTime();
            }
        }
        return 0L;
    }

    /**
     * Returns the latest date (yyyy-MM-dd) among the entries, or "" if none has a date.
     */
    public String lastDate() {
        String last = "";
        for (ReaderTimeBean readerTimeBean : readHistory) {
            // Plain string comparison orders yyyy-MM-dd dates correctly. Any non-empty date
            // compares greater than the empty start value.
            if (readerTimeBean.getDate() != null && readerTimeBean.getDate().compareTo(last) > 0) {
                last = readerTimeBean.getDate();
            }
        }
        return last;
    }

    public String getBook() {
        // Throws IndexOutOfBoundsException when the list is empty, and so does getAuthor.
        return readHistory.get(0).getBook();
    }

    public String getAuthor() {
        return readHistory.get(0).getAuthor();
    }

}
