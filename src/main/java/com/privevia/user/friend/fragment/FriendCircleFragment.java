/*
 * Shows a paged feed of friend-circle posts in a pull-to-refresh list, with a toolbar, an add
 * button and a sliding comment panel. Once the view is created, it first fetches the signed-in
 * user's friend info, and only when that succeeds asks for page 0 of the posts; that info is later
 * handed to the comment panel when a post's comment area is tapped. pageIndex is shared between
 * the refresh/load-more listener and the request callbacks: refresh sets it to 0, load-more
 * increments it, and each request captures the page it asked for so its reply can replace the
 * list, append to it or be dropped. The toolbar title is read from a static field on
 * FriendSettingActivity that setTitle writes.
 */
package com.privevia.user.friend.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.biz_base.ui.PhotoBigShowActivity;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.PageResultDO;
import com.privevia.user.api.domain.UserFriendCircleDO;
import com.privevia.user.api.domain.UserFriendInfoDO;
import com.privevia.user.friend.FriendCicleAddActivity;
import com.privevia.user.friend.FriendDetailActivity;
import com.privevia.user.friend.FriendSettingActivity;
import com.privevia.user.friend.view.FriendCommentListView;
import com.privevia.user.login.util.LoginUtil;

/**
 * 朋友圈
 */
public class FriendCircleFragment extends Fragment {

    private View fragmentView;
    private TextView tv_toolbar_title;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    private ImageView iv_back;
    private boolean showBackIcon = false; // 是否展示返回按钮
    private ListAdapter mListAdapter;
    private FriendCommentListView commentListView;
    /**
     * Filled by fetchMyFriendInfo and null until that request succeeds; it is passed unchanged to
     * the comment panel.
     */
    private UserFriendInfoDO mUserFriendInfoDO;

    /**
     * Zero-based page of the most recent list request; refresh resets it, load-more raises it and
     * a failed load-more lowers it again.
     */
    private int pageIndex = 0;

    /**
     * Only read in onViewCreated, so it must be called before the view is created; returns this so
     * it can be chained with setTitle.
     */
    public FriendCircleFragment showBackIcon() {
        this.showBackIcon = true;
        return this;
    }

    public FriendCircleFragment setTitle(String title) {
        // Writes a static field rather than instance state, so every instance shares one title,
        // read whenever a fragment's view is created.
        FriendSettingActivity.FRIEND_TITLE = title;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onViewCreated looks up every child view through it rather than
        // through its parameter.
        fragmentView = inflater.inflate(R.layout.fragment_friend_circle, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_toolbar_title = fragmentView.findViewById(R.id.tv_toolbar_title);

        iv_back = fragmentView.findViewById(R.id.iv_back);
        if (showBackIcon) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If the fragment is no longer attached, getActivity() returns null and
                        // the resulting exception is caught and printed.
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            iv_back.setVisibility(View.VISIBLE);
        } else {
            iv_back.setVisibility(View.GONE);
        }

        // Shows whatever the static title holds at this moment; a later setTitle call does not
        // update a view that is already created.
        tv_toolbar_title.setText(FriendSettingActivity.FRIEND_TITLE);
        fragmentView.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendCicleAddActivity.start(getContext());
            }
        });

        // 初始化RefreshRecyclerView
        refreshNewRecyclerView = fragmentView.findViewById(R.id.refreshNewRecyclerView);
        //设置下拉刷新监听
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again from page 0 makes the reply replace the list instead of appending
                // to it.
                pageIndex = 0;
                fetchAllFriendCircleList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and rolled back on error, so a failed load-more
                // asks for the same page on the next attempt.
                pageIndex++;
                fetchAllFriendCircleList();
            }
        });
        //设置RecyclerView
        mListAdapter = new ListAdapter(getContext());
        refreshNewRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(getContext()));

        commentListView = fragmentView.findViewById(R.id.commentListView);

        // 请求接口
        fetchMyFriendInfo();
    }

    /**
     * 我的好友信息
     */
    private void fetchMyFriendInfo() {
        // The id is sent as a string, as the API takes string parameters.
        String userId = String.valueOf(LoginUtil.getUserInfo().getId());
        String packageName = PackageUtil.getPackageName(getContext());
        new UserApi().fetchMyFriendInfo(userId, packageName, new UserApi.Callback<UserFriendInfoDO>() {
            @Override
            public void onSuccess(UserFriendInfoDO userFriendInfoDO) {
                // The post list is requested only from here, so if this call fails a toast is the
                // only result and the feed stays empty.
                mUserFriendInfoDO = userFriendInfoDO;
                fetchAllFriendCircleList();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 获取朋友圈列表
     */
    private void fetchAllFriendCircleList() {
        String packageName = PackageUtil.getPackageName(getContext());
        // Frozen copy of the page, so the callbacks can compare what was asked for with pageIndex,
        // which may change while the request is in flight.
        final int requestPage = pageIndex;
        new UserApi().fetchAllFriendCircleList(packageName, String.valueOf(requestPage), new UserApi.Callback<PageResultDO<UserFriendCircleDO>>() {
            @Override
            public void onSuccess(PageResultDO<UserFriendCircleDO> userFriendCircleDOPageResultDO) {
                // A page asked for before a refresh reset pageIndex is dropped.
                if (requestPage > pageIndex) {
                    // For example, load-more asks for page 2, then a pull-to-refresh sets
                    // pageIndex to 0; the late page-2 reply has 2 > 0 and is ignored, leaving the
                    // refresh indicator to the page-0 request.
                    return;
                }
                // Stopped before the null check so the indicator also ends when the reply carries
                // no list.
                refreshNewRecyclerView.stopRefreshing(); //请求结束停止刷新
                // A null page or list leaves the list as it was.
                if (userFriendCircleDOPageResultDO == null || userFriendCircleDOPageResultDO.list == null) {
                    return;
                }

                refreshNewRecyclerView.hideEmptyView(true); //请求成功隐藏空布局
                // Page 0 replaces whatever is shown; any later page is appended.
                if (0 == requestPage) {
                    mListAdapter.setDataList(userFriendCircleDOPageResultDO.list); //如果page为0，首次请求
                } else {
                    mListAdapter.addAll(userFriendCircleDOPageResultDO.list); //如果page不为0，表明为分页请求
                }
                //判断是否可以加载更多
                if (mListAdapter.getDataList().size() >= userFriendCircleDOPageResultDO.totalSize) {
                    // The footer state comes from comparing rows held with the server total: 20
                    // rows against totalSize 35 gives HAVE_MORE, and after another 15 arrive 35 >=
                    // 35 gives NO_MORE.
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE); //没有更多数据
                } else {
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE); //有更多数据
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
                // Rolls back only a failed load-more that is still the latest request: page 3
                // failing while pageIndex is 3 sets it to 2, so the next load-more asks for 3
                // again; a failed page 0 leaves it at 0.
                if (requestPage > 0 && requestPage == pageIndex) {
                    pageIndex--;
                }
                refreshNewRecyclerView.stopRefreshing();
            }
        });
    }

    /**
     * Inner class rather than static so rows can reach commentListView and mUserFriendInfoDO of
     * the enclosing fragment.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<UserFriendCircleDO> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_friend_circle;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Captured as final so the click listeners below act on the post bound at this moment.
            final UserFriendCircleDO item = getDataList().get(position);
            ImageView headimg = holder.getView(R.id.iv_headimg);
            TextView nickname = holder.getView(R.id.tv_nickname);
            TextView time = holder.getView(R.id.tv_time);
            TextView text = holder.getView(R.id.tv_text);
            TextView tv_label = holder.getView(R.id.tv_label);
            ImageView iv_like = holder.getView(R.id.iv_like);
            // Reset on every bind because row views are reused; the liked icon is set only by a
            // successful like tap while the row still shows that post.
            iv_like.setImageResource(R.mipmap.icon_djsc_wxz);
            TextView tv_like_count = holder.getView(R.id.tv_like_count);
            TextView tv_comment_count = holder.getView(R.id.tv_comment_count);

            ImageView image = holder.getView(R.id.iv_image);
            if (!TextUtils.isEmpty(item.headimg)) {
                ImageUtil.getInst().loadCircleImage(getContext(), item.headimg, headimg);
            } else {
                headimg.setImageResource(R.drawable.img_photo_default);
            }
            headimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FriendDetailActivity.start(getContext(), item.user_id);
                }
            });
            nickname.setText(item.nickname);
            time.setText(item.create_time);

            text.setText(item.text);
            if (!TextUtils.isEmpty(item.image)) {
                image.setVisibility(View.VISIBLE);
                ImageUtil.getInst().loadImage(getContext(), item.image, image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoBigShowActivity.start(getContext(), item.image);
                    }
                });
            } else {
                image.setVisibility(View.GONE);
            }
            tv_label.setText(item.label);
            // A label that matches none of the three constants gets no background or colour change
            // here.
            if (FriendCicleAddActivity.LABEL_SHUOSHUO.equals(item.label)) {
                tv_label.setBackgroundResource(R.drawable.bg_friend_shuoshuo);
                tv_label.setTextColor(Color.parseColor("#2E7DFF"));
            } else if (FriendCicleAddActivity.LABEL_TUIGUANG.equals(item.label)) {
                tv_label.setBackgroundResource(R.drawable.bg_friend_tuiguang);
                tv_label.setTextColor(Color.parseColor("#FAD449"));
            } else if (FriendCicleAddActivity.LABEL_XUQIU.equals(item.label)) {
                tv_label.setBackgroundResource(R.drawable.bg_friend_xuqiu);
                tv_label.setTextColor(Color.parseColor("#33D9B1"));
            }

            holder.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shown count is not touched until the server accepts the like.
                    new UserApi().addFriendCircleLikeCount(String.valueOf(item.id), new UserApi.Callback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // Updates the local count after a successful like, with null treated
                            // as 0 (null becomes 1, 4 becomes 5). The captured views are left alone
                            // if the holder was recycled for another post meanwhile.
                            item.like_count = item.like_count != null ? item.like_count + 1 : 1;
                            if (tv_like_count.getTag() != item) {
                                return;
                            }
                            iv_like.setImageResource(R.mipmap.icon_djsc_yxz);
                            tv_like_count.setText(String.valueOf(item.like_count));
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil.show(msg);
                        }
                    });
                }
            });
            // A null count is shown as 0, matching how the like callback treats null.
            tv_like_count.setText(item.like_count == null ? "0" : String.valueOf(item.like_count));
            // Binds these views to the current post; the like callback compares this tag before
            // writing to them.
            tv_like_count.setTag(item);

            tv_comment_count.setText(item.comment_count != null ? String.valueOf(item.comment_count) : "0");

            // 评论
            holder.getView(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the fragment's friend info as it stands now, which is null if
                    // fetchMyFriendInfo has not yet succeeded.
                    commentListView.show(item.id, mUserFriendInfoDO);
                }
            });
        }
    }

}
