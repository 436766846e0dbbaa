/*
 * A bottom panel that lists the comments on one friend-circle post and lets the user post a
 * comment on the post or a reply to an existing comment. show() stores the post id and the user's
 * friend info, slides the panel up and reloads the list; hide() slides it down and sets it GONE
 * once the 400 ms animation has run. The panel's reply button clears mCommentDO for a comment on
 * the post, while each row's reply button sets it to that row's comment; showPopInput reads it to
 * build the new comment and reloads the list after a successful send. Constructing the view also
 * triggers one load, before any post id is set.
 */
package com.privevia.user.friend.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.KeyboardUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserFriendCommentDO;
import com.privevia.user.api.domain.UserFriendInfoDO;
import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.user.util.RelativeTimeConverter;

import java.util.List;
import java.util.Objects;

/**
 * 朋友圈评论
 */
public class FriendCommentListView extends RelativeLayout {

    private View view;
    private TextView tv_title;
    private ListAdapter mListAdapter;
    private RecyclerView recyclerView;
    /**
     * Null until show() is first called; loadData passes it through String.valueOf, so a load
     * before that sends the text "null" as the id.
     */
    private Integer circleId; //朋友圈ID
    /**
     * Supplies user_id, nickname, headimg and city of each comment sent; it is dereferenced
     * without a check, so it must be non-null when send is tapped.
     */
    private UserFriendInfoDO userFriendInfoDO; // 发表人
    /**
     * Null means the next comment goes on the post itself; otherwise it is the comment being
     * replied to, set by a reply button just before showPopInput.
     */
    private UserFriendCommentDO mCommentDO; // 回复谁的评论

    public FriendCommentListView(Context context) {
        super(context);
        // Each constructor calls initView, so the layout is inflated however the view is created.
        initView();
    }

    public FriendCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FriendCommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FriendCommentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 展示评论列表
     */
    public void show(Integer circleId, UserFriendInfoDO userFriendInfoDO) {
        this.circleId = circleId;
        this.userFriendInfoDO = userFriendInfoDO;

        FriendCommentListView.this.setVisibility(VISIBLE);

        // Slides from one panel height below to its resting place; if the view has not been laid
        // out yet, getHeight() is 0 and no slide is visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY",view.getHeight() , 0);
        animator.setDuration(400);
        animator.start();

        loadData();
    }

    /**
     * 隐藏评论列表
     */
    public void hide() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"translationY", 0 , view.getHeight());
        animator.setDuration(400);
        animator.start();
        // The 400 ms delay matches the animation, so the panel becomes GONE only after it has slid
        // out.
        ThreadUtil.runOnUiThread(() ->FriendCommentListView.this.setVisibility(GONE), 400);
    }

    private void initView() {
        // With this as root, inflate attaches the layout and returns this view itself, so the show
        // and hide animations move the whole panel.
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_friend_comment_list, this);
        // Tapping the grey area around the list closes the panel.
        this.findViewById(R.id.ll_gray).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        // 关闭评论
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // 回复
        TextView tv_reply = this.findViewById(R.id.tv_reply);
        tv_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so the popup sends a comment on the post, not a reply to the comment
                // chosen last time.
                mCommentDO = null;
                showPopInput();
            }
        });

        recyclerView = this.findViewById(R.id.recyclerView);
        mListAdapter = new ListAdapter(getContext());
        recyclerView.setAdapter(mListAdapter);

        // 加载数据
        loadData();
    }

    /**
     * 加载评论列表
     */
    private void loadData() {
        new UserApi().fetchFriendCommentList(String.valueOf(circleId), new UserApi.Callback<List<UserFriendCommentDO>>() {
            @Override
            public void onSuccess(List<UserFriendCommentDO> userFriendCommentDOS) {
                // A null or empty list shows the no-comments title; the list is still passed to
                // the adapter as given.
                if (userFriendCommentDOS != null && userFriendCommentDOS.size() >0) {
                    tv_title.setText(userFriendCommentDOS.size() + "条评论");
                } else {
                    tv_title.setText("暂无评论");
                }
                mListAdapter.setDataList(userFriendCommentDOS);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    public class ListAdapter extends ListBaseAdapter<UserFriendCommentDO> {

        public ListAdapter(Context activity) {
            super(activity);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_friend_circle_comment;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            ImageView iv_headimg = holder.getView(R.id.iv_headimg);
            TextView tv_nickname = holder.getView(R.id.tv_nickname);
            TextView tv_comment = holder.getView(R.id.tv_comment);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_reply = holder.getView(R.id.tv_reply);

            View view_space = holder.getView(R.id.view_space);
            View view_line = holder.getView(R.id.view_line);

            final UserFriendCommentDO item = getDataList().get(position);
            // Joins the relative time and the commenter's city with a dot.
            tv_time.setText(RelativeTimeConverter.formatToRelativeTime(item.create_time, null) + " · " + item.city);

            if (!TextUtils.isEmpty(item.headimg)) {
                ImageUtil.getInst().loadCircleImage(getContext(), item.headimg, iv_headimg);
            } else {
                iv_headimg.setImageResource(R.drawable.img_photo_default);
            }
            // A comment whose to_comment_id equals its own id is a top-level comment and gets a
            // divider; a reply is indented with the spacer instead. Both ids must be non-null, as
            // intValue() is called on them.
            if (item.to_comment_id.intValue() == item.id.intValue()) {
                view_space.setVisibility(GONE);
                view_line.setVisibility(VISIBLE);
            } else {
                view_space.setVisibility(VISIBLE);
                view_line.setVisibility(GONE);
            }
            tv_nickname.setText(item.nickname);
            // A reply aimed at another reply shows both names, as "nickname ▶ target".
            if (item.to_user_id != null) {
                tv_nickname.setText(item.nickname + " ▶ " + item.to_user_nickname);
            }
            tv_comment.setText(item.comment);

            tv_reply.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before opening the popup, which reads it for the hint and again when
                    // sending.
                    mCommentDO = item;
                    showPopInput();
                }
            });
        }
    }

    /**
     * 展示输入内容
     */
    public void showPopInput() {
        // A new 60 dp popup is built on every call; it is focusable so its text field can take
        // keyboard input.
        final View viewPop = LayoutInflater.from(getContext()).inflate(R.layout.popup_friend_comment_reply, null);
        PopupWindow popupWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(60));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //设置pop窗口显示在底部
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final EditText et_reply = viewPop.findViewById(R.id.et_reply);
        // Waits 50 ms after showing the popup before focusing the field and opening the keyboard.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                et_reply.requestFocus();
                KeyboardUtil.showInput(getContext(), et_reply);
            }
        }, 50);

        // The hint names the user being replied to only for replies.
        if (mCommentDO != null) {
            et_reply.setHint("回复" + mCommentDO.nickname);
        }
        final TextView tv_send = viewPop.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送
                String content = et_reply.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入内容");
                    return;
                }

                UserFriendCommentDO ufcdo = new UserFriendCommentDO();
                ufcdo.user_id = userFriendInfoDO.user_id;
                ufcdo.nickname = userFriendInfoDO.nickname;
                ufcdo.headimg = userFriendInfoDO.headimg;
                ufcdo.comment = content;
                ufcdo.city = userFriendInfoDO.city;
                if (mCommentDO != null) {
                    // Replies stay one level deep: replying to top comment 7 (to_comment_id 7)
                    // gives to_comment_id 7 and no target user; replying to reply 9 (to_comment_id
                    // 7, written by user X) gives to_comment_id 7 and to_user_id X.
                    if (Objects.equals(mCommentDO.to_comment_id, mCommentDO.id)) {
                        ufcdo.to_comment_id = mCommentDO.id;
                    } else {
                        ufcdo.to_comment_id = mCommentDO.to_comment_id;
                        ufcdo.to_user_id = mCommentDO.user_id;
                        ufcdo.to_user_nickname = mCommentDO.nickname;
                    }
                    ufcdo.to_circle_id = mCommentDO.to_circle_id;
                } else {
                    // A comment on the post takes the post id from show() and leaves to_comment_id
                    // unset.
                    ufcdo.to_circle_id = circleId;
                }
                new UserApi().addFriendComment(ufcdo, new UserApi.Callback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.show("回复成功");
                        // Closed only on success; on error the popup stays open with the typed
                        // text, and a successful send reloads the list to show the new comment.
                        popupWindow.dismiss();
                        KeyboardUtil.close(getContext(), et_reply);

                        loadData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.show(msg);
                    }
                });
            }
        });
    }
}
