/*
 * Shows a paged feed of friend-circle posts under a profile header for the logged-in user.
 * onViewCreated wires the pull-to-refresh list and adapter, then loads the user's friend info;
 * only when that succeeds is page 0 of the feed requested. Refresh resets pageIndex to 0 and
 * load-more increments it, and each request captures its own page number so late or failed
 * responses can be matched against the current pageIndex. The adapter puts a header row built from
 * mUserFriendInfoDO before the posts and a footer after them, and each post row handles likes,
 * image previews, profile links and opening the shared comment list view.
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

public class FriendCircle2Fragment extends Fragment {
    /**
     * Set through showBackIcon() and read when the header row binds, where it decides whether the
     * back arrow is shown and finishes the host activity on tap.
     */
    private boolean showBackIcon = false;
    /**
     * Filled by fetchMyFriendInfo; the header row, the avatar tap check and the comment view all
     * read it.
     */
    private UserFriendInfoDO mUserFriendInfoDO;
    private FriendCommentListView commentListView;

    public FriendCircle2Fragment() {
    }

    private View fragmentView;
    /**
     * Chainable so the caller can enable the back arrow while creating the fragment; it must run
     * before the header binds to take effect.
     */
    public FriendCircle2Fragment showBackIcon(){
        showBackIcon = true;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_friend_circle2, container, false);

        return fragmentView;
    }

    private RefreshNewRecyclerView refreshNewRecyclerView;
    /**
     * Zero-based page number of the most recent request; onRefresh sets it to 0 and onLoadMore
     * increases it by one before fetching.
     */
    private int pageIndex = 0;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshNewRecyclerView = fragmentView.findViewById(R.id.refreshNewRecyclerView);
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                fetchAllFriendCircleList();
            }

            @Override
            public void onRefresh() {
                pageIndex = 0;
                fetchAllFriendCircleList();
            }
        });
        // The adapter is created before fetchMyFriendInfo runs, so its success callback finds
        // mListAdapter set.
        mListAdapter = new ListAdapter(getContext());
        refreshNewRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(getContext()));
        commentListView = fragmentView.findViewById(R.id.commentListView);

        // The feed is not requested here directly; it starts from the success callback of the
        // friend info request.
        fetchMyFriendInfo();
    }

    private void fetchAllFriendCircleList(){
        String app_id = PackageUtil.getPackageName(getContext());
        // The page is copied into a final local so the callbacks compare the page they asked for
        // with pageIndex as it stands when they run. For example, if load-more asked for page 2
        // and a refresh then set pageIndex to 0, the page 2 reply is ignored.
        final int requestPage = pageIndex;
        new UserApi().fetchAllFriendCircleList(app_id, String.valueOf(requestPage), new UserApi.Callback<PageResultDO<UserFriendCircleDO>>() {
            @Override
            public void onSuccess(PageResultDO<UserFriendCircleDO> pageResultDO) {
                // A page asked for before a refresh reset pageIndex is dropped.
                if (requestPage > pageIndex) {
                    return;
                }
                refreshNewRecyclerView.stopRefreshing();
                // A null result leaves the list as it was.
                if(pageResultDO==null ||pageResultDO.list==null){
                    return;
                }

                refreshNewRecyclerView.hideEmptyView(true);
                // Page 0 replaces the list, which is how a refresh clears old posts; later pages
                // are appended.
                if (requestPage==0){
                    mListAdapter.setDataList(pageResultDO.list);
                }else {
                    mListAdapter.addAll(pageResultDO.list);
                }
                // The footer shows no more once the loaded posts reach the server total: 20 loaded
                // of totalSize 20 gives NO_MORE, 10 of 25 gives HAVE_MORE.
                if (mListAdapter.getDataList().size()>=pageResultDO.totalSize){
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                }else {
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                }


            }

            @Override
            public void onError(int code, String message) {
               // Errors show a toast, stop the refresh indicator and step back a page advanced by
               // load-more.
               ToastUtil.show(message);
               // Only the page that load-more just advanced to is stepped back: if page 3 fails
               // while pageIndex is 3, pageIndex returns to 2 and the next load-more asks for 3
               // again. A failed page 0 or a reply for an older page changes nothing.
               if (requestPage > 0 && requestPage == pageIndex) {
                   pageIndex--;
               }
               refreshNewRecyclerView.stopRefreshing();
            }
        });
    }

    private void fetchMyFriendInfo(){
        // The user id comes from the logged-in user; on error only a toast appears and the feed is
        // never loaded.
        String user_id = String.valueOf(LoginUtil.getUserInfo().getId());
        String app_id = PackageUtil.getPackageName(getContext());
        new UserApi().fetchMyFriendInfo(user_id, app_id, new UserApi.Callback<UserFriendInfoDO>() {
            @Override
            public void onSuccess(UserFriendInfoDO userFriendInfoDO) {
                mUserFriendInfoDO = userFriendInfoDO;
                fetchAllFriendCircleList();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.show(message);
            }
        });
    }

    private ListAdapter mListAdapter;
    /**
     * Adds a header at position 0 and a footer at the end around the post rows, so each post's
     * adapter position is its list index plus one.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<UserFriendCircleDO> {
        /**
         * View type returned for position 0 and used to choose the header layout and binding.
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
            // Two extra rows for the header and the footer; with 3 posts the count is 5.
            return getDataList().size()+2;
        }



        @Override
        public int getItemViewType(int position) {
            if(position == 0){
                return HEAD_VIEW;
            }else if(position+1 == (dataList.size() + 2)) {
                return FOOT_VIEW;
            }else {
                return super.getItemViewType(position);
            }
        }

        @Override
        public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 根据 viewType 加载不同的布局
            if (viewType == HEAD_VIEW) {
                View head = mInflater.inflate(R.layout.item_friend_head, parent, false);
                return new SuperViewHolder(head, HEAD_VIEW);
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        }

        /**
         * Header views are looked up again on every header bind and kept in these adapter fields.
         */
        private TextView tv_title;
        private ImageView iv_headimg;
        private TextView tv_nickname;
        private TextView tv_sex;
        private TextView tv_city;
        private TextView tv_sign_text;
        private ImageView iv_headbg;
        private ImageView iv_back;
        @Override
        public void onBindViewHolder(SuperViewHolder holder, int position) {
            if (holder.getType() == HEAD_VIEW) {
                holder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FriendCicleAddActivity.start(getContext());
                    }
                });
                iv_back = (ImageView) holder.getView(R.id.iv_back);
                if(showBackIcon){
                    iv_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try{
                                getActivity().finish();

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    iv_back.setVisibility(View.VISIBLE);
                }else {
                    iv_back.setVisibility(View.GONE);
                }
                tv_title = (TextView) holder.getView(R.id.tv_title);
                tv_title.setText(FriendSettingActivity.FRIEND_TITLE);
                tv_nickname = (TextView) holder.getView(R.id.tv_nickname);
                tv_city = (TextView) holder.getView(R.id.tv_city);
                tv_sex = (TextView) holder.getView(R.id.tv_sex);
                tv_sign_text = (TextView) holder.getView(R.id.tv_sign_text);
                iv_headimg = (ImageView) holder.getView(R.id.iv_headimg);
                iv_headimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the user's own profile opens the settings screen; the ids are
                        // compared as int values, not as boxed objects.
                        if(LoginUtil.getUserInfo().getId().intValue() == mUserFriendInfoDO.user_id.intValue()){
                            FriendSettingActivity.start(getContext());
                        }
                    }
                });
                iv_headbg = (ImageView) holder.getView(R.id.iv_headbg);
                tv_nickname.setText(mUserFriendInfoDO.nickname);
                // A null sex clears the text, 1 and 2 set fixed labels, and any other value leaves
                // the text already in the view.
                if(mUserFriendInfoDO.sex == null){
                    tv_sex.setText("");
                }else if(mUserFriendInfoDO.sex == 1){
                    tv_sex.setText("男");
                }else if(mUserFriendInfoDO.sex == 2){
                    tv_sex.setText("女");
                }
                tv_city.setText(mUserFriendInfoDO.city);
                tv_sign_text.setText(mUserFriendInfoDO.sign_text);
                // Empty image URLs fall back to bundled drawables, both for the avatar and for the
                // header background.
                if(!TextUtils.isEmpty(mUserFriendInfoDO.headimg)){
                    ImageUtil.getInst().loadCircleImage(getContext(), mUserFriendInfoDO.headimg, iv_headimg);
                }else {
                    iv_headimg.setImageResource(R.drawable.img_photo_default);
                }
                if(!TextUtils.isEmpty(mUserFriendInfoDO.headbg)){
                    ImageUtil.getInst().loadImage(getContext(), mUserFriendInfoDO.headbg, iv_headbg);
                }else {
                    iv_headbg.setImageResource(R.drawable.bg_defaut_friend);
                }
            } else {
                super.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Subtracting 1 skips the header row: adapter position 1 is the first post.
            UserFriendCircleDO item = getDataList().get(position - 1);
            ImageView headImage = (ImageView) holder.getView(R.id.iv_headimg);
            TextView nickname = (TextView) holder.getView(R.id.tv_nickname);
            TextView time = (TextView) holder.getView(R.id.tv_time);
            TextView text = (TextView) holder.getView(R.id.tv_text);
            TextView label = (TextView) holder.getView(R.id.tv_label);
            ImageView iv_like = (ImageView) holder.getView(R.id.iv_like);
            // The like icon is reset on each bind because rows are reused; the filled icon is only
            // set after a like succeeds while this row shows the same post.
            iv_like.setImageResource(R.mipmap.icon_djsc_wxz);
            TextView tv_like_count = (TextView) holder.getView(R.id.tv_like_count);
            TextView tv_comment_count = (TextView) holder.getView(R.id.tv_comment_count);
            ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);

            if (!TextUtils.isEmpty(item.headimg)) {
                ImageUtil.getInst().loadCircleImage(getContext(), item.headimg, headImage);
            } else {
                headImage.setImageResource(R.drawable.img_photo_default);
            }
            headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FriendDetailActivity.start(getContext(), item.user_id);
                }
            });
            nickname.setText(item.nickname);
            time.setText(item.create_time);
            text.setText(item.text);
            if(!TextUtils.isEmpty(item.image)){
                iv_image.setVisibility(View.VISIBLE);
                ImageUtil.getInst().loadImage(getContext(), item.image, iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhotoBigShowActivity.start(getContext(), item.image);
                    }
                });
            }else {
                iv_image.setVisibility(View.GONE);
            }
            label.setText(item.label);
            // Only the three known labels get a background and text colour; any other label keeps
            // what the view already had.
            if(FriendCicleAddActivity.LABEL_SHUOSHUO.equals(item.label)){
                label.setBackgroundResource(R.drawable.bg_friend_shuoshuo);
                label.setTextColor(Color.parseColor("#2E7DFF"));
            }else if(FriendCicleAddActivity.LABEL_TUIGUANG.equals(item.label)){
                label.setBackgroundResource(R.drawable.bg_friend_tuiguang);
                label.setTextColor(Color.parseColor("#FAD449"));
            }else if(FriendCicleAddActivity.LABEL_XUQIU.equals(item.label)){
                label.setBackgroundResource(R.drawable.bg_friend_xuqiu);
                label.setTextColor(Color.parseColor("#33D9B1"));
            }
            holder.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap sends a like request for the post id; the server reply decides
                    // whether the count changes.
                    new UserApi().addFriendCircleLikeCount(String.valueOf(item.id), new UserApi.Callback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // The count is bumped locally after the server succeeds, treating null
                            // as 0; for example, null becomes 1 and 4 becomes 5. A row recycled for
                            // another post meanwhile is left alone.
                            item.like_count = item.like_count==null?1:item.like_count+1;
                            if (tv_like_count.getTag() != item) {
                                return;
                            }
                            iv_like.setImageResource(R.mipmap.icon_djsc_yxz);
                            tv_like_count.setText(String.valueOf(item.like_count));
                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastUtil.show(message);
                        }
                    });
                }
            });
            tv_like_count.setText(item.like_count==null?"0":String.valueOf(item.like_count));
            // Tagging the count view with its post lets the like callback tell whether the row
            // still shows that post when the reply arrives.
            tv_like_count.setTag(item);
            tv_comment_count.setText(item.comment_count==null?"0":String.valueOf(item.comment_count));
            holder.getView(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All rows share one comment list view in the fragment layout, shown for the
                    // tapped post with the header's friend info.
                    commentListView.show(item.id, mUserFriendInfoDO);
                }
            });
        }
    }

}
