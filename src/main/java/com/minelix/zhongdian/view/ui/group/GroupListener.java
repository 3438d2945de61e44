/*
 * Callbacks a group list uses to read edit permission and selection, and report choice, edit,
 * delete.
 */
package com.minelix.zhongdian.view.ui.group;

import com.minelix.zhongdian.bean.BookGroupBean;

public interface GroupListener {
    boolean canEditable();

    BookGroupBean selectedGroup();

    void groupChoose(BookGroupBean b);

    boolean groupEdit(BookGroupBean b);

    boolean groupDelete(BookGroupBean b);
}
