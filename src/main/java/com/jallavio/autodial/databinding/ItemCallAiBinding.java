/*
 * Exposes the views of the item_call_ai layout, whose root is a RelativeLayout, through ten public
 * typed fields: two images, seven TextViews and a RelativeLayout found by id. Both inflate methods
 * create the view tree and call bind. bind runs ten lookups in a fixed order, and the first one
 * that returns null ends the block and triggers a NullPointerException naming that id. A binding
 * exists only after every lookup has succeeded, because the private constructor is reached from
 * bind alone.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemCallAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root-backed item fields in the other row bindings, this one is resolved with
   * findViewById; since that search also tests the root itself, it equals rootView only if the
   * root carries R.id.item_view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvAddWord;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvRecordFile;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvWords;

  private ItemCallAiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull ImageView ivCorner, @NonNull ImageView ivPlay, @NonNull TextView tvAddWord,
      @NonNull TextView tvDelete, @NonNull TextView tvNoise, @NonNull TextView tvReRecord,
      @NonNull TextView tvRecordFile, @NonNull TextView tvRecordName, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivCorner = ivCorner;
    this.ivPlay = ivPlay;
    this.tvAddWord = tvAddWord;
    this.tvDelete = tvDelete;
    this.tvNoise = tvNoise;
    this.tvReRecord = tvReRecord;
    this.tvRecordFile = tvRecordFile;
    this.tvRecordName = tvRecordName;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so the getRoot of the ViewBinding contract is narrowed to
    // that type here.
    return rootView;
  }

  @NonNull
  public static ItemCallAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, which gives the root layout params for
    // that container without adding it; attachToParent true then adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_call_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups follow, and each sets id first, so a break always leaves the failing id; for
      // example, if only tv_words is absent, nine views are found and the message names tv_words.
      id = R.id.item_view;
      RelativeLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      ImageView ivCorner = rootView.findViewById(id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_add_word;
      TextView tvAddWord = rootView.findViewById(id);
      if (tvAddWord == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_noise;
      TextView tvNoise = rootView.findViewById(id);
      if (tvNoise == null) {
        break missingId;
      }

      id = R.id.tv_re_record;
      TextView tvReRecord = rootView.findViewById(id);
      if (tvReRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_file;
      TextView tvRecordFile = rootView.findViewById(id);
      if (tvRecordFile == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = rootView.findViewById(id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      return new ItemCallAiBinding((RelativeLayout) rootView, itemView, ivCorner, ivPlay, tvAddWord,
          tvDelete, tvNoise, tvReRecord, tvRecordFile, tvRecordName, tvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
