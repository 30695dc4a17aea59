/*
 * Seeds the local talk database by downloading four categories of talk data in a fixed chain, then
 * tells the view it is done. loadData checks a stored flag; when it is unset, loadData shows a
 * loading dialog and starts the chain. Each step resolves and downloads its data through
 * fetchTalkData and fetchData. It converts the records into TalkEntity rows with a random watch
 * value, a category label and, in three categories, a random picture, inserts them through the DAO
 * and starts the next step. Only the last step stores the flag and hides the dialog; failures
 * along the way call onInitDataComplete without storing it.
 */
package com.garraro.newlove22.ui.mime.main.presenter;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.callback.RequestCallback;
import com.viterbi.common.error.RequestError;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.entitys.TalkEntity2;
import com.garraro.newlove22.entitys.VtbBaseResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Uses view, gson, apiService and request inherited from BasePresenterImpl. pickRandom draws from
 * the three arrays below for the treasure, habit and high-emotion categories; the love category
 * gets no picture.
 */
public class TalkPresenterImpl extends BasePresenterImpl<TalkView> implements TalkPresenter {
    //话术宝典的配图
        String[] wallpaperUrls = {
                "https://mmbiz.qpic.cn/sz_mmbiz_jpg/opiaVR3kxkCSynEVWvk9FENLm4JslCwPlWwHjGN6CLx1xo4ibzvx3wichHicDJOzoOZXXBdMq2AtMjgubA6aztzN1Q/640?wx_fmt=jpeg",
                "https://mmbiz.qpic.cn/sz_mmbiz_jpg/opiaVR3kxkCSynEVWvk9FENLm4JslCwPlK2WdYQXU4edRt4kOeQ9Ogzib2TU3hLw1S21iaAfAtFrXfxKdNFhrJf6A/640?wx_fmt=jpeg",
                "https://mmbiz.qpic.cn/sz_mmbiz_jpg/opiaVR3kxkCQlDVhHTAbbmVAliaVkEibWCuSsRI9wQiaGIxy89xxXxCLN8yLwHrx2zrUzPVcviaYia053q0JxJFhaNtA/640?wx_fmt=jpeg",
                "https://resource-cdn.appdata.example/%E5%A3%81%E7%BA%B8/%E6%89%8B%E6%9C%BA%E5%A3%81%E7%BA%B8/photo%20(9).jpeg",
                "https://resource-cdn.appdata.example/壁纸/手机壁纸/photo (8).jpg",
                "https://resource-cdn.appdata.example/%E5%A3%81%E7%BA%B8/%E6%89%8B%E6%9C%BA%E5%A3%81%E7%BA%B8/photo%20(7).jpg",
                "https://resource-cdn.appdata.example/壁纸/手机壁纸/photo (55).jpeg",
                "https://resource-cdn.appdata.example/壁纸/手机壁纸/photo (54).jpeg"
        };
        //话术惯例的配图
        String[] picUrls1 = {
                "http://pic.qqbizhi.com/allimg/202308/11303ljtpf7erpgupnje_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11302kl1ifnezq3zma43_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11298ns4dbokfauca1ar_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11282ag9yttzsps8y4ke_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/112750p5e7ezfwsxlapn_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/112684vftijg6mf13bsp_view.jpg"
        };
        //高情商回复的配图
        String[] picUrls2 = {
                "http://pic.qqbizhi.com/allimg/202308/11323vgtvofuys30u5f3_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11251c5umhqqwvp3v4ag_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11249n1zfwi0xmk6exx5_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11246mq2aggakuevbaha_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11244gruxdhzwtkjpgxc_view.jpg",
                "http://pic.qqbizhi.com/allimg/202308/11204mftt40xxf8vokb0_view.jpg"
        };
    public TalkPresenterImpl(TalkView view) {
        super(view);
    }
    /**
     * Picks one element uniformly, with a fresh Random on each call. An empty array makes nextInt
     * throw IllegalArgumentException, so every array passed here must be non-empty.
     */
    public static String pickRandom(String[] picUrls) {
        Random random = new Random();
        int index = random.nextInt(picUrls.length);
        return picUrls[index];
    }
    /**
     * First step of the chain. Each TalkEntity2 keeps its own title and content list and only
     * gains a watch value and a category label; the treasure step starts only after this batch is
     * inserted.
     */
    private void loadLoveTalks(Context context) {
        fetchTalkData("MVFPMNTK1030939066667118592", new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                Type type = new TypeToken<List<TalkEntity2>>() {
                }.getType();
                // The callback hands over an untyped object, so it is written back to JSON and
                // parsed again into the typed list.
                List<TalkEntity2> lists = gson.fromJson(gson.toJson(t), type);

                DecimalFormat format = new DecimalFormat("#0.0");
                List<TalkEntity> talkEntities = new ArrayList<>();
                for (TalkEntity2 list : lists) {
                    // nextInt(71) gives 0 to 70, adding 30 gives 30 to 100, and dividing by ten
                    // gives 3.0 to 10.0. For example, 57 becomes 5.7 and is formatted by "#0.0" as
                    // "5.7", while 100 becomes "10.0".
                    int i = new Random().nextInt(71) + 30;
                    double value = i / 10.0;

                    TalkEntity entity = new TalkEntity();
                    entity.setWatch(format.format(value));
                    entity.setType("恋爱话术");
                    entity.setTitle(list.getTitle());
                    entity.setContentList(list.getContent());
                    talkEntities.add(entity);
                }

                // The insert runs inside the download callback and before the next download
                // starts, so the four batches are written in chain order.
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getTalkEntityDao()
                        .insert(talkEntities);

                loadTreasureTalks(context);
            }
        });
    }

    /**
     * Second step. These records already carry a single content string, which is rewrapped here as
     * a two-entry content list.
     */
    private void loadTreasureTalks(Context context) {
        fetchTalkData("MCOMTPTH1071499824647647232", new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                Type type = new TypeToken<List<TalkEntity>>() {
                }.getType();
                List<TalkEntity> lists = gson.fromJson(gson.toJson(t), type);

                DecimalFormat format = new DecimalFormat("#0.0");
                for (TalkEntity entity : lists) {
                    int i = new Random().nextInt(71) + 30;
                    double value = i / 10.0;
                    entity.setWatch(format.format(value));
                    entity.setType("话术宝典");
                    List<TalkEntity.ContentDTO> dtos = new ArrayList<>();

                    // Entry type "0" carries text and type "1" carries a picture address. The
                    // picture entry is added first, so the list reads picture then text.
                    TalkEntity.ContentDTO dto2 = new TalkEntity.ContentDTO();
                    dto2.setType("0");
                    dto2.setCt(entity.getContent());

                    TalkEntity.ContentDTO dto1 = new TalkEntity.ContentDTO();
                    dto1.setType("1");
                    dto1.setCt(pickRandom(wallpaperUrls));

                    dtos.add(dto1);
                    dtos.add(dto2);

                    entity.setContentList(dtos);
                }

                DatabaseManager.getInstance(context.getApplicationContext())
                        .getTalkEntityDao()
                        .insert(lists);

                loadHabitTalks(context);
            }
        });
    }

    /**
     * Third step. Each record comes with three text parts, and the first part doubles as the
     * title.
     */
    private void loadHabitTalks(Context context) {
        fetchTalkData("VUHTFUHN1034546305189556224", new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                Type type = new TypeToken<List<TalkEntity>>() {
                }.getType();
                List<TalkEntity> lists = gson.fromJson(gson.toJson(t), type);

                DecimalFormat format = new DecimalFormat("#0.0");
                for (TalkEntity entity : lists) {
                    int i = new Random().nextInt(71) + 30;
                    double value = i / 10.0;
                    entity.setWatch(format.format(value));
                    entity.setType("话术惯例");
                    entity.setTitle(entity.getCt1());
                    List<TalkEntity.ContentDTO> dtos = new ArrayList<>();

                    TalkEntity.ContentDTO dto = new TalkEntity.ContentDTO();
                    dto.setType("0");
                    // The parts are joined with newlines, and concatenation turns a null part into
                    // the text "null". For example, ct1 "A", ct2 null and ct3 "C" give
                    // "A\nnull\nC".
                    String content = entity.getCt1() + "\n" + entity.getCt2() + "\n" + entity.getCt3();
                    dto.setCt(content);

                    TalkEntity.ContentDTO dto1 = new TalkEntity.ContentDTO();
                    dto1.setType("1");
                    dto1.setCt(pickRandom(picUrls1));

                    dtos.add(dto1);
                    dtos.add(dto);

                    entity.setContentList(dtos);
                }

                DatabaseManager.getInstance(context.getApplicationContext())
                        .getTalkEntityDao()
                        .insert(lists);

                loadHighEmotionTalks(context);
            }
        });
    }

    /**
     * Fourth and last step. It converts records the same way as the habit step but draws pictures
     * from picUrls2, and it finishes the whole chain.
     */
    private void loadHighEmotionTalks(Context context) {
        fetchTalkData("PBIWJDJX1034540349235933184",new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                Type type = new TypeToken<List<TalkEntity>>() {
                }.getType();
                List<TalkEntity> lists = gson.fromJson(gson.toJson(t), type);

                DecimalFormat format = new DecimalFormat("#0.0");
                for (TalkEntity entity : lists) {
                    int i = new Random().nextInt(71) + 30;
                    double value = i / 10.0;
                    entity.setWatch(format.format(value));
                    entity.setType("高情商回复");
                    entity.setTitle(entity.getCt1());
                    List<TalkEntity.ContentDTO> dtos = new ArrayList<>();

                    TalkEntity.ContentDTO dto = new TalkEntity.ContentDTO();
                    dto.setType("0");
                    String content = entity.getCt1() + "\n" + entity.getCt2() + "\n" + entity.getCt3();
                    dto.setCt(content);

                    TalkEntity.ContentDTO dto1 = new TalkEntity.ContentDTO();
                    dto1.setType("1");
                    dto1.setCt(pickRandom(picUrls2));

                    dtos.add(dto1);
                    dtos.add(dto);

                    entity.setContentList(dtos);
                }

                DatabaseManager.getInstance(context.getApplicationContext())
                        .getTalkEntityDao()
                        .insert(lists);

                // The flag is written only here, after the fourth insert, so a chain that stopped
                // at any earlier step starts again from the love step on the next loadData.
                SPUtils.getInstance().put("initFirst", true);

                // Closes the dialog that loadData opened, then reports completion.
                view.hideLoading();
                view.onInitDataComplete();
            }
        });
    }

    @Override
    public void loadData(Context context) {
        // SPUtils returns false for a missing key, so a fresh install takes the download branch.
        boolean initFirst = SPUtils.getInstance().getBoolean("initFirst");
        if (!initFirst){
            view.showLoadingDialog();
            loadLoveTalks(context);
        }else {
            // When the data is already stored, completion is still posted to the main thread with
            // zero delay rather than called directly, so onInitDataComplete runs after loadData
            // has returned.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 0L, TimeUnit.MILLISECONDS);
        }
    }

    private String baseUrl = "http://s1.appdata.example/moban/";
    //先按数据ID获取实际的数据地址，再请求该地址的数据
    public void fetchTalkData(String downloadKey, RequestCallback callback){
        // Resolves in two requests: this lookup returns a wrapped result whose data field is the
        // real address to download.
        String url = "http://resource.appdata.example/data/getOssUrlByDataId?dataId=" + downloadKey;
        request(apiService.get(url), new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                VtbBaseResult result = gson.fromJson(gson.toJson(t), VtbBaseResult.class);
                // Code 10000 means success, and data is converted to a string and fetched with the
                // caller's callback. Any other code shows the server message, or a fallback text
                // when the message is empty, and ends the wait without invoking the caller's
                // callback.
                if (result.getCode() == 10000) {
                    fetchData(result.getData().toString(), callback);
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(result.getMsg())
                            ? "数据请求失败,请重新打开app" : result.getMsg());
                    view.onInitDataComplete();
                }
            }

            @Override
            public void onError(RequestError error) {
                // Runs the base error handling first, then tells the view the load ended so it is
                // not left waiting on this step.
                super.onError(error);
                view.onInitDataComplete();
            }
        });
    }


    /**
     * Downloads the resolved address and passes the result straight to the caller's callback. On
     * error, the caller's onError runs before the view is told the load ended.
     */
    public void fetchData(String url, RequestCallback callback){
        request(apiService.get(url), new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                callback.onSuccess(t);
            }

            @Override
            public void onError(RequestError error) {
                callback.onError(error);
                view.onInitDataComplete();
            }
        });
    }


}
