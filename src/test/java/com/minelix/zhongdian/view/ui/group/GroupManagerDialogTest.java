/*
 * Robolectric tests of GroupManagerDialog over two saved groups. A row for the total group comes
 * first, then the saved groups in order, and BookGroupHelper.groupList() keeps the same order, so
 * dialog row i and saved(i) are the same group. Each test opens the dialog with a selected group
 * and an editable flag, taps row views and answers the input or confirm dialog that opens. It then
 * checks the rows, the saved list and the names sent to the callback.
 */
package com.minelix.zhongdian.view.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.minelix.zhongdian.DbHelper;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.bean.BookGroupBean;
import com.minelix.zhongdian.help.bookgroup.BookGroupHelper;
import com.minelix.zhongdian.view.books.main.home.MainActivity2;
import com.minelix.zhongdian.widget.views.ATERadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupManagerDialogTest {
    private MainActivity2 activity;
    /**
     * Names of groups reported through the dialog's callback, in call order; JUnit creates a fresh
     * instance, and so a fresh list, per test.
     */
    private final List<String> refreshed = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity2.class);
        // The group table is emptied before the two groups are added, so rows are always the total
        // group, then these two.
        DbHelper.getDaoSession().getBookGroupBeanDao().deleteAll();
        BookGroupHelper.getInstance().addGroup("玄幻", "", true);
        BookGroupHelper.getInstance().addGroup("都市", "", true);
    }

    private GroupManagerDialog open(BookGroupBean selected, boolean editable) {
        // The callback records each reported group's name.
        GroupManagerDialog dialog = GroupManagerDialog.builder(activity, selected, b -> refreshed.add(b.getGroup()), editable);
        dialog.show();
        // Idling lets RecyclerView lay out its rows before row() and names() read them.
        idle();
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(GroupManagerDialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        return list.getChildAt(position);
    }

    private static List<String> names(GroupManagerDialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_group)).getText().toString());
        }
        return names;
    }

    private static boolean checked(GroupManagerDialog dialog, int position) {
        // The tv_group view is itself an ATERadioButton, so its checked state marks the selected
        // row.
        return ((ATERadioButton) row(dialog, position).findViewById(R.id.tv_group)).isChecked();
    }

    /**
     * Fills et_input in the latest dialog, which is the InputDialog used for adding and renaming,
     * then taps tv_ok so the text reaches its callback.
     */
    private static void input(String text) {
        View view = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
        ((EditText) view).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    private static BookGroupBean saved(int position) {
        // Index 0 of groupList() is the total group, so saved(1) is the first named group.
        return BookGroupHelper.getInstance().groupList().get(position);
    }

    @Test
    public void listsTotalThenGroupsAndChoosingReportsIt() {
        GroupManagerDialog dialog = open(BookGroupHelper.TOTAL_GROUP_BEAN, true);
        assertEquals(List.of("全部", "玄幻", "都市"), names(dialog));
        assertTrue(checked(dialog, 0));
        // Tapping row 2 reports that group and moves the check from the total row to it.
        row(dialog, 2).findViewById(R.id.tv_group).performClick();
        idle();
        assertEquals(List.of("都市"), refreshed);
        assertTrue(checked(dialog, 2));
        assertFalse(checked(dialog, 0));
    }

    @Test
    public void addSavesNewNamesAndRefusesBadOnes() {
        GroupManagerDialog dialog = open(BookGroupHelper.TOTAL_GROUP_BEAN, true);
        dialog.findViewById(R.id.tv_add).performClick();
        input("言情");
        assertEquals("添加成功:言情", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("全部", "玄幻", "都市", "言情"), names(dialog));
        // A duplicate name gets the already-exists message. The empty name and a 13-character name
        // both get the 12-character message. None of them is saved, so the size stays 4: the total
        // group plus three names.
        for (String bad : new String[]{"玄幻", "", "一二三四五六七八九十一二三"}) {
            dialog.findViewById(R.id.tv_add).performClick();
            input(bad);
            assertEquals(bad.equals("玄幻") ? "添加失败:分组名已存在" : "添加失败:分组名请不要超过12个字",
                    ShadowToast.getTextOfLatestToast());
        }
        assertEquals(4, BookGroupHelper.getInstance().groupList().size());
    }

    @Test
    public void renameIsSavedAndShownAndReportedForTheSelectedGroup() {
        GroupManagerDialog dialog = open(saved(2), true);
        row(dialog, 1).findViewById(R.id.tv_edit).performClick();
        idle();
        // The edit dialog opens pre-filled with the group's current name.
        assertEquals("玄幻", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).getText().toString());
        input("仙侠");
        assertEquals("仙侠", saved(1).getGroup());
        assertEquals(List.of("全部", "仙侠", "都市"), names(dialog));
        // Renaming a group that is not the selected one reports nothing.
        assertTrue(refreshed.isEmpty());
        row(dialog, 2).findViewById(R.id.tv_edit).performClick();
        idle();
        input("职场");
        assertEquals(List.of("全部", "仙侠", "职场"), names(dialog));
        // Renaming the selected group reports its new name.
        assertEquals(List.of("职场"), refreshed);
    }

    @Test
    public void deleteConfirmedRemovesGroupAndFallsBackToTotal() {
        // saved(2) is the second named group, which is the selected one here.
        GroupManagerDialog dialog = open(saved(2), true);
        row(dialog, 2).findViewById(R.id.tv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("全部", "玄幻"), names(dialog));
        assertEquals(2, BookGroupHelper.getInstance().groupList().size());
        assertEquals(List.of("全部"), refreshed);
        assertTrue(checked(dialog, 0));

        row(dialog, 1).findViewById(R.id.tv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, BookGroupHelper.getInstance().groupList().size());
    }

    @Test
    public void readOnlyHidesEditAndDelete() {
        GroupManagerDialog editable = open(BookGroupHelper.TOTAL_GROUP_BEAN, true);
        // The total row never shows edit, even when the dialog is editable.
        assertEquals(View.INVISIBLE, row(editable, 0).findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.VISIBLE, row(editable, 1).findViewById(R.id.tv_del).getVisibility());
        RecyclerView list = editable.findViewById(R.id.recycler_view);
        BookGroupAdapter adapter = (BookGroupAdapter) list.getAdapter();
        // A holder bound first to the total row and then to a named row must show edit and delete
        // again, because a reused holder keeps whatever visibility was last set.
        BookGroupAdapter.MyViewHolder reused = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.tvEdit.getVisibility());
        assertEquals(View.VISIBLE, reused.tvDelete.getVisibility());
        // With editable set to false, every row hides both controls.
        GroupManagerDialog readOnly = open(BookGroupHelper.TOTAL_GROUP_BEAN, false);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.INVISIBLE, row(readOnly, i).findViewById(R.id.tv_edit).getVisibility());
            assertEquals(View.INVISIBLE, row(readOnly, i).findViewById(R.id.tv_del).getVisibility());
        }
    }
}
