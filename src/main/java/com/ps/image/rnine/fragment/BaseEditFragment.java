/*
 * Base class for edit-screen fragments. It caches the host activity as a MyActivity and makes
 * every subclass implement onShow and backToMain.
 */
package com.ps.image.rnine.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ps.image.rnine.activity.MyActivity;

public abstract class BaseEditFragment extends Fragment {

    protected MyActivity activity;

    /**
     * Casts getActivity() once and then reuses the result. While the fragment is detached it
     * returns null and tries again on the next call.
     */
    protected MyActivity ensureEditActivity() {
        if (activity == null) {
            activity = (MyActivity) getActivity();
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ensureEditActivity();

    }

    public abstract void onShow();

    public abstract void backToMain();
}
