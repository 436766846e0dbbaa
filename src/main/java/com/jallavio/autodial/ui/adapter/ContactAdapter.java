/*
 * Displays a sectioned contact list in a RecyclerView, made of header rows and contact rows, and
 * tracks which contacts are selected. The flat list from setContactWrapperModels drives both the
 * rows and the view types. Each model's getType must match its class, because onBindViewHolder
 * casts by holder type. Selection lives in an insertion-ordered set: tapping a contact row calls
 * toggleContactSelect, which rebinds every row and passes the set to the listener.
 * getSecondaryLetters and getLetterIndex scan the same list to support letter-index navigation.
 */
package com.jallavio.autodial.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.model.ContactHeader;
import com.jallavio.autodial.ui.model.ContactModel;
import com.jallavio.autodial.ui.model.ContactWrapperModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// 条目类型：1 为字母标题，2 为联系人
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. A section's contacts must follow its header for getSecondaryLetters
     * to find them.
     */
    private List<ContactWrapperModel> mContactWrapperModels = new ArrayList<>();
    /**
     * LinkedHashSet keeps the order in which contacts were selected and ignores duplicates.
     * Membership depends on ContactModel's equals and hashCode.
     */
    private Set<ContactModel> mContactSelectModels = new LinkedHashSet<>();
    private OnContactSelectChangedListener mOnContactSelectChangedListener;

    public void setOnContactSelectChangedListener(OnContactSelectChangedListener onContactSelectChangedListener) {
        this.mOnContactSelectChangedListener = onContactSelectChangedListener;
    }

    /**
     * Returns the live set, not a copy, so changes made by the caller alter which rows show as
     * selected.
     */
    public Set<ContactModel> getContactSelectModels() {
        return mContactSelectModels;
    }

    /**
     * The listener is told even when the set was already empty.
     */
    public void clearContactSelect() {
        this.mContactSelectModels.clear();
        notifyDataSetChanged();

        if(mOnContactSelectChangedListener != null) {
            mOnContactSelectChangedListener.onContactSelectChanged(mContactSelectModels);
        }
    }

    /**
     * Flips one contact's membership: the first tap on a contact adds it and a second tap removes
     * it. Every row is rebound because any visible row may show that contact.
     */
    public void toggleContactSelect(ContactModel contactModel) {
        if(mContactSelectModels.contains(contactModel)){
            mContactSelectModels.remove(contactModel);
        } else {
            mContactSelectModels.add(contactModel);
        }

        notifyDataSetChanged();

        if(mOnContactSelectChangedListener != null) {
            mOnContactSelectChangedListener.onContactSelectChanged(mContactSelectModels);
        }
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the rows are copied into the
     * adapter's own list, and the existing selection is kept across reloads.
     */
    public void setContactWrapperModels(List<ContactWrapperModel> contactWrapperModels) {
        if(contactWrapperModels == null) return;
        mContactWrapperModels.clear();
        mContactWrapperModels.addAll(contactWrapperModels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // An unknown view type fails at once instead of producing an empty row.
        switch(viewType) {
            case ContactWrapperModel.TYPE_HEADER:
                View headerView = LayoutInflater.from(context).inflate(R.layout.item_contact_header_layout, parent, false);
                return new HeaderViewHolder(headerView);
            case ContactWrapperModel.TYPE_NORMAL:
                View normalView = LayoutInflater.from(context).inflate(R.layout.item_contact_normal_layout, parent, false);
                return new NormalViewHolder(normalView);
            default:
                throw new RuntimeException("invalid item type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is chosen by holder class, which came from getItemViewType for the same
        // position.
        if(holder instanceof NormalViewHolder) {
            ((NormalViewHolder)holder).bind((ContactModel) mContactWrapperModels.get(position));
        } else if(holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).bind((ContactHeader) mContactWrapperModels.get(position));
        } else {
            throw new RuntimeException("invalid holder type");
        }
        
    }

    @Override
    public int getItemViewType(int position) {
        return mContactWrapperModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mContactWrapperModels.size();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView mHeaderTitleTv;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeaderTitleTv = itemView.findViewById(R.id.header_title_tv);
        }

        public void bind(ContactHeader item) {
            mHeaderTitleTv.setText(item.getHeaderTitle());
        }

    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        private TextView mContactNameTv;
        private TextView mCurrentSettingTv;
        private TextView mContactPhoneTv;
        private ToggleButton mCheckHintTb;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            mContactNameTv = itemView.findViewById(R.id.cs_contact_name_tv);
            mCurrentSettingTv = itemView.findViewById(R.id.cs_current_setting_ringtone_tv);
            mContactPhoneTv = itemView.findViewById(R.id.cs_contact_phone);
            mCheckHintTb = itemView.findViewById(R.id.cs_item_check_tb);
            mCheckHintTb.setClickable(false); // 选中状态由整行点击切换
        }

        public void bind(ContactModel contactModel) {
            mContactNameTv.setText(contactModel.getContactName());
            mContactPhoneTv.setText(contactModel.getNumber());
            mCurrentSettingTv.setText(contactModel.getCallerShowName());

            // Colors and check state are set in both branches, so a recycled row never keeps the
            // previous contact's look.
            if(getContactSelectModels().contains(contactModel)){
                mContactNameTv.setTextColor(Color.parseColor("#5b62ff"));
                mCurrentSettingTv.setTextColor(Color.parseColor("#b35b62ff"));
                mCheckHintTb.setChecked(true);
            } else {
                mContactNameTv.setTextColor(Color.parseColor("#cc000000"));
                mCurrentSettingTv.setTextColor(Color.parseColor("#66000000"));
                mCheckHintTb.setChecked(false);
            }

            // The listener is set again on every bind, so a recycled row toggles the contact now
            // bound to it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactAdapter.this.toggleContactSelect(contactModel);
                }
            });
        }
    }

    /**
     * 传入一级字母，返回其下的二级字母列表
     * @param firstLetter 一级字母
     * @return 二级字母列表
     */
    public List<String> getSecondaryLetters(String firstLetter) {
        // Example: rows [header "Z", 张三, 赵六, 张飞, header "L", 李四] with firstLetter "Z" give ["张",
        // "赵"]. The repeated 张 is skipped, and the scan stops at header "L".
        List<String> result = new ArrayList<>();

        boolean alreadyIn = false;

        for (ContactWrapperModel item : mContactWrapperModels) {
            if(item.getType() == ContactWrapperModel.TYPE_HEADER) {
                if(TextUtils.equals(firstLetter, ((ContactHeader) item).getHeaderTitle())){
                    alreadyIn = true;
                } else if(alreadyIn) {
                    break;
                }
            } else if(item.getType() == ContactWrapperModel.TYPE_NORMAL) {
                if(alreadyIn) {
                    // The contact name must be non-empty, since its first character is taken.
                    String secondaryLetter = ( (ContactModel) item ).getContactName().substring(0,1);
                    // 去重
                    if(!result.contains(secondaryLetter)) {
                        result.add(secondaryLetter);
                    }
                }
            }
        }

        return result;
    }

    /**
     * 获取目标一级或者二级字母所在的位置
     * @param letter 一级字母或二级字母
     * @return index
     */
    public int getLetterIndex(String letter) {
        // Returns the first row whose header title or contact name starts with letter. A
        // first-level letter therefore usually lands on its header, and a second-level letter
        // lands on the first matching contact; -1 means nothing matched.
        int targetIndex = -1;
        for (int i = 0; i < mContactWrapperModels.size(); i++) {
            ContactWrapperModel item = mContactWrapperModels.get(i);
            String title = "";
            if(item.getType() == ContactWrapperModel.TYPE_NORMAL) {
                title = ((ContactModel) item).getContactName();
            } else if (item.getType() == ContactWrapperModel.TYPE_HEADER ){
                title = ((ContactHeader) item).getHeaderTitle();
            }

            // Rows with a null or empty title are skipped, including rows of any other type, whose
            // title stays empty.
            if(TextUtils.isEmpty(title)) continue;

            String temp = title.substring(0, 1);
            if(TextUtils.equals(letter, temp)) return i;
        }
        return targetIndex;
    }

    /**
     * 设置联系人默认选中项
     * @param selectModels
     */
    public void setContactPreSelect(ArrayList<ContactModel> selectModels) {
        // Adds to the current selection without clearing it first.
        mContactSelectModels.addAll(selectModels);
        notifyDataSetChanged();
    }


    /**
     * Selecting all adds every contact row, but no header rows, to the set, and earlier selections
     * stay. Deselecting delegates to clearContactSelect, which already notifies the listener.
     */
    public void selectAll(boolean isSelectAll) {
        if(isSelectAll) {
            for (ContactWrapperModel item : mContactWrapperModels) {
                if(item instanceof ContactModel) {
                    mContactSelectModels.add((ContactModel) item);
                }
            }
            notifyDataSetChanged();
            if(mOnContactSelectChangedListener != null) {
                mOnContactSelectChangedListener.onContactSelectChanged(mContactSelectModels);
            }
        } else {
            clearContactSelect();
            notifyDataSetChanged();
        }
    }


    /**
     * Receives the adapter's live selection set after each change.
     */
    public interface OnContactSelectChangedListener {
        void onContactSelectChanged(Set<ContactModel> selectContactSets);
    }
}
