/*
 * Gives pages the same flow as the screens. The layout is inflated without being attached to the
 * container, views are bound into it, and init runs in onViewCreated once the view exists. The
 * binder is released in onDestroyView, so bound views are not held past their view's lifetime. The
 * context is kept from onAttach.
 */
package com.ps.image.rnine.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every page: inflates the layout, binds the views, then calls init().
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // false leaves adding the view to the container to the fragment manager, which attaches
        // the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the field lets a later onCreateView bind a fresh view without unbinding
            // twice.
            unbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void showNormalTip(View v, String msg) {
        showTip(v, msg, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    protected void showSuccessTip(View v, String msg) {
        showTip(v, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    protected void showErrorTip(View v, String msg) {
        showTip(v, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    /**
     * The tip closes itself after 1.5 s.
     */
    private void showTip(View v, String msg, int iconType) {
        // requireContext throws if the page is not attached when a tip is shown.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(requireContext())
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        v.postDelayed(tipDialog::dismiss, 1500);
    }
}
