/*
 * Binds one FeedbackDo record to a reply-list row. The constructor looks up the six child views
 * once. onBind fills them with one of two looks: unanswered shows only the state icon and hides
 * the reply views, and answered also shows the reply time and reply text.
 */
package com.privevia.user.feedback.fargs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.user.R;
import com.privevia.user.adapter.RecyclerAdapter;
import com.privevia.user.api.domain.FeedbackDo;

public class FeedbackDoViewHolder extends RecyclerAdapter.ViewHolder<FeedbackDo> {

	
	private TextView tv_create_time;
	private ImageView im_state;
	private TextView tv_question;
	private TextView tv_reply_user;
	private TextView tv_reply_time;
	private TextView tv_reply;
	
	
	public FeedbackDoViewHolder(View view) {
		super(view);
		
		tv_create_time = view.findViewById(R.id.tv_create_time);
		im_state = view.findViewById(R.id.im_state);
		tv_question = view.findViewById(R.id.tv_question);
		tv_reply_user = view.findViewById(R.id.tv_reply_user);
		tv_reply_time = view.findViewById(R.id.tv_reply_time);
		tv_reply = view.findViewById(R.id.tv_reply);
		
		
		// Tells RecyclerView not to recycle this holder, so a row's views are not handed to
		// another position and rebound.
		setIsRecyclable(false);
	}
	
	
	@Override
	protected void onBind(FeedbackDo bean) {
		tv_create_time.setText(bean.create_time);
		tv_question.setText(bean.feedback);
		// A reply_status of 0 takes the unanswered branch, and any other value takes the answered
		// branch. Both branches set all three reply visibilities, so the row's look comes from the
		// current bean alone.
		if(bean.reply_status == 0) {
			im_state.setImageResource(R.mipmap.feedback_icon_unanswered);
			tv_reply_time.setVisibility(View.GONE);
			tv_reply.setVisibility(View.GONE);
			tv_reply_user.setVisibility(View.GONE);
		}
		else {
			im_state.setImageResource(R.mipmap.feedback_icon_answered);
			tv_reply_time.setVisibility(View.VISIBLE);
			tv_reply.setVisibility(View.VISIBLE);
			tv_reply_user.setVisibility(View.VISIBLE);
			
			tv_reply_time.setText("回复于 "+bean.reply_time);
			tv_reply.setText(bean.reply);
		}
	}

}
