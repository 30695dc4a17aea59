/*
 * Builds the home tab: four grids of text tags whose taps open a chat screen, three image buttons
 * that open other screens, and a one-time import of bundled chat data into the local database.
 * initView fills the grids from ChatTags, wires each adapter's click listener, then starts
 * addData, which runs off the main thread while the view is already showing. Clicks on the
 * layout's own views reach onClickCallback through the binding set in bindEvent. CoreManager is
 * handed container5 when the view is built and the first-page key on every resume.
 */
package com.garraro.newlove22.ui.mime.main.fra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.siga.tookwldx.R;
import com.viterbi.basecore.CoreConstants;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.AssetUtils;
import com.garraro.newlove22.common.ChatTags;
import com.garraro.newlove22.dao.ChatEntityDao;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.databinding.FraMain01Binding;
import com.garraro.newlove22.entitys.ChatEntity;
import com.garraro.newlove22.ui.adapter.HomeTextAdapter;
import com.garraro.newlove22.ui.mime.ChatActivity;
import com.garraro.newlove22.ui.mime.EarthyLoveWordsActivity;
import com.garraro.newlove22.ui.mime.biaoqingbao.EmoticonsActivity;
import com.garraro.newlove22.ui.mime.touxiang.HeadIconListActivity;
import com.garraro.newlove22.utils.DimenUtil;
import com.garraro.newlove22.widget.view.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * fragment reaches the created state; the callback does anything only when the launched
     * activity returns RESULT_OK.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });

    /**
     * Seeds the chat table the first time the database has no rows, then hides the loading dialog
     * once the check or import has finished.
     */
    private void addData() {
        // The count, asset reads, JSON parsing and insert run on the io scheduler, and the result
        // is delivered on the main thread so hideLoadingDialog can touch the UI.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                ChatEntityDao chatEntityDao = DatabaseManager.getInstance(mContext).getChatEntityDao();
                // A count above zero means an earlier run already imported the data, so nothing is
                // read or inserted; both branches emit true, so the subscriber sees the same value
                // either way.
                if (chatEntityDao.count2() > 0) {
                    emitter.onNext(true);
                } else {
                    // Seed the database from the bundled assets on first run
                    String text = AssetUtils.readAssetText("huashu.json", mContext);
                    String text2 = AssetUtils.readAssetText("huashu3.json", mContext);
                    // The anonymous TypeToken subclass keeps the generic type List<ChatEntity>
                    // visible at runtime, so Gson builds ChatEntity objects instead of generic
                    // maps.
                    List<ChatEntity> entities = new Gson().fromJson(text, new TypeToken<List<ChatEntity>>() {
                    }.getType());
                    List<ChatEntity> entities2 = new Gson().fromJson(text2, new TypeToken<List<ChatEntity>>() {
                    }.getType());
                    // Entries from the second file follow those of the first, and the combined
                    // list goes to the DAO in a single insert call; for example, 10 parsed entries
                    // plus 5 gives one insert of 15.
                    entities.addAll(entities2);
                    chatEntityDao.insert(entities);
                    emitter.onNext(true);
                }
            }
        })
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean success) throws Exception {
                            hideLoadingDialog();
                        }
                    }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                }
            });

    }

    /**
     * Each of the three start overloads forwards to the matching ChatActivity.start, passing the
     * title alone, the title with a description, or the title with an int style.
     */
    private void start(String title) {
        ChatActivity.start(mContext, title);
    }

    private void start(String title, String des) {
        ChatActivity.start(mContext, title, des);
    }

    private void start(String title, int style) {
        ChatActivity.start(mContext, title, style);
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Writes content to a file of that name in the app's internal files directory and logs the
     * absolute path on success.
     */
    public static void writeToFile(Context context, String fileName, String content) {
        File file = new File(context.getFilesDir(), fileName);
        FileOutputStream fos = null;
        try {
            // A FileOutputStream opened without the append flag truncates any existing file, so
            // each call replaces the previous contents.
            fos = new FileOutputStream(file);
            // getBytes with no argument encodes using the platform default charset.
            fos.write(content.getBytes());
            fos.close();
            Log.d("FileUtils", "文件已保存到: " + file.getAbsolutePath());
        } catch (IOException e) {
            // An IOException is printed and not rethrown, so the caller gets no signal that the
            // write failed.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void bindEvent() {
        // Sets the binding's click-listener variable so the layout's own views send their clicks
        // to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {

        // The four adapters share the item layout and the same two colors and differ only in the
        // ChatTags list they show; "#1485B5FF" is read by parseColor as AARRGGBB, giving an alpha
        // of 0x14, which is 20 of 255, about 8% opacity.
        BaseRecylerAdapter openingAdapter = new HomeTextAdapter(mContext, ChatTags.getOpeningTags(), R.layout.item_home_text, Color.parseColor("#1485B5FF"), Color.parseColor("#181A1C"));
        BaseRecylerAdapter topicAdapter = new HomeTextAdapter(mContext, ChatTags.getTopicTags(), R.layout.item_home_text, Color.parseColor("#1485B5FF"), Color.parseColor("#181A1C"));
        BaseRecylerAdapter categoryAdapter = new HomeTextAdapter(mContext, ChatTags.getCategoryTags(), R.layout.item_home_text, Color.parseColor("#1485B5FF"), Color.parseColor("#181A1C"));
        BaseRecylerAdapter humorAdapter = new HomeTextAdapter(mContext, ChatTags.getHumorTags(), R.layout.item_home_text, Color.parseColor("#1485B5FF"), Color.parseColor("#181A1C"));

        // The first grid uses GridLayoutManager, which keeps cells in aligned rows; the other
        // three use staggered grids, so tags of different sizes pack into columns without aligned
        // rows.
        binding.rv01.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        // Spacing is given in dp and converted to pixels so it scales with screen density; every
        // grid gets the same decoration with the same span count of 3.
        binding.rv01.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv01.setAdapter(openingAdapter);

        binding.rv02.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv02.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv02.setAdapter(topicAdapter);

        binding.rv03.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv03.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv03.setAdapter(categoryAdapter);

        binding.rv04.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv04.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 4), DimenUtil.dp2px(mContext, 11)));
        binding.rv04.setAdapter(humorAdapter);

        // One opening tag, matched by exact string equality, opens EarthyLoveWordsActivity; every
        // other opening tag opens ChatActivity with the tag text as its title.
        openingAdapter.setOnItemClickLitener((BaseRecylerAdapter.OnItemClickListener<String>) (view, position, item) -> {
            if ("土味情话".equals(item)) {
                skipAct(EarthyLoveWordsActivity.class);
            } else {
                start(item);
            }

        });
        // Topic, category and humor tags all open ChatActivity with the tapped tag text as the
        // title.
        topicAdapter.setOnItemClickLitener((BaseRecylerAdapter.OnItemClickListener<String>) (view, integer, item) -> start(item));
        categoryAdapter.setOnItemClickLitener((BaseRecylerAdapter.OnItemClickListener<String>) (view, integer, item) -> start(item));
        humorAdapter.setOnItemClickLitener((BaseRecylerAdapter.OnItemClickListener<String>) (view, integer, item) -> start(item));

        // addData returns at once and finishes on a background thread, so the grids can be tapped
        // before the import completes.
        addData();
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    @Override
    public void onClickCallback(View v) {
        // Maps the three image buttons to their activities; clicks from any other view id are
        // ignored.
        int i = v.getId();
        if (i == R.id.iv_word) {
            skipAct(EarthyLoveWordsActivity.class);
        } else if (i == R.id.iv_headicon) {
            skipAct(HeadIconListActivity.class);
        } else if (i == R.id.iv_expression) {
            skipAct(EmoticonsActivity.class);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, passing the first-page key to CoreManager.
        CoreManager.getInstance().showOnResume(getActivity(), CoreConstants.FIRST_PAGE_KEY);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}
