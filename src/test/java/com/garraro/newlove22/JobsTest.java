/*
 * Runs each user-facing job of the app end to end under Robolectric, starting from the screen that
 * offers it. Most tests open the launcher, follow the intent it fires into the main screen, wait
 * for seeding to finish, then click through rows, tabs and buttons. Each test checks what the user
 * would see: adapter counts, titles, toasts, clipboard text, chooser intents, files written under
 * the public Pictures folder, and wallpapers recorded by the shadow. Tests that need storage grant
 * the permissions before the activity starts. Saved images and shown pictures are compared with
 * the served stub files by sampling one pixel.
 */
package com.garraro.newlove22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garraro.newlove22.common.ChatTags;
import com.garraro.newlove22.dao.DatabaseManager;
import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.ui.adapter.TalkAdapter;
import com.garraro.newlove22.ui.mime.ChatActivity;
import com.garraro.newlove22.ui.mime.EarthyLoveWordsActivity;
import com.garraro.newlove22.ui.mime.LauncherActivity;
import com.garraro.newlove22.ui.mime.TalkShowActivity;
import com.garraro.newlove22.ui.mime.biaoqingbao.EmoticonsActivity;
import com.garraro.newlove22.ui.mime.biaoqingbao.EmotionsListFragment;
import com.garraro.newlove22.ui.mime.main.MainActivity;
import com.garraro.newlove22.ui.mime.main.fra.OneMainFragment;
import com.garraro.newlove22.ui.mime.main.fra.TalkListFragment;
import com.garraro.newlove22.ui.mime.main.fra.ThreeMainFragment;
import com.garraro.newlove22.ui.mime.main.fra.TwoMainFragment;
import com.garraro.newlove22.ui.mime.main.fra.WallpaperListFragment;
import com.garraro.newlove22.ui.mime.touxiang.HeadIconListActivity;
import com.garraro.newlove22.ui.mime.touxiang.HeadIconListFragment;
import com.garraro.newlove22.ui.mime.wallpaper.HeadIconShowActivity;
import com.garraro.newlove22.ui.mime.wallpaper.WallpaperShowActivity;
import com.google.android.material.tabs.TabLayout;
import com.siga.tookwldx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import wallpaper.ShadowWallpapers;

/** One test per job of the app, each driven from the screen the app opens it from. */
public class JobsTest extends AppTestBase {

    /**
     * Looks up a fragment in the activity's support fragment manager, so only top-level fragments
     * are searched, not child fragments.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        return fragment(a.getSupportFragmentManager(), cls);
    }

    /**
     * Returns the first attached fragment of the given class. If none matches it throws an
     * AssertionError naming the class, so the test fails with a readable message instead of a
     * null-pointer error later.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The fragment's view must already exist; calling this before the fragment is created would
     * dereference null.
     */
    private static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /**
     * Reproduces the real entry path: the launcher fires an intent, and MainActivity is started
     * from that same intent rather than from a fresh one.
     */
    private MainActivity main() {
        LauncherActivity launcher = start(LauncherActivity.class);
        return start(MainActivity.class, started(launcher, MainActivity.class));
    }

    /**
     * Images are saved under Pictures/dearxy. listFiles returns null while that folder is missing,
     * so an empty array is returned instead and length checks such as saved().length == 1 work
     * before the first save.
     */
    private File[] saved() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Granting both storage permissions before a save means the download path never stops to ask,
     * which the refused-permission case in RulesTest covers instead.
     */
    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The launcher must finish itself after handing over, and all three pager pages must have
     * created their views.
     */
    @Test
    public void launcherOpensMainWithThreePages() {
        LauncherActivity launcher = start(LauncherActivity.class);
        MainActivity main = start(MainActivity.class, started(launcher, MainActivity.class));
        assertTrue(launcher.isFinishing());
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewpage)).getAdapter().getItemCount());
        assertNotNull(fragment(main, OneMainFragment.class).getView());
        assertNotNull(fragment(main, TwoMainFragment.class).getView());
        assertNotNull(fragment(main, ThreeMainFragment.class).getView());
    }

    @Test
    public void homeSeedsChatsShowsTagsAndOpensScreens() {
        MainActivity main = main();
        OneMainFragment home = fragment(main, OneMainFragment.class);
        // The home lists are only checked once the chat table has rows, so the tag lists are
        // compared against a seeded database.
        waitFor(() -> DatabaseManager.getInstance(app).getChatEntityDao().count2() > 0);
        assertEquals(ChatTags.getOpeningTags().size(), list(home, R.id.rv01).getAdapter().getItemCount());
        assertEquals(ChatTags.getHumorTags().size(), list(home, R.id.rv04).getAdapter().getItemCount());
        main.findViewById(R.id.iv_word).performClick();
        started(main, EarthyLoveWordsActivity.class);
        main.findViewById(R.id.iv_headicon).performClick();
        started(main, HeadIconListActivity.class);
        main.findViewById(R.id.iv_expression).performClick();
        started(main, EmoticonsActivity.class);
    }

    /**
     * Waits until both chats and wallpapers are stored. The empty-string class query matches every
     * wallpaper row, so a non-empty result means the wallpaper table is seeded.
     */
    private void seeded() {
        waitFor(() -> DatabaseManager.getInstance(app).getChatEntityDao().count2() > 0
                && !DatabaseManager.getInstance(app).getWallpaperDao().selectRandomByClasses("").isEmpty());
    }

    /**
     * Checks that a chat line's copy button puts the exact shown text on the clipboard and shows
     * the success toast. The text must be non-empty, otherwise the clipboard comparison would pass
     * trivially.
     */
    private void copiesLine(View line) {
        String text = ((TextView) line.findViewById(R.id.tv_content)).getText().toString();
        assertFalse(text.isEmpty());
        line.findViewById(R.id.tv_copy).performClick();
        assertEquals(text, clipboardText());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagOpensChatGroupsOfItsTypeAndCopiesALine() {
        MainActivity main = main();
        seeded();
        // The first row of rv02 is expected to be the first topic tag, and that tag becomes the
        // chat screen's title and query type.
        String tag = ChatTags.getTopicTags().get(0);
        row(list(fragment(main, OneMainFragment.class), R.id.rv02), 0).performClick();
        ChatActivity chat = start(ChatActivity.class, started(main, ChatActivity.class));
        assertEquals(tag, ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        View group = row(chat.findViewById(R.id.recycler), 0);
        // The group title shown in the first row is expected to match the first result the DAO
        // returns for the tag.
        String groupTitle = DatabaseManager.getInstance(app).getChatEntityDao().selectRandomByType(tag).get(0).getList().get(0).getTitle();
        assertEquals(groupTitle, ((TextView) group.findViewById(R.id.tv_type)).getText().toString());
        copiesLine(row(group.findViewById(R.id.recycler), 0));
    }

    @Test
    public void earthyLoveWordsTagListsLinesToCopy() {
        MainActivity main = main();
        seeded();
        // The row is found by the tag's position in the opening tags, so reordering that list
        // still taps the right tile.
        row(list(fragment(main, OneMainFragment.class), R.id.rv01), ChatTags.getOpeningTags().indexOf("土味情话")).performClick();
        EarthyLoveWordsActivity words = start(EarthyLoveWordsActivity.class, started(main, EarthyLoveWordsActivity.class));
        assertEquals("土味情话", ((TextView) words.findViewById(R.id.tv_title)).getText().toString());
        copiesLine(row(words.findViewById(R.id.recycler), 0));
    }

    @Test
    public void headIconTabsShowTheirCategoryAndATileSaves() {
        grantStorage();
        MainActivity main = main();
        seeded();
        main.findViewById(R.id.iv_headicon).performClick();
        HeadIconListActivity icons = start(HeadIconListActivity.class, started(main, HeadIconListActivity.class));
        // The head-icon screen has four category tabs, and the first tab's list holds entries
        // whose classes contain the animal category.
        assertEquals(4, ((TabLayout) icons.findViewById(R.id.tab_layout)).getTabCount());
        RecyclerView rv = list(fragment(icons, HeadIconListFragment.class), R.id.list_recycle);
        View tile = row(rv, 0);
        // The unchecked cast relies on the list adapter being a BaseRecylerAdapter of
        // WallpaperEntity.
        WallpaperEntity first = ((BaseRecylerAdapter<WallpaperEntity>) rv.getAdapter()).getItem(0);
        assertTrue(first.getClasses().contains("动物"));
        tile.performClick();
        // Tapping a tile opens the show screen with the entity passed as the serializable "data"
        // extra; only its URL is compared.
        assertEquals(first.getUrl(), ((WallpaperEntity) started(icons, HeadIconShowActivity.class).getSerializableExtra("data")).getUrl());
        tile.findViewById(R.id.tv_down).performClick();
        // The download runs asynchronously, so the test waits for exactly one file to appear
        // before it checks the toast.
        waitFor(() -> saved().length == 1);
        assertEquals("图片下载成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emoticonTilesEachSaveTheirOwnImage() throws Exception {
        grantStorage();
        MainActivity main = main();
        seeded();
        main.findViewById(R.id.iv_expression).performClick();
        EmoticonsActivity emoticons = start(EmoticonsActivity.class, started(main, EmoticonsActivity.class));
        // Two different tiles are saved one after another to prove each tile writes its own image
        // rather than reusing the first one.
        assertEquals(4, ((TabLayout) emoticons.findViewById(R.id.tab_layout)).getTabCount());
        RecyclerView rv = list(fragment(emoticons, EmotionsListFragment.class), R.id.list_recycle);
        row(rv, 0).findViewById(R.id.tv_down).performClick();
        waitFor(() -> saved().length == 1);
        row(rv, 1).findViewById(R.id.tv_down).performClick();
        waitFor(() -> saved().length == 2);
        WallpaperEntity second = ((BaseRecylerAdapter<WallpaperEntity>) rv.getAdapter()).getItem(1);
        assertTrue(second.getClasses().contains("搞笑"));
        // The later of the two saved files is taken to be the one whose name sorts higher, so this
        // relies on saved names growing with save time.
        File last = saved()[0].getName().compareTo(saved()[1].getName()) > 0 ? saved()[0] : saved()[1];
        // Maps the item's URL onto the local stub tree by keeping everything from "/images/": a
        // URL ending in /images/x.png is read from stubs/datahost/data/images/x.png.
        int want = pixel(new File("stubs/datahost/data" + second.getUrl().substring(second.getUrl().indexOf("/images/"))));
        assertTrue(sameColour(want, pixel(last)));
    }

    /**
     * Compares the blue, green and red bytes separately, each with a tolerance below 8, and
     * ignores alpha so that lossy decoding still matches. For example, 0xFF102030 against
     * 0xFF142A30 differs by 10 in green and fails.
     */
    private static boolean sameColour(int want, int got) {
        return Math.abs((want & 0xff) - (got & 0xff)) < 8 && Math.abs((want >> 8 & 0xff) - (got >> 8 & 0xff)) < 8
                && Math.abs((want >> 16 & 0xff) - (got >> 16 & 0xff)) < 8;
    }

    /**
     * Decodes the whole file and samples the pixel at (5, 5), so every compared image must be at
     * least 6×6 pixels.
     */
    private static int pixel(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in).getPixel(5, 5);
        }
    }

    private Intent share(FragmentActivity a, int shareId) {
        // Sharing needs the cached copy of the shown image; until it is written a tap only toasts.
        Intent[] chooser = new Intent[1];
        // Clicks repeatedly until an activity is started, since early taps only toast while the
        // cached copy is missing.
        waitFor(() -> {
            a.findViewById(shareId).performClick();
            return (chooser[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser must wrap an ACTION_SEND intent, which is returned so callers can inspect
        // the shared stream.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void imageScreenSavesOnceAndShares() {
        grantStorage();
        WallpaperEntity icon = new WallpaperEntity();
        icon.setUrl("http://resource-cdn.appdata.example/images/p2.png");
        FragmentActivity host = start(FragmentActivity.class);
        HeadIconShowActivity.start(host, icon, "头像");
        HeadIconShowActivity show = start(HeadIconShowActivity.class, started(host, HeadIconShowActivity.class));
        assertEquals("头像", ((TextView) show.findViewById(R.id.tv_title)).getText().toString());
        // The shared stream must be a URI from the app's file provider authority, not a raw file
        // path.
        assertEquals("com.siga.tookwldx.fileProvider", ((android.net.Uri) share(show, R.id.tv_share).getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        show.findViewById(R.id.tv_down).performClick();
        waitFor(() -> saved().length == 1);
        assertEquals("图片下载成功", ShadowToast.getTextOfLatestToast());
        // A second download of the same image only toasts that it is already downloaded, and the
        // file count stays at one.
        show.findViewById(R.id.tv_down).performClick();
        assertEquals("已下载", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
    }

    @Test
    public void talksPageLoadsFromDataHostAndSearches() {
        MainActivity main = main();
        TwoMainFragment page = fragment(main, TwoMainFragment.class);
        RecyclerView rv = list(page, R.id.rv);
        // The talks page first shows ten talks from the data host, and the loading dialog is
        // closed by then.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        EditText input = page.getView().findViewById(R.id.et_input);
        View empty = page.getView().findViewById(R.id.include_empty);
        input.setText("约会");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search narrows the list, so the wait ends once the count drops below ten. Every
        // remaining title must contain the query.
        waitFor(() -> rv.getAdapter().getItemCount() < 10);
        TalkAdapter adapter = (TalkAdapter) rv.getAdapter();
        assertTrue(adapter.getItemCount() >= 4);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertTrue(adapter.getItem(i).getTitle().contains("约会"));
        }
        input.setText("没有这样的标题");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no matches hides the list and shows the empty view instead.
        waitFor(() -> rv.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Clearing the text restores the full list straight away, with no search action, as the
        // assertions right after it show.
        input.setText("");
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(10, adapter.getItemCount());
        // Searching with an empty query must leave all ten talks in place.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
        assertEquals(10, adapter.getItemCount());
    }

    @Test
    public void talkScreenShowsTitleContentAndMoreTalks() throws Exception {
        MainActivity main = main();
        TwoMainFragment page = fragment(main, TwoMainFragment.class);
        RecyclerView rv = list(page, R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // The 话术宝典 talks have their pictures on https hosts.
        EditText input = page.getView().findViewById(R.id.et_input);
        input.setText("宝典");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching for this keyword keeps only the collection talks, whose first item must have
        // that type.
        waitFor(() -> rv.getAdapter().getItemCount() < 10);
        View first = row(rv, 0);
        TalkEntity talk = ((TalkAdapter) rv.getAdapter()).getItem(0);
        assertEquals("话术宝典", talk.getType());
        first.performClick();
        TalkShowActivity show = start(TalkShowActivity.class, started(main, TalkShowActivity.class));
        LinearLayout content = show.findViewById(R.id.ll_content);
        TextView title = ((View) content.getParent()).findViewById(R.id.tv_title);
        assertEquals(talk.getTitle(), title.getText().toString());
        List<TalkEntity.ContentDTO> entries = talk.getContentList();
        // The show screen adds one child view per content entry, in order: entries of type "1"
        // become images and all others become text.
        assertEquals(entries.size(), content.getChildCount());
        for (int i = 0; i < entries.size(); i++) {
            View v = content.getChildAt(i);
            if ("1".equals(entries.get(i).getType())) {
                // The served picture arrives in place of the placeholder.
                int want = pixel(new File("stubs/datahost/data" + Uri.parse(entries.get(i).getCt()).getPath()));
                ImageView iv = (ImageView) v;
                waitFor(() -> iv.getDrawable() instanceof BitmapDrawable
                        && sameColour(want, ((BitmapDrawable) iv.getDrawable()).getBitmap().getPixel(5, 5)));
            } else {
                assertEquals(entries.get(i).getCt(), ((TextView) v).getText().toString());
            }
        }
        // The show screen also lists five further talks, and tapping one opens another talk
        // screen.
        RecyclerView more = list(fragment(show, TalkListFragment.class), R.id.list_recycle);
        assertEquals(5, more.getAdapter().getItemCount());
        row(more, 0).performClick();
        started(show, TalkShowActivity.class);
    }

    @Test
    public void wallpapersPageSeedsTabsAndOpensAWallpaper() {
        MainActivity main = main();
        ThreeMainFragment page = fragment(main, ThreeMainFragment.class);
        TabLayout tabs = page.getView().findViewById(R.id.tab_layout);
        // Both the five tabs and the child fragments are created asynchronously, so the test waits
        // for both before reading the first tab's list.
        waitFor(() -> tabs.getTabCount() == 5 && !page.getChildFragmentManager().getFragments().isEmpty());
        RecyclerView rv = list(fragment(page.getChildFragmentManager(), WallpaperListFragment.class), R.id.list_recycle);
        View tile = row(rv, 0);
        WallpaperEntity first = ((BaseRecylerAdapter<WallpaperEntity>) rv.getAdapter()).getItem(0);
        assertTrue(first.getClasses().contains("浪漫"));
        tile.performClick();
        assertEquals(first.getUrl(), ((WallpaperEntity) started(main, WallpaperShowActivity.class).getSerializableExtra("data")).getUrl());
    }

    @Test
    public void wallpaperScreenSetsLockThenHomeSavesAndShares() {
        grantStorage();
        WallpaperEntity paper = new WallpaperEntity();
        paper.setUrl("http://resource-cdn.appdata.example/images/p4.png");
        FragmentActivity host = start(FragmentActivity.class);
        WallpaperShowActivity.start(host, paper);
        WallpaperShowActivity show = start(WallpaperShowActivity.class, started(host, WallpaperShowActivity.class));
        // The shadow keeps set wallpapers in a static map keyed by flag, so it is cleared to keep
        // other tests' results out.
        ShadowWallpapers.set.clear();
        show.findViewById(R.id.tv_set_wallpaper).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lock).performClick();
        waitFor(() -> "设置壁纸成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picking the lock option sets only the lock-screen wallpaper; the home-screen slot stays
        // empty.
        assertNotNull(ShadowWallpapers.set.get(WallpaperManager.FLAG_LOCK));
        assertNull(ShadowWallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
        show.findViewById(R.id.tv_set_wallpaper).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // Resetting toasts ensures the wait below sees a new success toast, not the one left over
        // from the lock-screen step.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_home).performClick();
        waitFor(() -> "设置壁纸成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(ShadowWallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
        show.findViewById(R.id.tv_down).performClick();
        waitFor(() -> saved().length == 1);
        assertEquals("图片下载成功", ShadowToast.getTextOfLatestToast());
        share(show, R.id.iv_title_right);
    }
}
