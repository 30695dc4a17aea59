/*
 * Checks, beneath the screens, the rules the app's jobs depend on: DAO queries and their limits,
 * the Room type converters, the presenters' error and run-once paths, fragment recreation,
 * permission refusal, wallpaper scaling, adapter layout choice and the data-binding mapper. Rows
 * are built from Gson-parsed JSON literals and inserted straight into the database from
 * DatabaseManager. Presenters report to a shared Recorder, whose counters the tests wait on,
 * because the loads finish asynchronously.
 */
package com.garraro.newlove22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.garraro.newlove22.dao.ChatEntityDao;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.dao.TalkEntityDao;
import com.garraro.newlove22.dao.WallpaperDao;
import com.garraro.newlove22.entitys.ChatEntity;
import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.ui.adapter.ChatChildAdapter3;
import com.garraro.newlove22.ui.mime.biaoqingbao.EmotionsListFragment;
import com.garraro.newlove22.ui.mime.main.init.InitDataPresenter;
import com.garraro.newlove22.ui.mime.main.init.InitDataView;
import com.garraro.newlove22.ui.mime.main.presenter.TalkPresenterImpl;
import com.garraro.newlove22.ui.mime.main.presenter.TalkView;
import com.garraro.newlove22.ui.mime.touxiang.HeadIconListFragment;
import com.garraro.newlove22.ui.mime.wallpaper.HeadIconShowActivity;
import com.garraro.newlove22.utils.ContentConver;
import com.garraro.newlove22.utils.WallpaperUtils;
import com.google.gson.Gson;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.callback.RequestCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import wallpaper.ShadowWallpapers;

/** The rules and error paths the jobs rest on. */
public class RulesTest extends AppTestBase {
    /**
     * One Gson instance is shared by all tests to turn JSON literals into entities with the same
     * field names the app parses.
     */
    private final Gson gson = new Gson();

    /**
     * Builds a chat with one group titled "t" holding one line of sex 1. Type and text are pasted
     * into the JSON as they are, so they must not contain quotes or backslashes.
     */
    private ChatEntity chat(String type, String text) {
        return gson.fromJson("{\"type\":\"" + type + "\",\"list\":[{\"title\":\"t\",\"list\":[{\"sex\":1,\"text\":\"" + text + "\"}]}]}", ChatEntity.class);
    }

    /** Records what the presenters tell their view. */
    static class Recorder implements TalkView, InitDataView {
        int completed, hidden;

        @Override public void onInitDataComplete() { completed++; }
        @Override public void showLoadingDialog() { }
        @Override public void hideLoading() { hidden++; }
    }

    @Test
    public void chatQueriesMatchTypeOrLinesAndReturnTenAtMost() {
        ChatEntityDao dao = DatabaseManager.getInstance(app).getChatEntityDao();
        for (int i = 0; i < 12; i++) {
            dao.insert(chat("早安", "line" + i));
        }
        dao.insert(chat("晚安", "早安也要说"), chat("表白", "喜欢你"));
        assertEquals(14, dao.count2());
        // Twelve rows match the type query, but the result is capped at ten.
        assertEquals(10, dao.selectRandomByType("早").size());
        assertEquals("喜欢你", dao.selectRandomByType("表白").get(0).getList().get(0).getListX().get(0).getText());
        // The line text on the evening row is not its type, so the type query for the morning type
        // never returns it; a type query that matches nothing gives an empty list.
        assertTrue(dao.selectRandomByType("晚").size() == 1 && dao.selectRandomByType("没有").isEmpty());
        // This query also matches line text, so only the evening row, whose line contains the
        // phrase, is returned.
        List<ChatEntity> byLine = dao.selectRandomByTypeOrList("也要说");
        assertEquals("晚安", byLine.get(0).getType());
        assertEquals(1, byLine.size());
    }

    @Test
    public void wallpaperAndTalkQueriesMatchSubstringsAndLimit() {
        WallpaperDao papers = DatabaseManager.getInstance(app).getWallpaperDao();
        papers.insert(Arrays.asList(gson.fromJson("[{\"classes\":\"古风头像\",\"url\":\"a\"},{\"classes\":\"可爱表情\",\"url\":\"b\"}]", WallpaperEntity[].class)));
        // Class queries match substrings, so a single character finds the one row whose class
        // contains it.
        WallpaperEntity old = papers.selectRandomByClasses("古").get(0);
        assertEquals(1, papers.selectRandomByClasses("古").size());
        old.setUrl("c");
        old.setDownLoad(true);
        // Update writes back both the changed URL and the download flag, as the re-query through a
        // longer substring shows.
        papers.update(old);
        WallpaperEntity now = papers.selectRandomByClasses("古风").get(0);
        assertTrue("c".equals(now.getUrl()) && now.isDownLoad());
        // The empty substring matches every row.
        assertEquals(2, papers.selectRandomByClasses("").size());

        TalkEntityDao talks = DatabaseManager.getInstance(app).getTalkEntityDao();
        talks.insert(Arrays.asList(gson.fromJson("[{\"title\":\"第一次约会\",\"contentList\":[{\"type\":\"1\",\"ct\":\"u\"}]},{\"title\":\"晚安\"},{\"title\":\"约会后\"}]", TalkEntity[].class)));
        // Title search matches substrings: two of the three titles contain the date keyword.
        assertEquals(2, talks.searchByTitle("约会").size());
        assertEquals("u", talks.searchByTitle("第一次").get(0).getContentList().get(0).getCt());
        // selectRandomTalks caps at its argument; asking for more than are stored returns all
        // three.
        assertEquals(2, talks.selectRandomTalks(2).size());
        assertEquals(3, talks.selectRandomTalks(10).size());
    }

    @Test
    public void contentConverRoundTrips() {
        List<List<String>> lists = Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c"));
        // Each item is followed by a comma and each inner list by a semicolon, so [[a, b], [c]]
        // becomes "a,b,;c,;".
        assertEquals("a,b,;c,;", ContentConver.fromListOfLists(lists));
        assertEquals(lists, ContentConver.toListOfLists("a,b,;c,;"));
        // Empty segments are dropped when parsing: the empty list before the first semicolon and
        // the empty item after c both vanish, leaving [[c]].
        assertEquals(Arrays.asList(Arrays.asList("c")), ContentConver.toListOfLists(";c,,;"));
        // Null round-trips to null through both the JSON-element and the object converters.
        assertNull(ContentConver.fromJsonElement(ContentConver.toJsonElement(null)));
        assertEquals("{\"a\":1}", ContentConver.fromJsonElement(ContentConver.toJsonElement("{\"a\":1}")));
        ContentConver conver = new ContentConver();
        assertNull(conver.stringToObject(conver.objectToString(null)));
        assertEquals(Arrays.asList(3, 4), conver.integerToObject(conver.objectToInteger(Arrays.asList(3, 4))));
        ChatEntity entity = chat("早安", "hi");
        // The chat converter writes nested lines under the key "list" with sex and text, and
        // reading it back restores the line text.
        String json = conver.objectToChat(entity.getList());
        assertTrue(json.contains("\"list\":[{\"sex\":1,\"text\":\"hi\"}]"));
        assertEquals("hi", conver.chatToObject(json).get(0).getListX().get(0).getText());
        TalkEntity.ContentDTO dto = new TalkEntity.ContentDTO();
        dto.setType("0");
        dto.setCt("x");
        assertEquals("x", conver.talkToObject(conver.objectToTalk(Arrays.asList(dto))).get(0).getCt());
    }

    @Test
    public void talkDataIdTheHostLacksToastsItsMessageAndStops() {
        Recorder view = new Recorder();
        boolean[] delivered = {false};
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                delivered[0] = true;
            }
        };
        // An id the data host does not know must not reach onSuccess, yet the presenter still
        // hides loading and completes once.
        new TalkPresenterImpl(view).fetchTalkData("NO_SUCH_DATA", callback);
        // The page still ends its first load, with what is stored.
        waitFor(() -> view.completed == 1);
        assertTrue(view.hidden > 0);
        assertFalse(delivered[0]);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The host's own message, shown through utilcodex's toast view.
        assertEquals("数据不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // A data set the host cannot serve ends the load too.
        new TalkPresenterImpl(view).fetchData("http://s1.appdata.example/moban/missing.json", callback);
        // A missing data file counts as a second completion, still without any success callback.
        waitFor(() -> view.completed == 2);
        assertFalse(delivered[0]);
    }

    @Test
    public void imageListFragmentsShowTheirListAndKeepTheirTypeWhenRecreated() {
        WallpaperDao papers = DatabaseManager.getInstance(app).getWallpaperDao();
        papers.insert(Arrays.asList(gson.fromJson("[{\"classes\":\"动物头像\",\"url\":\"a\"},{\"classes\":\"古风头像\",\"url\":\"b\"}]", WallpaperEntity[].class)));
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The emoticon fragment is handed its list directly, while the head-icon fragment is
        // handed only a category and queries for it.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new EmotionsListFragment(papers.selectRandomByClasses("")), "list")
                .add(android.R.id.content, new HeadIconListFragment("动物"), "type").commitNow();
        assertEquals(2, ((RecyclerView) host.get().getSupportFragmentManager().findFragmentByTag("list").getView().findViewById(R.id.list_recycle)).getAdapter().getItemCount());
        // After recreation the type fragment must still query its category, so its first item is
        // the animal row with URL "a".
        host.recreate();
        RecyclerView rv = host.get().getSupportFragmentManager().findFragmentByTag("type").getView().findViewById(R.id.list_recycle);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("a", ((BaseRecylerAdapter<WallpaperEntity>) rv.getAdapter()).getItem(0).getUrl());
    }

    @Test
    public void talksLoadOnceThenOnlyReport() {
        Recorder view = new Recorder();
        new TalkPresenterImpl(view).loadData(app);
        waitFor(() -> view.completed == 1);
        int stored = DatabaseManager.getInstance(app).getTalkEntityDao().selectRandomTalks(100).size();
        // The first load stores sixteen talks; a second presenter finds them stored, only reports
        // completion and adds none.
        assertEquals(16, stored);
        new TalkPresenterImpl(view).loadData(app);
        waitFor(() -> view.completed == 2);
        assertEquals(stored, DatabaseManager.getInstance(app).getTalkEntityDao().selectRandomTalks(100).size());
    }

    @Test
    public void wallpapersAreSeededOnce() {
        Recorder view = new Recorder();
        new InitDataPresenter(view).checkInitData(app);
        waitFor(() -> view.completed == 1);
        int seeded = DatabaseManager.getInstance(app).getWallpaperDao().selectRandomByClasses("").size();
        // Seeding stores twenty-six wallpapers once; checking again completes without adding more.
        assertEquals(26, seeded);
        new InitDataPresenter(view).checkInitData(app);
        waitFor(() -> view.completed == 2);
        assertEquals(seeded, DatabaseManager.getInstance(app).getWallpaperDao().selectRandomByClasses("").size());
    }

    @Test
    public void refusedStoragePermissionSavesNothing() {
        WallpaperEntity icon = new WallpaperEntity();
        icon.setUrl("http://resource-cdn.appdata.example/images/p6.png");
        FragmentActivity host = start(FragmentActivity.class);
        HeadIconShowActivity.start(host, icon, "头像");
        HeadIconShowActivity show = start(HeadIconShowActivity.class, started(host, HeadIconShowActivity.class));
        // Storage was never granted here, so tapping download makes the activity request
        // permissions.
        show.findViewById(R.id.tv_down).performClick();
        waitFor(() -> shadowOf(show).getLastRequestedPermission() != null);
        String[] asked = shadowOf(show).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered as denied, which must toast the failure and leave
        // the Pictures/dearxy folder uncreated.
        show.onRequestPermissionsResult(shadowOf(show).getLastRequestedPermission().requestCode, asked, denied);
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "dearxy").exists());
    }

    @Test
    public void wallpaperFileFillsTheChosenScreenOnly() throws Exception {
        ShadowWallpapers.set.clear();
        File file = new File(app.getCacheDir(), "w.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 100×50 image is used so that the stretch to the full screen size can be seen in
            // the recorded bitmap.
            Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Setting the lock screen scales the file to the screen's width and height and leaves the
        // home screen untouched.
        assertTrue(WallpaperUtils.setLockScreen(app, file.getPath()));
        Bitmap lock = ShadowWallpapers.set.get(WallpaperManager.FLAG_LOCK);
        assertEquals(ScreenUtils.getScreenWidth(), lock.getWidth());
        assertEquals(ScreenUtils.getScreenHeight(), lock.getHeight());
        assertNull(ShadowWallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
        assertTrue(WallpaperUtils.setTable(app, file.getPath()));
        assertEquals(2, ShadowWallpapers.set.size());
        // A path to a file that does not exist makes setTable return false.
        assertFalse(WallpaperUtils.setTable(app, new File(app.getCacheDir(), "missing.png").getPath()));
    }

    @Test
    public void chatChildAdapter3PicksTheLayoutBySex() {
        ChatEntity entity = gson.fromJson("{\"list\":[{\"list\":[{\"sex\":1,\"text\":\"他说\"},{\"sex\":0,\"text\":\"她说\"}]}]}", ChatEntity.class);
        ChatChildAdapter3 adapter = new ChatChildAdapter3(entity.getList().get(0).getListX());
        FrameLayout parent = new FrameLayout(start(FragmentActivity.class));
        for (int position = 0; position < 2; position++) {
            // Sex 1 selects the first child layout and sex 0 selects the second; the data-binding
            // tag on the root view shows which layout was inflated.
            int type = adapter.getItemViewType(position);
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, type);
            assertEquals(position == 0 ? "layout/item_chat_child_0" : "layout/item_chat_child2_0", holder.itemView.getTag());
            adapter.onBindViewHolder(holder, position);
            // In both layouts the copy button puts the bound line's text on the clipboard.
            holder.itemView.findViewById(R.id.tv_copy).performClick();
            assertEquals(position == 0 ? "他说" : "她说", clipboardText());
        }
    }

    @Test
    public void dataBinderMapperChecksTags() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View head = LayoutInflater.from(app).inflate(R.layout.item_head, null);
        // A view whose tag matches the layout gets a binder, while a layout id the mapper does not
        // know gives null.
        assertTrue(mapper.getDataBinder(null, head, R.layout.item_head) != null);
        assertNull(mapper.getDataBinder(null, head, android.R.layout.simple_list_item_1));
        // A tag naming a different layout throws IllegalArgumentException with the expected layout
        // in its message, and a missing tag throws "view must have a tag".
        head.setTag("layout/item_words_0");
        try {
            mapper.getDataBinder(null, head, R.layout.item_head);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("item_head"));
        }
        head.setTag(null);
        try {
            mapper.getDataBinder(null, head, R.layout.item_head);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        assertEquals(R.layout.item_head, mapper.getLayoutId("layout/item_head_0"));
        // Unknown tags and null both map to layout id 0, so the sum must be 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0") + mapper.getLayoutId(null));
        assertEquals("titleStr", mapper.convertBrIdToString(3));
        // The multi-view overload returns null for these layouts, here with an empty view array.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_head));
    }
}
