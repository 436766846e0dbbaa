package com.jallavio.autodial.ui.fragment;

import com.jallavio.autodial.ui.CompanySearchActivity;
import com.jallavio.autodial.ui.MapSearchActivity;
import com.jallavio.autodial.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.user.UserSession;

/**
 * Entry screen with two buttons that open company search and map search. Both require a logged-in
 * session.
 */
public class CuePoolFragment extends Fragment {

    // Declare UI components
    public RelativeLayout companyButton;
    public RelativeLayout mapButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cue_pool, container, false);
    }

    /**
     * Views are looked up here because getView() returns the inflated layout only after
     * onCreateView has run.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize UI components
        initComponents();

        // Set click listeners
        setButtonClickListeners();
    }

    /**
     * Initialize UI components
     */
    private void initComponents() {
        // Initialize company data button
        companyButton = getView().findViewById(R.id.rl_qysj);

        // Initialize map-based data button
        mapButton = getView().findViewById(R.id.rl_dttk);
    }

    /**
     * Set click listeners for buttons
     */
    private void setButtonClickListeners() {
        // Company cue pool button click listener
        companyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to company search activity
                if (!UserSession.isLoggedIn()) {
                    // Logged out: open login and return, so the search screen is never started
                    // without a session.
                    UserSession.gotoLogin(getContext());
                    return;
                }

                Intent intent = new Intent(getActivity(), CompanySearchActivity.class);
                startActivity(intent);
            }
        });

        // Map cue pool button click listener
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to map search activity
                if (!UserSession.isLoggedIn()) {
                    // Same login gate as the company button; each button checks on every click,
                    // not once at setup.
                    UserSession.gotoLogin(getContext());
                    return;
                }

                Intent intent = new Intent(getActivity(), MapSearchActivity.class);
                startActivity(intent);
            }
        });
    }
}
