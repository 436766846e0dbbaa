/*
 * Lists the users the current user invited, with the award each one added. loadInvites posts the
 * user id to the invite endpoint and puts the returned list into the adapter. It runs when the
 * view is created, and again whenever the page becomes visible with its view already built. The
 * view and adapter are cached in rootView and reused when the view is recreated.
 */
package com.privevia.user.invite.fragment;

import lib.kit.net.request.RequestBuilder;
import lib.kit.user.UserSession;
import lib.kit.user.api.InviteApi;
import lib.kit.user.api.MyInviteUserRequestHook;
import lib.kit.user.api.MyInviteUserResponseHandler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.user.api.domain.InviteUserDO;
import com.privevia.user.api.domain.UserDO;
import com.jallavio.autodial.R;

import java.util.List;

public class MyInviteFragment extends Fragment {

    /**
     * 我邀请的用户
     */
    public View rootView;
    public RecyclerView recyclerView;
    public MyInviteUserAdapter myInviteUserAdapter;

    public MyInviteFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once; later onCreateView calls return the same view and adapter, so data from
        // earlier loads stays until it is replaced.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_my_invite, container, false);
            recyclerView = rootView.findViewById(R.id.recyclerView_myinviteuser);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            myInviteUserAdapter = new MyInviteUserAdapter(getContext());
            recyclerView.setAdapter(myInviteUserAdapter);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadInvites();
    }

    /**
     * Does nothing when there is no session user or the user has no invite code. The callback
     * casts the result to a list of InviteUserDO and replaces the adapter data. Failures are
     * ignored, so the old list stays.
     */
    public final void loadInvites() {
        UserDO user = UserSession.getUser();
        if (user == null) {
            return;
        }
        String inviteCode = user.getInviteCode();
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        InviteApi op = new InviteApi();
        String userId = String.valueOf(user.id);
        InviteApi.Callback callback = new InviteApi.Callback() {
            @Override
            public void onSuccess(Object o) {
                List<InviteUserDO> list = (List<InviteUserDO>) o;
                myInviteUserAdapter.setDataList(list);
            }

            @Override
            public void onFail(String msg) {

            }
        };
        RequestBuilder builder = RequestBuilder.create("http://api.invite.example/user" + "/fetchMyInviteUser");
        builder.addParam("user_id", userId);
        builder.build();
        op.request(builder, new MyInviteUserRequestHook(op), new MyInviteUserResponseHandler(op, callback));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The rootView check stops a visibility change that comes before onCreateView from
        // loading, since the adapter the callback fills does not exist yet.
        if (isVisibleToUser && rootView!=null){
            loadInvites();
        }
    }

    public class MyInviteUserAdapter extends ListBaseAdapter<InviteUserDO>{

        public MyInviteUserAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_myinvite_user;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView name_text = holder.getView(R.id.tv_nickname);
            TextView add_award_text = holder.getView(R.id.tv_add_award);
            InviteUserDO inviteUserDO = dataList.get(position);
            name_text.setText(inviteUserDO.nickname);
            // Example: an added award of 5 shows as "+ ¥ 5.0 元", because the double value is
            // printed with a decimal part.
            add_award_text.setText("+ "+ "¥ "+ inviteUserDO.add_award.doubleValue()+" 元");
        }
    }
}
