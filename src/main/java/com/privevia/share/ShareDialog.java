/*
 * Bottom-anchored dialog that lists one tappable icon and label per channel and forwards the
 * user's choice to its Share. Tapping an item calls Share.share with that channel and then
 * dismisses the dialog. The cancel button, or a Dialog.cancel such as a back press, reports
 * cancellation through Share.cancel. The channel list is read once, in onCreate, so changes to it
 * after the dialog is built are not shown.
 */
package com.privevia.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener{

  private Share mShare;
  private List<ShareChannel> mChannels;

  ShareDialog(Context context, Share share, List<ShareChannel> channels) {
    super(context);
    this.mShare = share;
    this.mChannels = channels;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_share);
    Window window = getWindow();
    if(window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = Gravity.BOTTOM;
      // Full screen width in pixels, so the sheet spans the display, while BOTTOM gravity pins it
      // to the lower edge. The transparent background lets the layout's own background show.
      params.width = getContext().getResources().getDisplayMetrics().widthPixels;
      window.setAttributes(params);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    LinearLayout layout = findViewById(R.id.shareContainer);
    for (ShareChannel channel : mChannels) {
      layout.addView(itemView(channel));
    }
    findViewById(R.id.shareCancelBtn).setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Calls Share.cancel before dismiss. Dismiss does not route through the overridden cancel, so
    // the callback hears one cancellation.
    if(v.getId() == R.id.shareCancelBtn) {
      mShare.cancel();
      this.dismiss();
    }
  }

  @Override
  public void cancel() {
    mShare.cancel();
    super.cancel();
  }

  @Override
  public void show() {
    // Exceptions from Dialog.show, for example when the context's window is gone, are caught and
    // dropped, so the caller gets no signal.
    try {
      super.show();
    } catch (Exception e) {

    }
  }

  @Override
  public void dismiss() {
    try {
      super.dismiss();
    } catch (Exception e) {

    }
  }

  private View itemView(ShareChannel channel) {
    final ShareItemView itemView = new ShareItemView(getContext(), channel);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // 25dp converted to pixels; at density 2.0 this gives 50px. The margin is applied to every
    // item, including the first.
    params.leftMargin = (int) (25 * getContext().getResources().getDisplayMetrics().density);
    itemView.setLayoutParams(params);
    itemView.setOnClickListener(new ItemClick(channel));
    return itemView;
  }

  class ItemClick implements View.OnClickListener {
    private ShareChannel mChannel;

    public ItemClick(ShareChannel channel) {
      mChannel = channel;
    }

    @Override
    public void onClick(View v) {
      // share runs before dismiss, and it may already have called failure, which closes the
      // Registrar.
      mShare.share(mChannel);
      ShareDialog.this.dismiss();
    }
  }

  class ShareItemView extends LinearLayout {

    public ShareItemView(Context context, ShareChannel channel) {
      super(context);
      LayoutInflater.from(context).inflate(R.layout.item_share, this);
      ImageView img = findViewById(R.id.itemImg);
      TextView text = findViewById(R.id.itemText);
      img.setImageResource(channel.drawable());
      text.setText(channel.getName());
    }
  }

}
