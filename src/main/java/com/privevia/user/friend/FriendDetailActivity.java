/*
 * Shows one user's friend-circle profile: a header with that user's nickname, sex, city,
 * signature, avatar and background, and below it a paged, pull-to-refresh list of their posts with
 * like and comment actions. start checks login and passes the user id. onCreate reads the id and
 * calls initView, which wires the list and calls fetchMyFriendInfo. When the profile arrives, it
 * stores mUserFriendInfoDO and loads the first page with fetchMyFriendCircleList. The inner
 * ListAdapter reads that shared profile for the header row and for the comment panel, and
 * pageIndex, shared with the refresh callbacks, decides whether a page replaces or extends the
 * list.
 */
package com.privevia.user.friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.biz_base.ui.PhotoBigShowActivity;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.PageResultDO;
import com.privevia.user.api.domain.UserFriendCircleDO;
import com.privevia.user.api.domain.UserFriendInfoDO;
import com.privevia.user.friend.view.FriendCommentListView;
import com.privevia.user.login.util.LoginUtil;

/**
 * Hosts the header, the post list and a comment panel (commentListView), which is opened from each
 * post's comment button.
 */
public class FriendDetailActivity extends AppCompatActivity {

    private FriendDetailActivity.ListAdapter mListAdapter;
    /**
     * Holds this activity itself, set in onCreate before initView runs, so the adapter and the API
     * callbacks can use it as a Context.
     */
    private FriendDetailActivity context;
    private RefreshNewRecyclerView refreshNewRecyclerView;

    private FriendCommentListView commentListView;
    private View fragmentView;
    /**
     * Zero-based page number sent to the server as a string. Refresh resets it to 0 and load-more
     * increments it.
     */
    private int pageIndex = 0;
    /**
     * Profile shown in the header. It stays null until fetchMyFriendInfo succeeds, and the header
     * binding reads its fields directly.
     */
    private UserFriendInfoDO mUserFriendInfoDO;
    /**
     * Whose posts are listed. It stays -1 when the intent carries no "user_id" extra.
     */
    private int userId = -1;

    /**
     * 自己查看好友 user_id 为自己
     */
    public static void start(Context context, int user_id) {
        // Without a login, only a toast is shown and no activity is started. The screen later
        // reads the logged-in user's id.
        if (!LoginUtil.isLogin()) {
            ToastUtil.show("请先登录");
            return;
        }
        Intent intent = new Intent(context, FriendDetailActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_detail);
        //沉浸式
        StatusBarUtil.setTranslucentStatus(this);
        context = FriendDetailActivity.this;

        //userId根据传值而来不一定是自己
        userId = getIntent().getIntExtra("user_id", -1);
        initView();

    }

    public void initView() {
        refreshNewRecyclerView = findViewById(R.id.refreshNewRecyclerView);
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 0, so the next successful response replaces the
                // list instead of appending to it.
                pageIndex = 0;
                fetchMyFriendCircleList();

            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request. If that request fails, it is
                // rolled back, so the next load-more asks for the same page again.
                pageIndex++;
                fetchMyFriendCircleList();
            }
        });
        // Must be created after context is assigned in onCreate, because the adapter inflates rows
        // and loads images with it.
        mListAdapter = new FriendDetailActivity.ListAdapter(context);
        refreshNewRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(context));
        commentListView = findViewById(R.id.commentListView);

        //获取好友信息
        fetchMyFriendInfo();
    }

    /**
     * Requests page pageIndex of userId's posts. The result either resets or extends the adapter
     * and then sets the footer state.
     */
    private void fetchMyFriendCircleList() {
        String package_name = PackageUtil.getPackageName(context);
        final int requestPage = pageIndex;
        new UserApi().fetchMyFriendCircleList(String.valueOf(userId), package_name, String.valueOf(requestPage), new UserApi.Callback<PageResultDO<UserFriendCircleDO>>() {
            @Override
            public void onSuccess(PageResultDO<UserFriendCircleDO> data) {
                // A page asked for before a refresh reset pageIndex is dropped.
                if (requestPage > pageIndex)
                    return;
                refreshNewRecyclerView.stopRefreshing();
                // A null page or list leaves the adapter and footer as they were.
                if (data == null || data.list == null)
                    return;
                refreshNewRecyclerView.hideEmptyView(true);
                // Page 0 comes from the first load or a refresh, so it replaces the data. Any
                // later page is appended to what is already shown.
                if (requestPage == 0) {
                    mListAdapter.setDataList(data.list);
                } else {
                    mListAdapter.addAll(data.list);
                }
                // Compares the rows held so far with the server's total. For example, with 10 rows
                // per page and totalSize 25, the third page brings the size to 25, so the footer
                // gets status 3. After one or two pages it gets status 2.
                if (mListAdapter.getDataList().size() >= data.totalSize) {
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                } else {
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.show(errorMsg);
                if (requestPage > 0 && requestPage == pageIndex) {
                    pageIndex--;
                }
                refreshNewRecyclerView.stopRefreshing();
            }
        });

    }



    /**
     * Fetches the header profile, then starts the first list load from its success callback. This
     * ordering means posts are only requested once mUserFriendInfoDO is set.
     */
    private void fetchMyFriendInfo() {
        // 被查看的用户
        String user_idStr = String.valueOf(userId);
        String package_name = PackageUtil.getPackageName(context);
        new UserApi().fetchMyFriendInfo(user_idStr, package_name, new UserApi.Callback<UserFriendInfoDO>() {
            @Override
            public void onSuccess(UserFriendInfoDO data) {
                mUserFriendInfoDO = data;
                fetchMyFriendCircleList();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        });
    }


    /**
     * Adds two extra rows around the posts: row 0 is the profile header and the last row is the
     * footer. Post rows are therefore offset by one.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<UserFriendCircleDO> {
        /**
         * View type for the header row. Type 1 marks the footer, and other rows use the base
         * adapter's type.
         */
        public static final int HEAD_VIEW = 2;

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_friend_circle;
        }

        @Override
        public int getItemCount() {
            // Post count plus header and footer. Five posts give seven rows, and an empty list
            // still gives two.
            return getDataList().size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Header is always at position 0. The footer is at position size+1: with 3 posts,
            // position 4 satisfies 4+1 == 3+2.
            if (position == 0)
                return HEAD_VIEW;
            // last position is the footer
            if (position + 1 == dataList.size() + HEAD_VIEW)
                return FOOT_VIEW;
            return super.getItemViewType(position);
        }

        @Override
        public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only the header gets a custom layout, tagged with HEAD_VIEW so onBindViewHolder can
            // recognise it through holder.getType(). Other types go to the base adapter.
            if (viewType == HEAD_VIEW) {
                View view = mInflater.inflate(R.layout.item_friend_head, parent, false);
                SuperViewHolder holder = new SuperViewHolder(view, HEAD_VIEW);
                return holder;
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        /**
         * These hold the header's views and are reassigned every time the header row is bound.
         */
        private ImageView iv_back;
        private TextView tv_nickname;
        private TextView tv_city;
        private TextView tv_sex;
        private ImageView iv_headimg;
        private ImageView iv_headbg;
        private TextView tv_sign_text;

        @Override
        public void onBindViewHolder(SuperViewHolder holder, int position) {
            int itemViewType = holder.getType();
            // A header is filled entirely from mUserFriendInfoDO and returns early. Every other
            // row goes to the base class, which leads to onBindItemHolder.
            if (itemViewType == HEAD_VIEW) {
                View iv_add = holder.getView(R.id.iv_add);
                // The add button in the shared header layout is always hidden on this screen.
                iv_add.setVisibility(View.GONE);
                iv_back = holder.getView(R.id.iv_back);
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                tv_nickname = holder.getView(R.id.tv_nickname);
                tv_city = holder.getView(R.id.tv_city);
                tv_sex = holder.getView(R.id.tv_sex);
                tv_sign_text = holder.getView(R.id.tv_sign_text);
                iv_headimg = holder.getView(R.id.iv_headimg);
                iv_headimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The settings screen opens only when the logged-in user's id equals the
                        // shown profile's user_id. Tapping the avatar of anyone else does nothing.
                        if (LoginUtil.getUserInfo().getId().intValue() != mUserFriendInfoDO.user_id.intValue()) {
                            return;
                        }
                        FriendSettingActivity.start(FriendDetailActivity.this.context);
                    }
                });
                iv_headbg = holder.getView(R.id.iv_headbg);
                tv_nickname.setText(mUserFriendInfoDO.nickname);
                // A null sex clears the text, and 1 and 2 each set their own label. Any other
                // value leaves the TextView's previous text in place.
                if (null == mUserFriendInfoDO.sex) {
                    tv_sex.setText("");
                } else if (mUserFriendInfoDO.sex == 1) {
                    tv_sex.setText("男");
                } else if (mUserFriendInfoDO.sex == 2) {
                    tv_sex.setText("女");
                }
                tv_city.setText(mUserFriendInfoDO.city);
                tv_sign_text.setText(mUserFriendInfoDO.sign_text);
                // An empty URL falls back to a bundled drawable, both for the avatar and, below,
                // for the background image.
                if (!TextUtils.isEmpty(mUserFriendInfoDO.headimg)) {
                    ImageUtil.getInst().loadCircleImage(FriendDetailActivity.this.context, mUserFriendInfoDO.headimg, iv_headimg);
                } else {
                    iv_headimg.setImageResource(R.drawable.img_photo_default);
                }

                if (!TextUtils.isEmpty(mUserFriendInfoDO.headbg)) {
                    ImageUtil.getInst().loadImage(FriendDetailActivity.this.context, mUserFriendInfoDO.headbg, iv_headbg);
                } else {
                    iv_headbg.setImageResource(R.drawable.bg_defaut_friend);
                }
                return;
            }
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Subtracts one to skip the header row, so adapter position 1 shows post 0.
            UserFriendCircleDO item = getDataList().get(position - 1);
            ImageView iv_headimg = holder.getView(R.id.iv_headimg);
            TextView tv_nickname = holder.getView(R.id.tv_nickname);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_text = holder.getView(R.id.tv_text);
            TextView tv_label = holder.getView(R.id.tv_label);
            final ImageView iv_like = holder.getView(R.id.iv_like);
            // Resets the like icon on every bind, because recycled holders may still show the
            // liked icon from an earlier post.
            iv_like.setImageResource(R.mipmap.icon_djsc_wxz);
            final TextView tv_like_count = holder.getView(R.id.tv_like_count);
            TextView tv_comment_count = holder.getView(R.id.tv_comment_count);
            ImageView iv_image = holder.getView(R.id.iv_image);
            if (!TextUtils.isEmpty(item.headimg)) {
                ImageUtil.getInst().loadCircleImage(FriendDetailActivity.this.context, item.headimg, iv_headimg);
            } else {
                iv_headimg.setImageResource(R.drawable.img_photo_default);
            }
            iv_headimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a post author's avatar opens another instance of this screen for
                    // that author. It is still subject to the login check in start.
                    FriendDetailActivity.start(FriendDetailActivity.this.context, item.user_id);
                }
            });
            tv_nickname.setText(item.nickname);
            tv_time.setText(item.create_time);
            tv_text.setText(item.text);
            // An empty image URL hides the image view entirely, so no stale image or click target
            // is left on a recycled row.
            if (!TextUtils.isEmpty(item.image)) {
                iv_image.setVisibility(View.VISIBLE);
                ImageUtil.getInst().loadImage(FriendDetailActivity.this.context, item.image, iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoBigShowActivity.start(FriendDetailActivity.this.context, item.image);
                    }
                });
            } else {
                iv_image.setVisibility(View.GONE);
            }
            tv_label.setText(item.label);
            // Chooses background and text colour by comparing the label with the three label
            // constants. An unmatched label keeps whatever style the recycled view already had.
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
                    // Each tap sends a request. On success, the icon switches and the count goes
                    // up by one locally, with null counting as 0, so it becomes 1.
                    new UserApi().addFriendCircleLikeCount(String.valueOf(item.id), new UserApi.Callback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            item.like_count = item.like_count != null ? item.like_count + 1 : 1;
                            // The row may show another post by now.
                            if (tv_like_count.getTag() != item) {
                                return;
                            }
                            iv_like.setImageResource(R.mipmap.icon_djsc_yxz);
                            tv_like_count.setText(String.valueOf(item.like_count));

                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ToastUtil.show(errorMsg);
                        }
                    });
                }
            });
            // A null like_count is shown as "0", and so is a null comment_count below.
            tv_like_count.setText(item.like_count == null ? "0" : String.valueOf(item.like_count));
            tv_like_count.setTag(item);

            tv_comment_count.setText(item.comment_count != null ? String.valueOf(item.comment_count) : "0");
            holder.getView(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the shared comment panel for this post and passes along the header
                    // profile.
                    commentListView.show(item.id, mUserFriendInfoDO);
                }
            });
        }
    }
}
