/*
 * Shows avatar pictures in four tabbed pages swiped through a ViewPager2, each page a
 * HeadIconListFragment built with its own query string. initView sets the title and calls
 * initTabData, which fills the pager adapter, gives each tab a custom TextView and links tabs to
 * pages through a TabLayoutMediator. The tab titles and the fragments are matched only by their
 * index in two separate sequences.
 */
package com.garraro.newlove22.ui.mime.touxiang;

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
import com.garraro.newlove22.databinding.ActivityHeadIconListBinding;
import com.garraro.newlove22.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadIconListActivity extends BaseActivity<ActivityHeadIconListBinding, BasePresenter> {

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public void initTabData() {
        // The pager adapter is created and set once; later calls reuse it and only replace its
        // fragments.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);//ViewPager2的适配器
            // A limit of 5 is above the four pages, so every page stays alive once created and
            // none is rebuilt when swiped back to.
            binding.viewpage.setOffscreenPageLimit(5);
            //预加载5个页面
            binding.viewpage.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        // titles must keep the same length and order as the fragments added below, because
        // onConfigureTab looks a title up by page position; an extra fragment would make
        // titles.get throw IndexOutOfBoundsException.
        final List<String> titles = new ArrayList<>();
        titles.add("超萌");
        titles.add("卡通头像");
        titles.add("二次元动漫");
        titles.add("古风");
        v2Adapter.addFragment(new HeadIconListFragment("动物"));
        v2Adapter.addFragment(new HeadIconListFragment("卡通"));
        v2Adapter.addFragment(new HeadIconListFragment("动漫"));
        v2Adapter.addFragment(new HeadIconListFragment("古"));
        //1.点击标签改变Tab样式，使用自定义View
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast relies on onConfigureTab having given every tab a TextView as its
                // custom view.
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(18);
                // Selected and unselected tabs differ only in text colour and the bordered
                // background; size, gravity and padding are set the same in both, so only the look
                // changes on selection.
                textView.setBackgroundResource(R.drawable.border_1_488fff);

                textView.setPadding(DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9));
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.colorBlack181A1C, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(18);
                textView.setBackground(null);
                textView.setPadding(DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9));
                tab.setCustomView(textView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //2.绑定ViewPager2
        if (mMediator != null) mMediator.detach();
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override  //为每个选项卡设置自定义标题视图
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                // Every tab starts in the unselected style; the selected style comes only from the
                // listener above.
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorBlack181A1C, null));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(18);
                textView.setBackground(null);
                textView.setPadding(DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18), DimenUtil.dp2px(mContext, 9));
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // Tells the pager that its fragment list was replaced, so it drops old pages and builds
        // the new ones.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("情侣头像");
        initTabData();
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showOnActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_head_icon_list);
    }
}
