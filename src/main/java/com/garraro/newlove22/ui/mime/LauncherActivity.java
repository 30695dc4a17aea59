/*
 * Entry screen that forwards straight to MainActivity and closes itself in initView, so it never
 * shows content of its own.
 */
package com.garraro.newlove22.ui.mime;

import android.os.Bundle;
import android.view.View;

import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garraro.newlove22.databinding.ActivityLauncherBinding;
import com.garraro.newlove22.ui.mime.main.MainActivity;

/**
 * Entry screen: opens MainActivity at once and closes itself.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        // finish runs right after the start, so this screen leaves the back stack, and Back from
        // MainActivity does not return here.
        skipAct(MainActivity.class);
        finish();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
