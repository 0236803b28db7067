package com.telsavia.chatrans.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * 基础Activity: sets the layout of getLayoutId(), binds ButterKnife, then calls initView() and
 * initData().
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    protected void initData() {
    }
}
