package com.garraro.newlove22.ui.mime.main.init;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.util.AssetUtils;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.utils.GsonInstance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class InitDataPresenter extends BasePresenterImpl<InitDataView> implements IInitDataPresenter {
    /**
     * Stored in SPUtils' default preferences. Clearing it makes the next call insert the whole
     * asset file again.
     */
    private static final String KEY_WALLPAPER_SEEDED = "initWallpaper";
    private static final String WALLPAPER_ASSET = "wallpaper.json";

    public InitDataPresenter(InitDataView view) {
        super(view);
    }

    /**
     * The first call reads assets/wallpaper.json into the wallpaper table and remembers that in
     * SPUtils; later calls only report. The view is told on the main thread either way, also when
     * seeding fails, so the tabs are always built.
     */
    @Override
    public void checkInitData(Context context) {
        // The background work holds the application context, not the caller's context.
        Context app = context.getApplicationContext();
        // SPUtils is first reached here on the calling (main) thread: utilcode sets itself up
        // with a Handler, which fails on an io thread without a Looper.
        SPUtils sp = SPUtils.getInstance();
        boolean seeded = sp.getBoolean(KEY_WALLPAPER_SEEDED);
        Observable.fromCallable(() -> {
            if (!seeded) {
                // A read or parse failure here goes to the error handler below.
                String text = AssetUtils.readAssetText(WALLPAPER_ASSET, app);
                List<WallpaperEntity> list = GsonInstance.getInstance().getGson()
                        .fromJson(text, new TypeToken<List<WallpaperEntity>>() {
                        }.getType());
                DatabaseManager.getInstance(app).getWallpaperDao().insert(list);
                // Set only after the insert returns. A failure before this leaves the flag false,
                // so the next call tries again.
                sp.put(KEY_WALLPAPER_SEEDED, true);
            }
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> view.onInitDataComplete(), throwable -> {
                    Log.d("InitDataPresenter", "wallpaper seeding failed", throwable);
                    view.onInitDataComplete();
                });
    }
}
