/*
 * Shows the book groups from BookGroupHelper in a dialog where the user can pick, add, rename and
 * delete groups. The adapter calls back into an inline GroupListener that keeps the current
 * selection in selectGroupBean, writes changes through BookGroupHelper and then reloads the
 * adapter from it. The GroupManagerListener is told whenever the selected group changes, is
 * renamed or is deleted. Names for new or renamed groups must pass groupNameCheck first.
 */
package com.minelix.zhongdian.view.ui.group;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelix.zhongdian.MyApplication;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.base.MBaseActivity;
import com.minelix.zhongdian.bean.BookGroupBean;
import com.minelix.zhongdian.help.bookgroup.BookGroupHelper;
import com.minelix.zhongdian.help.language.LanguageFormatHelper;
import com.minelix.zhongdian.utils.theme.ATH;
import com.minelix.zhongdian.utils.theme.ThemeUtil;
import com.minelix.zhongdian.widget.modialog.BaseDialog;
import com.minelix.zhongdian.widget.modialog.InputDialog;

import java.util.List;

public class GroupManagerDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private TextView tvAdd, tvOk;
    /**
     * Passed to the adapter through canEditable; false hides edit and delete on every row.
     */
    private boolean editable;
    private List<BookGroupBean> groupList;
    private BookGroupBean selectGroupBean;
    private GroupManagerListener listener;
    private BookGroupAdapter bookGroupAdapter;
    MBaseActivity context;

    /**
     * Defaults to an editable dialog, which shows edit and delete on every row but the first.
     */
    public static GroupManagerDialog builder(MBaseActivity context, BookGroupBean selectGroupBean,
                                             GroupManagerListener listener) {
        return builder(context, selectGroupBean, listener, true);
    }

    public static GroupManagerDialog builder(MBaseActivity context,
                                             BookGroupBean selectGroupBean,
                                             GroupManagerListener listener, boolean editable) {
        return new GroupManagerDialog(context, selectGroupBean, listener, editable);
    }


    private GroupManagerDialog(MBaseActivity context, BookGroupBean selectGroupBean,
                               final GroupManagerListener listener, boolean editable) {
        super(context, R.style.alertDialogTheme);
        this.editable = editable;
        this.context = context;
        // The list is read from BookGroupHelper once here; later changes reach the adapter only
        // through refreshGroupList.
        groupList = BookGroupHelper.getInstance().groupList();
        this.selectGroupBean = selectGroupBean;
        this.listener = listener;
        // Views are inflated and bound before setContentView, and bindView relies on the fields
        // set just above, such as context, editable and the selected group.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_book_group_picker, null);
        bindView(view);
        setContentView(view);
    }

    private void bindView(View view) {
        // Setting even a null click listener marks the view clickable, so taps on the content area
        // are consumed by it.
        view.findViewById(R.id.ll_content).setOnClickListener(null);
        Toolbar toolbar = view.findViewById(R.id.tool_bar);
        // Below API 21 the toolbar keeps the title and color from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setTitle(LanguageFormatHelper.formatContent("分组管理"));
            if (MyApplication.getInstance().isNightTheme()) {
                toolbar.setTitleTextColor(Color.WHITE);
            } else {
                toolbar.setTitleTextColor(Color.BLACK);
            }
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        tvAdd = view.findViewById(R.id.tv_add);
        tvOk = view.findViewById(R.id.tv_ok);
        // Done only dismisses, since each add, rename and delete has already been saved as it was
        // made.
        tvOk.setOnClickListener(view1 -> {
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        bookGroupAdapter = new BookGroupAdapter(groupList, new GroupListener() {
            @Override
            public boolean canEditable() {
                return editable;
            }

            @Override
            public BookGroupBean selectedGroup() {
                return selectGroupBean;
            }

            @Override
            public void groupChoose(BookGroupBean b) {
                // Choosing the current group again is ignored; otherwise the new group is stored
                // and the listener is told.
                if (selectGroupBean.getId().equals(b.getId())) {
                    return;
                }
                selectGroupBean = b;
                listener.refreshGroup(selectGroupBean);
            }

            @Override
            public boolean groupEdit(BookGroupBean b) {
                // The rename is applied only after input passes groupNameCheck; the list is
                // refreshed after every rename, the listener only when the group is the selected one.
                InputDialog.builder(context)
                        .setTitle("编辑分组")
                        .setDefaultValue(b.getGroup())
                        .setCallback(new InputDialog.Callback() {
                            @Override
                            public void setInputText(String string) {
                                // An invalid name only shows the toast from groupNameCheck and
                                // leaves the group unchanged.
                                if (!groupNameCheck(string)) {
                                    return;
                                }
                                // The bean is renamed in place before it is saved, so the
                                // adapter's row already holds the new name.
                                b.setGroup(string);
                                BookGroupHelper.getInstance().updateGroupName(b);
                                if (b.getId().equals(selectGroupBean.getId())) {
                                    listener.refreshGroup(b);
                                }
                                refreshGroupList();
                            }

                            @Override
                            public void delete(String input) {
                            }
                        })
                        .show();
                // True lets the adapter redraw the row right away; the rename itself arrives later
                // through the callback.
                return true;
            }

            @Override
            public boolean groupDelete(BookGroupBean b) {
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle(LanguageFormatHelper.formatContent("删除分组:" + b.getGroup()))
                        .setPositiveButton(LanguageFormatHelper.formatContent("确定"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                // Deleting the selected group first switches the selection to
                                // TOTAL_GROUP_BEAN and tells the listener, then removes the group
                                // and reloads the list.
                                if (selectGroupBean.getId().equals(b.getId())) {
                                    selectGroupBean = BookGroupHelper.TOTAL_GROUP_BEAN;
                                    listener.refreshGroup(selectGroupBean);
                                }
                                BookGroupHelper.getInstance().deleteGroup(b);
                                refreshGroupList();
                            }
                        })
                        .setNegativeButton(LanguageFormatHelper.formatContent("取消"), (dialog1, i1) -> {
                            dismiss();
                        }).create();
                dialog.show();
                // The tint is applied after show, once the dialog's buttons exist.
                ATH.setAlertDialogTint(dialog);
                return true;
            }
        });
        recyclerView.setAdapter(bookGroupAdapter);
        tvAdd.setTextColor(ThemeUtil.getPrimaryColor(context));
        // 添加分组
        tvAdd.setOnClickListener(view1 -> {
            InputDialog.builder(context)
                    .setTitle(LanguageFormatHelper.formatContent("新增分组"))
                    .setCallback(new InputDialog.Callback() {
                        @Override
                        public void setInputText(String string) {
                            if (!groupNameCheck(string)) {
                                return;
                            }
                            // A false result from addGroup is reported as a name that already
                            // exists; only a success reloads the list.
                            if (!BookGroupHelper.getInstance().addGroup(string, "", true)) {
                                context.toast(LanguageFormatHelper.formatContent("添加失败:分组名已存在"));
                            } else {
                                context.toast(LanguageFormatHelper.formatContent("添加成功:" + string));
                                refreshGroupList();
                            }
                        }

                        @Override
                        public void delete(String input) {
                        }
                    })
                    .show();
        });
    }

    /**
     * Reloads the groups from BookGroupHelper and hands them to the adapter, which redraws every
     * row.
     */
    final void refreshGroupList() {
        bookGroupAdapter.updateGroupList(BookGroupHelper.getInstance().groupList());
    }

    /**
     * Accepts names of 1 to 12 chars as counted by String.length; null, empty or longer names show
     * the same length toast and return false. Example: a 13-char name fails, a 12-char one passes.
     */
    final boolean groupNameCheck(String groupName) {
        if (groupName == null || groupName.length() == 0 || groupName.length() > 12) {
            context.toast(LanguageFormatHelper.formatContent("添加失败:分组名请不要超过12个字"));
            return false;
        }
        return true;
    }


    /**
     * Told when the selected group changes or is renamed; its boolean result is not read here.
     */
    public interface GroupManagerListener {
        boolean refreshGroup(BookGroupBean b);
    }
}
