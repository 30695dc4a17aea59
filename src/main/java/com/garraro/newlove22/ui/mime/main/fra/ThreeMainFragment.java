/*
 * Builds a wallpaper screen with five tabs, each backed by a WallpaperListFragment for one
 * category, inside a ViewPager2. initView creates an InitDataPresenter and asks it to check the
 * data; the presenter reports back through the InitDataView callbacks, and onInitDataComplete
 * builds the tabs. initTabData reuses one adapter across calls, replaces its fragments, and
 * rebinds a TabLayoutMediator whose tabs are custom TextViews restyled on selection. On every
 * resume CoreManager is given the third-page key.
 */
package com.garraro.newlove22.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.siga.tookwldx.R;
import com.viterbi.basecore.CoreConstants;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.dao.WallpaperDao;
import com.garraro.newlove22.databinding.FraMain03Binding;
import com.garraro.newlove22.ui.mime.main.init.IInitDataPresenter;
import com.garraro.newlove22.ui.mime.main.init.InitDataPresenter;
import com.garraro.newlove22.ui.mime.main.init.InitDataView;
import com.garraro.newlove22.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements InitDataView so the presenter can hide the loading dialog and signal when the tabs
 * can be built.
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, IInitDataPresenter> implements InitDataView {
    private ViewPager2Adapter v2Adapter;
    WallpaperDao wallpaperDao;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private TabLayoutMediator mMediator;

    public void initTabData() {
        // The adapter is created and attached only once; later calls reuse it and swap its
        // fragments instead.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(ThreeMainFragment.this);
            // An offscreen limit of 5 with five pages keeps every category fragment alive while
            // the user swipes between tabs.
            binding.viewpage.setOffscreenPageLimit(5);
            binding.viewpage.setAdapter(v2Adapter);
        }
        // Clearing first means a repeated call ends with exactly five fragments instead of ten.
        v2Adapter.clearAllFragment();
        // Titles must stay in the same order as the fragments added below, since onConfigureTab
        // looks a title up by page position; index 2, for example, pairs the third title with the
        // third fragment.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("浪漫");
        tabTitles.add("护眼");
        tabTitles.add("风景");
        tabTitles.add("插画");
        tabTitles.add("小清新");
        v2Adapter.addFragment(new WallpaperListFragment("浪漫"));
        v2Adapter.addFragment(new WallpaperListFragment("护眼"));
        v2Adapter.addFragment(new WallpaperListFragment("风景"));
        v2Adapter.addFragment(new WallpaperListFragment("插画"));
        v2Adapter.addFragment(new WallpaperListFragment("小清新"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast holds because onConfigureTab gives every tab a TextView as its custom
                // view.
                TextView tabView = (TextView) tab.getCustomView();
                tabView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                tabView.setGravity(Gravity.CENTER);
                tabView.setTextSize(18);
                tabView.setBackgroundResource(R.drawable.border_1_488fff);
                // Selected and unselected tabs share text size and padding and change only color
                // and background, so a tab keeps its size when the selection moves.
                tabView.setPadding(DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9));
                tab.setCustomView(tabView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabView = (TextView) tab.getCustomView();
                tabView.setTextColor(getResources().getColor(R.color.colorBlack181A1C, null));
                tabView.setGravity(Gravity.CENTER);
                tabView.setTextSize(18);
                tabView.setBackground(null);
                tabView.setPadding(DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9));
                tab.setCustomView(tabView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 如果 TabLayoutMediator 已经存在，则先解绑
        if (mMediator != null) {
            // The old mediator must be detached before a new one is attached to the same TabLayout
            // and ViewPager2, or both would try to manage the tabs.
            mMediator.detach();
        }

        // 创建并绑定 TabLayoutMediator
        mMediator = new TabLayoutMediator(binding.tabLayout,
                                          binding.viewpage, new TabLayoutMediator.TabConfigurationStrategy() {
            // Called for each page when the mediator attaches, so the number of tabs follows the
            // adapter's fragment count.
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = tabTitles.get(position);
                // Every tab starts in the unselected style; the selected style is applied only
                // through onTabSelected.
                TextView tabView = new TextView(mContext);
                tabView.setText(title);
                tabView.setTextColor(getResources().getColor(R.color.colorBlack181A1C, null));
                tabView.setGravity(Gravity.CENTER);
                tabView.setTextSize(18);
                tabView.setBackground(null);
                tabView.setPadding(DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9));

                tab.setCustomView(tabView);
            }
        });
        mMediator.attach();


        // Tells ViewPager2 that its fragment list was replaced, so pages built from the previous
        // set are dropped.
        v2Adapter.notifyDataSetChanged();


    }

    @Override
    public void initView() {
        // The DAO is fetched before the presenter is created, so it is in place before any
        // presenter callback arrives.
        wallpaperDao = DatabaseManager.getInstance(requireContext()).getWallpaperDao();
        createPresenter(new InitDataPresenter(this));
        // Tabs are not built here; they appear only after the presenter calls onInitDataComplete.
        presenter.checkInitData(mContext);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Passes the third-page key to CoreManager each time the fragment resumes.
        CoreManager.getInstance().showOnResume(getActivity(), CoreConstants.THIRD_PAGE_KEY);
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onInitDataComplete() {
        // Runs once the presenter reports the initial data ready, and builds or rebuilds all five
        // tabs.
        initTabData();
    }
}
