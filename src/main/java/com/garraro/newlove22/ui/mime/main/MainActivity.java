/*
 * Main screen holding three fragments in a ViewPager2. A TabLayoutMediator labels each tab from
 * TITLES by page position.
 */
package com.garraro.newlove22.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.garraro.newlove22.databinding.ActivityMainBinding;
import com.garraro.newlove22.ui.mime.main.fra.OneMainFragment;
import com.garraro.newlove22.ui.mime.main.fra.ThreeMainFragment;
import com.garraro.newlove22.ui.mime.main.fra.TwoMainFragment;

/**
 * The three main pages in a ViewPager2 with a tab for each.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * Tab text is looked up by position, so this order must match the addFragment order below.
     */
    private static final String[] TITLES = {"首页", "话术", "壁纸"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        ViewPager2Adapter v2Adapter = new ViewPager2Adapter(this);
        v2Adapter.addFragment(OneMainFragment.newInstance());
        v2Adapter.addFragment(TwoMainFragment.newInstance());
        v2Adapter.addFragment(ThreeMainFragment.newInstance());
        // A limit of 2 keeps all three pages alive whichever one is shown.
        binding.viewpage.setOffscreenPageLimit(2);
        // The adapter must be set before attach: TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter yet.
        binding.viewpage.setAdapter(v2Adapter);
        // The mediator keeps tab selection and page swipes in sync and takes each tab's text from
        // TITLES.
        new TabLayoutMediator(binding.tabLayout, binding.viewpage,
                (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
