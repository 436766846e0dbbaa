/*
 * Shows the current user's name and avatar in a profile header, taking both from UserSession each
 * time the fragment resumes. onViewCreated looks up the header views and wires their clicks: the
 * content area starts login only for guests, and the menu icon opens PersonCenterActivity.
 * onResume writes into the view fields, so it relies on onViewCreated having set them, which the
 * fragment lifecycle does before resume.
 */
package com.jallavio.autodial.ui.fragment;

import app.account.session.UserSession;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.activity.PersonCenterActivity;

public class UserFragment extends Fragment {

    public ImageView topMenuIcon;
    public ImageView userAvatar;
    public TextView userNameText;
    public RelativeLayout userContentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header picks up a login or profile change made while
        // another activity was in front.
        if ( UserSession.isLoggedIn()){
            // Only null falls back to the phone number; an empty nickname is shown as is, leaving
            // the name blank.
            if (UserSession.getUserInfo().nickname == null){
                userNameText.setText(UserSession.getUserInfo().phone);
            }else {
                userNameText.setText(UserSession.getUserInfo().nickname);
            }

            // A null avatar gets the bundled default image; otherwise Glide loads the stored
            // value.
            if (UserSession.getUserInfo().headimg == null){
                Glide.with(this).load(getContext().getDrawable(R.drawable.img_photo_default)).into(userAvatar);
            }else {
                Glide.with(this).load(UserSession.getUserInfo().headimg).into(userAvatar);
            }

        }else {
            // Guests get a fixed label and a different placeholder drawable from the logged-in
            // default.
            userNameText.setText("游客");
            Glide.with(this).load(getContext().getDrawable(R.drawable.photo_placeholder)).into(userAvatar);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topMenuIcon = (ImageView) getView().findViewById(R.id.iv_top_menu);
        userContentLayout = (RelativeLayout) getView().findViewById(R.id.rl_user_content);
        userNameText = (TextView) getView().findViewById(R.id.tv_user_name);
        userAvatar = (ImageView) getView().findViewById(R.id.iv_user_img);

        userContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps from a logged-in user do nothing here.
                if (!UserSession.isLoggedIn()) {
                    UserSession.login(getContext());
                }
            }
        });

        topMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens without checking login state, so guests reach it too.
                startActivity(new Intent(getActivity(), PersonCenterActivity.class));
            }
        });

    }
}
