/*
 * Shows the signed-in user's feedback entries together with their replies. onCreateView builds the
 * adapter before calling initData, so the adapter exists before any response arrives. initData
 * fetches the list by user id under a loading dialog and replaces the adapter contents. The
 * empty-state image appears when the list comes back empty or the request fails. A logged-out user
 * gets only a toast.
 */
package com.privevia.user.feedback.fargs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.R;
import com.privevia.user.adapter.RecyclerAdapter;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.FeedbackDo;
import com.privevia.user.login.util.LoginUtil;

import java.util.List;

public class ReplyListFragment extends Fragment {

	
	private RecyclerView recycler;
	private RecyclerAdapter<FeedbackDo> adapter;
	private ImageView im_empty;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_reply_list, container, false);
		initView(view);
		initData();
		return view;
	}
	
	/**
	 * 初始化view
	 */
	private void initView(View view) {
		recycler = view.findViewById(R.id.recycler);
		im_empty = view.findViewById(R.id.im_empty);
		
		// Every row uses the same layout, and its resource id doubles as the view type; each row's
		// holder is a FeedbackDoViewHolder.
		adapter = new RecyclerAdapter<FeedbackDo>() {
			@Override
			protected int getItemViewType(int position, FeedbackDo bean) {
				return R.layout.cell_reply_list_item;
			}

			@Override
			protected RecyclerAdapter.ViewHolder<FeedbackDo> onCreateViewHolder(View root, int viewType) {
				return new FeedbackDoViewHolder(root);
			}
		};
		recycler.setAdapter(adapter);
	}
	
	public void initData() {
		if(LoginUtil.isLogin()) {
			final LoadingDialog loadingDialog = new LoadingDialog(getContext());
			loadingDialog.setTitle("");
			loadingDialog.show();
			new UserApi().getReply(LoginUtil.getUserInfo().id, new UserApi.Callback<List<FeedbackDo>>() {
				
				@Override
				public void onSuccess(List<FeedbackDo> bean) {
					loadingDialog.dismiss();
					
					adapter.replace(bean);
					// The image is toggled from the adapter's count after replace, so it matches
					// what the list is actually showing.
					if(adapter.getItemCount() > 0) {
						im_empty.setVisibility(View.GONE);
					}
					else {
						im_empty.setVisibility(View.VISIBLE);
					}
				}
				
				@Override
				public void onError(int code, String msg) {
					loadingDialog.dismiss();
					ToastUtil.show(msg);
					// A failed request leaves the previous adapter contents in place but still
					// shows the empty-state image.
					im_empty.setVisibility(View.VISIBLE);
				}
			});
		}
		else {
			ToastUtil.showCenter("请先登录！");
		}
	}

	
}
