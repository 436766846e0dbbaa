/*
 * Non-cancelable dialog that shows a ring progress view and a tip text fixed at construction. The
 * child views exist only after onCreate, which runs on the first show, so a setProgress call
 * before that is ignored. A value above the ring's maximum resets the ring to 0.
 */
package com.privevia.assemble.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privevia.assemble.R;

public class RingProgressDialog extends Dialog {

    private String tips;
    private TextView tv_tips;
    private RingProgressView progress;

    public RingProgressDialog(@NonNull Context context, String tips) {
        super(context, R.style.bm_loadingDialog);
        this.tips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_dialog_ring_progress);
        setCancelable(false);
        tv_tips = findViewById(R.id.tv_tips);
        progress = findViewById(R.id.progress);
        tv_tips.setText(tips);
    }

    public void setProgress(int progress) {
        if (this.progress == null) {
            return;
        }
        if (progress > this.progress.getMaxProgress()) {
            progress = 0;
        }
        this.progress.setCurrentProgress(progress);
        // setCurrentProgress does not redraw, so a redraw is queued here; postInvalidate also
        // allows the call from a non-UI thread.
        this.progress.postInvalidate();
    }

    public int getProgress(){
        return progress.getCurrentProgress();
    }

}
