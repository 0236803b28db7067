/*
 * Gives each fragment a layout from getLayoutId(), ButterKnife bindings on that view, and an
 * initView() call once the view exists.
 */
package com.telsavia.chatrans.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础Fragment: inflates getLayoutId(), binds ButterKnife to that view and calls initView() once
 * the view exists.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding is redone for every new view, since a fragment can create its view more than
        // once.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings to the destroyed view; onCreateView sets unbinder before this can
        // run.
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
