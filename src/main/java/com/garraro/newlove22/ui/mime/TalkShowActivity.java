/*
 * Screen for one talk, passed whole as a Serializable extra. initView reads it back and fills the
 * title bar and title, then appends one view per content entry to llContent in list order. Type
 * "1" entries load an image with Glide; all others become text. It then places a TalkListFragment
 * in fl_talk_list.
 */
package com.garraro.newlove22.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.garraro.newlove22.databinding.ActivityTalkShowBinding;
import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.ui.mime.main.fra.TalkListFragment;
import com.garraro.newlove22.utils.DimenUtil;

/**
 * One talk: its type in the title bar, its title, its content entries in order (type "1" an
 * image url, anything else text), and a TalkListFragment of other talks below.
 */
public class TalkShowActivity extends BaseActivity<ActivityTalkShowBinding, BasePresenter> {

    public static void start(Context context, TalkEntity entity) {
        Intent starter = new Intent(context, TalkShowActivity.class);
        // The whole entity, with its contentList, is serialized into the intent, so a talk with
        // many entries makes the extra larger.
        starter.putExtra("data", entity);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_talk_show);
    }

    @Override
    public void initView() {
        // With no "data" extra this is null, and the next line throws.
        TalkEntity entity = (TalkEntity) getIntent().getSerializableExtra("data");
        binding.include.setTitleStr(entity.getType());
        binding.tvTitle.setText(entity.getTitle());
        // One padding value in pixels for every row. For example, at density 2.0: 8 × 2.0 + 0.5 =
        // 16.5, truncated to 16 px.
        int pad = DimenUtil.dp2px(this, 8);
        // Entries are appended in stored order, so text and images interleave as in the data. A
        // null contentList throws here.
        for (TalkEntity.ContentDTO content : entity.getContentList()) {
            if ("1".equals(content.getType())) {
                ImageView iv = new ImageView(this);
                // With full width and wrap_content height, adjustViewBounds lets the image keep
                // its aspect ratio instead of a fixed box.
                iv.setAdjustViewBounds(true);
                iv.setPadding(0, pad, 0, pad);
                binding.llContent.addView(iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The placeholder shows until Glide finishes loading and stays if the url fails to
                // load.
                Glide.with(this).load(content.getCt()).placeholder(R.mipmap.ic_load).into(iv);
            } else {
                TextView tv = new TextView(this);
                tv.setText(content.getCt());
                tv.setTextSize(16);
                // The null theme argument makes the color resolve without theme attributes.
                tv.setTextColor(getResources().getColor(R.color.colorBlack181A1C, null));
                tv.setLineSpacing(0, 1.3f);
                tv.setPadding(0, pad, 0, pad);
                binding.llContent.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Added after the content rows, into the separate fl_talk_list container below them.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_talk_list, new TalkListFragment()).commit();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
