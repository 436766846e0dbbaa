/*
 * Base fragment that keeps the view produced by onCreateView in the public rootView field for
 * subclasses to reach; the attach and destroy overrides only pass through to Fragment.
 */
package com.jallavio.autodial.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jallavio.autodial.app.MyApp;

public class BaseFragment extends Fragment {

    /**
     * Null until onCreateView runs, and replaced each time the view is recreated.
     */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Context c = MyApp.appContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(0, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
