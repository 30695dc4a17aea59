package com.garraro.newlove22.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.databinding.FragmentTalkListBinding;
import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.ui.adapter.TalkAdapter;
import com.garraro.newlove22.ui.mime.TalkShowActivity;
import com.garraro.newlove22.utils.DimenUtil;
import com.garraro.newlove22.widget.view.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TalkListFragment extends BaseFragment<FragmentTalkListBinding, BasePresenter> {
    TalkAdapter adapter;
    String type;
    /**
     * A public no-argument constructor lets the system recreate this fragment after process death
     * or a configuration change; in that case type is left null.
     */
    public TalkListFragment() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_talk_list;
    }

    @Override
    public void initView() {
        binding.listRecycle.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        adapter = new TalkAdapter(requireActivity(), new ArrayList<>(), R.layout.item_talk);
        // Both spacing values are converted from dp to pixels for the current screen density
        // before the vertical decoration is built.
        binding.listRecycle.addItemDecoration(new VerticalItemDecoration(DimenUtil.dp2px(requireContext(), 18), DimenUtil.dp2px(requireContext(), 14)));
        binding.listRecycle.setAdapter(adapter);
        // Loads at most 5 random talks, once per initView. addAllAndClear replaces whatever
        // the adapter held before.
        List<TalkEntity> list = DatabaseManager.getInstance(requireActivity()).getTalkEntityDao().selectRandomTalks(5);
        adapter.addAllAndClear(list);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // The item is looked up through adapter.getItem at the clicked position, so it is the
            // entity the adapter currently holds at that row.
            TalkShowActivity.start(requireActivity(),adapter.getItem(position));
        });
    }

    /**
     * Stores the type string given by the caller; this constructor does nothing else.
     */
    public TalkListFragment(String type) {
      this.type=type;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
