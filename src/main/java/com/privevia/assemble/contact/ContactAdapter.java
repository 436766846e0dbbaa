/*
 * Backs a RecyclerView contact list that mixes section header rows and contact rows, and keeps a
 * set of selected contacts that outlives row changes. The caller supplies the flat, already
 * ordered row list through setContactWrapperModels. Each row's getType picks the layout and
 * holder, and binding casts the row to ContactHeader or ContactModel to match. Tapping a contact
 * row calls toggleContactSelect, which flips that contact's membership, rebinds every row and
 * hands the live selection set to the listener. getSecondaryLetters and getLetterIndex answer
 * letter lookups by scanning the same row list.
 */
package com.privevia.assemble.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.privevia.assemble.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactAdapter extends RecyclerView.Adapter<ViewHolder> {
  /**
   * Display order, with headers and contacts interleaved, so indexes here are adapter positions.
   */
  private List<ContactWrapperModel> mContactWrapperModels = new ArrayList<>();
  /**
   * A HashSet, so membership and duplicates follow ContactModel's equals and hashCode; it is not
   * cleared when the row list is replaced.
   */
  private Set<ContactModel>         mContactSelectModels  = new HashSet<>();

  private OnContactSelectChangedListener mOnContactSelectChangedListener;

  public void setOnContactSelectChangedListener(
      OnContactSelectChangedListener onContactSelectChangedListener) {
    this.mOnContactSelectChangedListener = onContactSelectChangedListener;
  }

  public interface OnContactSelectChangedListener {
    void onContactSelectChanged(Set<ContactModel> contactModels);
  }

  /**
   * Returns the adapter's own set rather than a copy, so it shows later selection changes, and
   * edits made through it change the selection.
   */
  public Set<ContactModel> getContactSelectModels() {
    return mContactSelectModels;
  }

  /**
   * Selecting adds every contact row to the existing set, and the instanceof check skips headers.
   * Deselecting goes through clearContactSelect, which also notifies the listener.
   */
  public void selectAll(boolean select) {
    if (select) {
      for (ContactWrapperModel contactWrapperModel : mContactWrapperModels) {
        if (contactWrapperModel instanceof ContactModel) {
          mContactSelectModels.add((ContactModel) contactWrapperModel);
        }
      }

      notifyDataSetChanged();

      if (mOnContactSelectChangedListener != null) {
        mOnContactSelectChangedListener.onContactSelectChanged(mContactSelectModels);
      }
    } else {
      clearContactSelect();
      notifyDataSetChanged();
    }
  }

  public void clearContactSelect() {
    mContactSelectModels.clear();
    notifyDataSetChanged();

    if (mOnContactSelectChangedListener != null) {
      mOnContactSelectChangedListener.onContactSelectChanged(mContactSelectModels);
    }
  }

  /**
   * Adds the contact if it is absent and removes it if present. The full notifyDataSetChanged
   * rebinds every row so each toggle matches the set.
   */
  public void toggleContactSelect(ContactModel contactModel) {
    if (mContactSelectModels.contains(contactModel)) {
      mContactSelectModels.remove(contactModel);
    } else {
      mContactSelectModels.add(contactModel);
    }

    notifyDataSetChanged();

    if (mOnContactSelectChangedListener != null) {
      mOnContactSelectChangedListener.onContactSelectChanged(mContactSelectModels);
    }
  }

  /**
   * A null list is ignored and keeps the current rows. Otherwise the rows are copied into the
   * adapter's own list, so later changes to the caller's list are not seen.
   */
  public void setContactWrapperModels(List<ContactWrapperModel> contactWrapperModels) {
    if (contactWrapperModels == null) {
      return;
    }

    mContactWrapperModels.clear();
    mContactWrapperModels.addAll(contactWrapperModels);

    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    ViewHolder viewHolder;

    // viewType comes from getItemViewType, which is the row's getType. Any value other than the
    // two ContactBase codes throws.
    switch (viewType) {
      case ContactBase.TYPE_HEADER:
        View headerView =
            LayoutInflater.from(context)
                .inflate(R.layout.bm_item_contact_header_layout, parent, false);
        viewHolder = new HeaderViewHolder(headerView);
        break;
      case ContactBase.TYPE_NORMAL:
        View normalView =
            LayoutInflater.from(context)
                .inflate(R.layout.bm_item_contact_normal_layout, parent, false);
        viewHolder = new NormalViewHolder(normalView);
        break;
      default:
        throw new RuntimeException("invalid item type");
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // These casts hold because the holder class was chosen from this same row's getType.
    if (holder instanceof NormalViewHolder) {
      NormalViewHolder normalHolder = (NormalViewHolder) holder;
      ContactModel contactModel = (ContactModel) mContactWrapperModels.get(position);
      normalHolder.bind(contactModel);
    } else if (holder instanceof HeaderViewHolder) {
      HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
      ContactHeader header = (ContactHeader) mContactWrapperModels.get(position);
      headerHolder.bind(header);
    } else {
      throw new RuntimeException("invalid holder type");
    }
  }

  @Override
  public int getItemViewType(int position) {
    ContactWrapperModel contactWrapperModel = mContactWrapperModels.get(position);
    return contactWrapperModel.getType();
  }

  @Override
  public int getItemCount() {
    return mContactWrapperModels.size();
  }

  /**
   * Collects the first character of each contact name between the header titled firstLetter and
   * the next header, in order and without repeats. Example: rows [header A, Amy, alex, Ann, header
   * B, Bo] with firstLetter A give [A, a]. A letter that matches no header gives an empty list.
   */
  public List<String> getSecondaryLetters(String firstLetter) {
    List<String> secondaryLetters = new ArrayList<>();
    boolean matchStart = false;

    for (ContactWrapperModel contactWrapperModel : mContactWrapperModels) {
      if (contactWrapperModel.getType() == ContactBase.TYPE_HEADER) {
        String name = ((ContactHeader) contactWrapperModel).getHeaderTitle();
        // TextUtils.equals is null-safe, so a null header title matches only a null firstLetter.
        if (TextUtils.equals(firstLetter, name)) {
          matchStart = true;
        } else if (matchStart) {
          break;
        }
      } else if (contactWrapperModel.getType() == ContactBase.TYPE_NORMAL) {
        if (matchStart) {
          String secondaryLetter = ((ContactModel) contactWrapperModel).getContactName()
              .substring(0, 1);
          if (!secondaryLetters.contains(secondaryLetter)) {
            secondaryLetters.add(secondaryLetter);
          }
        }
      }
    }

    return secondaryLetters;
  }

  /** index of the first item whose name starts with the given letter, or -1 */
  public int getLetterIndex(String letter) {
    // Headers and contacts both count, so a header whose title is the letter wins over the
    // contacts after it. Example: [header A, Amy, header B, Bo] with letter B returns 2.
    for (int i = 0; i < mContactWrapperModels.size(); i++) {
      ContactWrapperModel contactWrapperModel = mContactWrapperModels.get(i);

      String name = "";
      if (contactWrapperModel.getType() == ContactBase.TYPE_NORMAL) {
        name = ((ContactModel) contactWrapperModel).getContactName();
      } else if (contactWrapperModel.getType() == ContactBase.TYPE_HEADER) {
        name = ((ContactHeader) contactWrapperModel).getHeaderTitle();
      }

      // Rows with null or empty text are skipped before substring, and so are rows of any other
      // type, which keep the empty default.
      if (TextUtils.isEmpty(name)) {
        continue;
      }

      String curHeader = name.substring(0, 1);
      if (TextUtils.equals(letter, curHeader)) {
        return i;
      }
    }

    return -1;
  }

  /**
   * Merges into the current selection rather than replacing it, and unlike the toggle methods it
   * does not call the listener.
   */
  public void setContactPreSelect(ArrayList<ContactModel> contactModels) {
    mContactSelectModels.addAll(contactModels);

    notifyDataSetChanged();
  }

  /**
   * Inner rather than static, so bind can read the adapter's selection set and the click handler
   * can call toggleContactSelect directly.
   */
  class NormalViewHolder extends ViewHolder {
    private TextView   mContactNameTv;
    private TextView   mContactPhoneTv;
    private ToggleButton mCheckHintTb;

    public NormalViewHolder(View itemView) {
      super(itemView);

      mContactNameTv = (TextView) itemView.findViewById(R.id.cs_contact_name_tv);
      mContactPhoneTv = (TextView) itemView.findViewById(R.id.cs_contact_phone);
      mCheckHintTb = (ToggleButton) itemView.findViewById(R.id.cs_item_check_tb);

      // The toggle only shows state. With clicking turned off, taps fall through to the row's
      // click listener.
      mCheckHintTb.setClickable(false);
    }

    public void bind(ContactModel contactModel) {
      mContactNameTv.setText(contactModel.getContactName());
      mContactPhoneTv.setText(contactModel.getNumber());

      if (getContactSelectModels().contains(contactModel)) {
        mCheckHintTb.setChecked(true);
      } else {
        mCheckHintTb.setChecked(false);
      }

      // Set again on every bind, so a recycled row toggles the contact it shows now, not the one
      // it was first bound to.
      itemView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              toggleContactSelect(contactModel);
            }
          });
    }
  }

  class HeaderViewHolder extends ViewHolder {
    private TextView mHeaderTitleTv;

    public HeaderViewHolder(View itemView) {
      super(itemView);

      mHeaderTitleTv = (TextView) itemView.findViewById(R.id.header_title_tv);
    }

    public void bind(ContactHeader contactHeader) {
      mHeaderTitleTv.setText(contactHeader.getHeaderTitle());
    }
  }
}
