/*
 * Shows a titled screen with four tabs over a ViewPager2, and each page is an EmotionsListFragment
 * built with a category string. initView sets the title, calls initTabData and passes the
 * container and the activity to CoreManager. initTabData fills a ViewPager2Adapter and links it to
 * the TabLayout through a TabLayoutMediator that gives each tab a custom TextView. Listeners
 * restyle that view's colour and background on selection. The only click handled is the title back
 * button, which finishes the activity.
 */
package com.garraro.newlove22.ui.mime.biaoqingbao;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.siga.tookwldx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.garraro.newlove22.databinding.ActivityEmoticonsBinding;
import com.garraro.newlove22.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class EmoticonsActivity extends BaseActivity<ActivityEmoticonsBinding, BasePresenter> {

    /**
     * Kept so that a later initTabData call can detach the previous mediator before it attaches a
     * new one to the same tab layout and pager.
     */
    private TabLayoutMediator mMediator;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Created on the first initTabData call and reused afterwards, so later calls only clear and
     * refill its fragments.
     */
    private ViewPager2Adapter v2Adapter;

    public void initTabData() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to five pages on each side of the current one alive, so with four pages
            // every list fragment stays in memory once it has been created.
            binding.viewpage.setOffscreenPageLimit(5);
            binding.viewpage.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        // Titles and fragments are matched by index: position 0 gets the first title and the first
        // fragment, and so on. Both lists must keep the same length and order.
        List<String> titles = new ArrayList<>();
        titles.add("搞笑表情");
        titles.add("喜欢你");
        titles.add("可爱");
        titles.add("情侣表情");
        v2Adapter.addFragment(new EmotionsListFragment("搞笑"));
        v2Adapter.addFragment(new EmotionsListFragment("喜欢"));
        v2Adapter.addFragment(new EmotionsListFragment("可爱"));
        v2Adapter.addFragment(new EmotionsListFragment("情侣"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast relies on onConfigureTab having set a TextView as each tab's custom
                // view. The selected tab gets the primary colour and the bordered background, and
                // the same padding keeps its size unchanged.
                TextView tabView = (TextView) tab.getCustomView();
                tabView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                tabView.setGravity(Gravity.CENTER);
                tabView.setTextSize(18);
                tabView.setBackgroundResource(R.drawable.border_1_488fff);
                tabView.setPadding(DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9));
                tab.setCustomView(tabView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts to the default style used by onConfigureTab: dark text with no
                // background.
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
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The mediator calls this once per adapter position, so
                        // titles.get(position) needs as many titles as there are fragments. Every
                        // tab starts in the unselected style.
                        String title = titles.get(position);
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
        // Refreshes the pager after its fragment list was cleared and refilled.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("表情包");
        initTabData();

        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showOnActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding used by bindEvent and initView comes from this layout.
        setDataBindingLayout(R.layout.activity_emoticons);
    }
}
