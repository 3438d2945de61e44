/*
 * Lists book groups as rows, each with a radio-style button and edit and delete actions, and
 * tracks the chosen group by id. Choices, edits and deletes go to a GroupListener, whose answers
 * decide whether the adapter redraws; the owner passes a fresh list through updateGroupList once
 * changes are stored.
 */
package com.minelix.zhongdian.view.ui.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minelix.zhongdian.R;
import com.minelix.zhongdian.bean.BookGroupBean;
import com.minelix.zhongdian.help.language.LanguageFormatHelper;
import com.minelix.zhongdian.widget.views.ATERadioButton;

import java.util.List;

public class BookGroupAdapter extends RecyclerView.Adapter<BookGroupAdapter.MyViewHolder> {

    private List<BookGroupBean> groupBeanList;
    /**
     * Id of the checked row; it holds -1 only until the constructor resolves it.
     */
    private long chooseGroup = -1;
    private GroupListener listener;

    public BookGroupAdapter(List<BookGroupBean> groupBeanList, GroupListener listener) {
        this.groupBeanList = groupBeanList;
        this.listener = listener;
        // Keeps the listener's selected id if a listed group has it, otherwise falls back to the
        // first group's id, so the list must not be empty. Example: selected id 7 with listed ids
        // [0, 3] leaves chooseGroup at 0.
        BookGroupBean bookGroupBean = listener.selectedGroup();
        for (BookGroupBean groupBean : groupBeanList) {
            if (groupBean.getId().equals(bookGroupBean.getId())) {
                chooseGroup = bookGroupBean.getId();
            }
        }
        if (chooseGroup == -1) {
            chooseGroup = groupBeanList.get(0).getId();
        }
    }

    /**
     * Replaces the list reference and redraws every row; chooseGroup is kept even if that id is no
     * longer listed.
     */
    public void updateGroupList(List<BookGroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        BookGroupBean b = groupBeanList.get(position);
        // Row 0 and read-only mode hide edit and delete, so the first group can never be renamed
        // or removed here; other rows show them again, as holders are reused.
        if ((position == 0 || !listener.canEditable())) {
            holder.tvEdit.setVisibility(View.INVISIBLE);
            holder.tvDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        holder.tvGroup.setText(LanguageFormatHelper.formatContent(b.getGroup()));
        // Comparing with chooseGroup on each bind keeps the check on the chosen id's row as
        // holders are recycled.
        holder.tvGroup.setChecked(b.getId() == chooseGroup);
        holder.tvGroup.setOnClickListener(view -> {
            // Tapping the checked group does nothing; with chooseGroup 3 and a tap on id 5,
            // chooseGroup becomes 5, the listener is told and every row rebinds, so row 3 loses
            // its check.
            if (chooseGroup != b.getId()) {
                // 刷新所有页面的数据
                chooseGroup = b.getId();
                listener.groupChoose(b);
                notifyDataSetChanged();
                System.out.println("=====> 刷新所有的分组内容 ========" + b.getId() + " | " + b.getGroup());
            }
        });
        holder.tvEdit.setOnClickListener(view -> {
            if (listener.groupEdit(b)) {
                // The position is the one captured at bind time, redrawn once the listener reports
                // true.
                notifyItemChanged(position);
            }
        });
        holder.tvDelete.setOnClickListener(view -> {
            if (!listener.groupDelete(b)) {
                return;
            }
            // After an accepted delete of the chosen group, the choice moves to the id of the
            // first row.
            if (b.getId().equals(chooseGroup)) {
                chooseGroup = groupBeanList.get(0).getId();
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ATERadioButton tvGroup;
        TextView tvEdit, tvDelete;

        MyViewHolder(View view) {
            super(view);
            tvGroup = view.findViewById(R.id.tv_group);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvDelete = view.findViewById(R.id.tv_del);
        }
    }
}
