/*
 * Base fragment that, in onCreate, creates a Handler on the calling thread's looper and caches the
 * host context for subclasses.
 */
package com.privevia.assemble.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    protected Context mContext;

    protected Handler mHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        mContext = getContext();
    }

}
