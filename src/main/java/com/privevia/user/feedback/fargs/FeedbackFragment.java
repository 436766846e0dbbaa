/*
 * Lets a signed-in user submit a feedback message. Tapping the button runs feedback(), which
 * checks three things in order: rapid repeat taps, then an empty message, then a missing login. It
 * then shows a loading dialog and sends the user's id, nickname and text through UserApi. Both
 * callbacks dismiss the dialog. On success the input is cleared and the hosting activity finishes;
 * on error the server message is toasted.
 */
package com.privevia.user.feedback.fargs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.privevia.assemble.utils.ClickUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

public class FeedbackFragment extends Fragment{

	
	private EditText et_feedback;
	private Button btn_feedback;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_feedback, container, false);
		initView(view);
		return view;
	}
	
	/**
	 * 初始化view
	 */
	private void initView(View view) {
		et_feedback = view.findViewById(R.id.et_feedback);
		btn_feedback = view.findViewById(R.id.btn_feedback);
		btn_feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				feedback();
			}


		});
	}
	
	private void feedback() {
		// A tap that ClickUtil reports as too fast is dropped silently, so one press cannot send
		// the same feedback twice.
		if(ClickUtil.isFastClick()) {
			return;
		}
		
		String feedbackMsg = et_feedback.getText().toString();
		if(TextUtils.isEmpty(feedbackMsg)) {
			ToastUtil.showCenter("请填写反馈内容");
			return;
		}
		UserDO userInfo = LoginUtil.getUserInfo();
		if(userInfo == null) {
			ToastUtil.showCenter("请先登录！");
			return;
		}
		
		
		final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.setTitle("");
		loadingDialog.show();
		new UserApi().feedback(userInfo.id, userInfo.nickname, feedbackMsg, new UserApi.Callback() {
			
			@Override
			public void onSuccess(Object t) {
				loadingDialog.dismiss();
				ToastUtil.showCenter("您的反馈已提交，我们会尽快处理");
				et_feedback.setText(null);
				// getActivity() returns null once the fragment is detached, which can happen
				// before the response arrives, so finish runs only while it is still attached.
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
			
			@Override
			public void onError(int code, String msg) {
				loadingDialog.dismiss();
				ToastUtil.showCenter(msg);
			}
		});
	}

	
}
