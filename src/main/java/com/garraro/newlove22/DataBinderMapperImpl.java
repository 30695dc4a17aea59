/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of this module's
 * 28 layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 28. getDataBinder switches on that number and checks that the root view's tag
 * names the same layout: a match builds the matching binding, and a mismatch throws. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString turns binding
 * variable ids into their names. collectDependencies hands back the mappers of three other
 * modules, and ids unknown here yield null or 0.
 */
package com.garraro.newlove22;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.siga.tookwldx.R;
import com.garraro.newlove22.databinding.ActivityChatBindingImpl;
import com.garraro.newlove22.databinding.ActivityEarthyLoveWordsBindingImpl;
import com.garraro.newlove22.databinding.ActivityEmoticonsBindingImpl;
import com.garraro.newlove22.databinding.ActivityHeadIconListBindingImpl;
import com.garraro.newlove22.databinding.ActivityHeadIconShowBindingImpl;
import com.garraro.newlove22.databinding.ActivityLauncherBindingImpl;
import com.garraro.newlove22.databinding.ActivityMainBindingImpl;
import com.garraro.newlove22.databinding.ActivityTalkShowBindingImpl;
import com.garraro.newlove22.databinding.ActivityWallpaperShowBindingImpl;
import com.garraro.newlove22.databinding.DialogSetWallpaperBindingImpl;
import com.garraro.newlove22.databinding.FraMain01BindingImpl;
import com.garraro.newlove22.databinding.FraMain02BindingImpl;
import com.garraro.newlove22.databinding.FraMain03BindingImpl;
import com.garraro.newlove22.databinding.FraMainMyBindingImpl;
import com.garraro.newlove22.databinding.FragmentEmotionsListBindingImpl;
import com.garraro.newlove22.databinding.FragmentHeadIconListBindingImpl;
import com.garraro.newlove22.databinding.FragmentTalkListBindingImpl;
import com.garraro.newlove22.databinding.FragmentWallpaperListBindingImpl;
import com.garraro.newlove22.databinding.IncludeTitleBindingImpl;
import com.garraro.newlove22.databinding.ItemChatChild2BindingImpl;
import com.garraro.newlove22.databinding.ItemChatChildBindingImpl;
import com.garraro.newlove22.databinding.ItemHeadBindingImpl;
import com.garraro.newlove22.databinding.ItemHomeTextBindingImpl;
import com.garraro.newlove22.databinding.ItemTalkBindingImpl;
import com.garraro.newlove22.databinding.ItemWallpaperBindingImpl;
import com.garraro.newlove22.databinding.ItemWordsBindingImpl;
import com.garraro.newlove22.databinding.LayoutEmptyBindingImpl;
import com.garraro.newlove22.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled once, when this class or one of its
 * nested lookup classes is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and never repeat. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats anything not above 0 as unknown, so a layout given the number 0
   * could never be bound.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYEARTHYLOVEWORDS = 2;

  private static final int LAYOUT_ACTIVITYEMOTICONS = 3;

  private static final int LAYOUT_ACTIVITYHEADICONLIST = 4;

  private static final int LAYOUT_ACTIVITYHEADICONSHOW = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYTALKSHOW = 8;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 9;

  private static final int LAYOUT_DIALOGSETWALLPAPER = 10;

  private static final int LAYOUT_FRAMAIN01 = 11;

  private static final int LAYOUT_FRAMAIN02 = 12;

  private static final int LAYOUT_FRAMAIN03 = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAGMENTEMOTIONSLIST = 15;

  private static final int LAYOUT_FRAGMENTHEADICONLIST = 16;

  private static final int LAYOUT_FRAGMENTTALKLIST = 17;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 18;

  private static final int LAYOUT_INCLUDETITLE = 19;

  private static final int LAYOUT_ITEMCHATCHILD = 20;

  private static final int LAYOUT_ITEMCHATCHILD2 = 21;

  private static final int LAYOUT_ITEMHEAD = 22;

  private static final int LAYOUT_ITEMHOMETEXT = 23;

  private static final int LAYOUT_ITEMTALK = 24;

  private static final int LAYOUT_ITEMWALLPAPER = 25;

  private static final int LAYOUT_ITEMWORDS = 26;

  private static final int LAYOUT_LAYOUTEMPTY = 27;

  /**
   * The highest local number, 28, equals the count of layouts put into INTERNAL_LAYOUT_ID_LOOKUP
   * and into LayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTTITLEBAR = 28;

  /**
   * Keyed by R.layout resource ids, which are large and not contiguous, so a sparse array is used
   * rather than a plain array; 28 is only the starting capacity, sized to the entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its local number. A layout added to the module needs
    // an entry here, a case in getDataBinder and a tag in LayoutIdLookup; without the first two,
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earthy_love_words, LAYOUT_ACTIVITYEARTHYLOVEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoticons, LAYOUT_ACTIVITYEMOTICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_icon_list, LAYOUT_ACTIVITYHEADICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_icon_show, LAYOUT_ACTIVITYHEADICONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talk_show, LAYOUT_ACTIVITYTALKSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wallpaper, LAYOUT_DIALOGSETWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emotions_list, LAYOUT_FRAGMENTEMOTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_icon_list, LAYOUT_FRAGMENTHEADICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talk_list, LAYOUT_FRAGMENTTALKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_child, LAYOUT_ITEMCHATCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_child2, LAYOUT_ITEMCHATCHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head, LAYOUT_ITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_text, LAYOUT_ITEMHOMETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talk, LAYOUT_ITEMTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words, LAYOUT_ITEMWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  /**
   * Returns the mappers of the base adapters library and of two other modules, each created anew
   * on every call; the capacity of 3 matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads BrIdLookup directly. Ids 0 to 3 have names, for example 2 gives "titleRight", and any
   * other id has no entry, so SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIds.get(localId);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_talk translates to 24,
   * the view's tag must then equal "layout/item_talk_0", and an ItemTalkBindingImpl wrapping the
   * view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id never put in the table comes back as 0, which skips the whole block and reaches the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. For such a layout, a root view without
      // a tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal for its own layout, formed as "layout/" plus
      // the resource name plus "_0". Because equals is called on the literal, a tag that is not a
      // String simply fails to match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(bindingComponent, view);
          }
          // A tag naming another layout, such as "layout/activity_main_0" arriving with the
          // activity_chat id, ends here instead of producing the wrong binding class.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARTHYLOVEWORDS: {
          if ("layout/activity_earthy_love_words_0".equals(tag)) {
            return new ActivityEarthyLoveWordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earthy_love_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOTICONS: {
          if ("layout/activity_emoticons_0".equals(tag)) {
            return new ActivityEmoticonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoticons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADICONLIST: {
          if ("layout/activity_head_icon_list_0".equals(tag)) {
            return new ActivityHeadIconListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADICONSHOW: {
          if ("layout/activity_head_icon_show_0".equals(tag)) {
            return new ActivityHeadIconShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_icon_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALKSHOW: {
          if ("layout/activity_talk_show_0".equals(tag)) {
            return new ActivityTalkShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wallpaper_show_0".equals(tag)) {
            return new ActivityWallpaperShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETWALLPAPER: {
          if ("layout/dialog_set_wallpaper_0".equals(tag)) {
            return new DialogSetWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_wallpaper is invalid. Received: " + tag);
        }
        // The fra_main cases differ only in their suffix (01, 02, 03, my), so each tag literal
        // must match its own layout name exactly.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOTIONSLIST: {
          if ("layout/fragment_emotions_list_0".equals(tag)) {
            return new FragmentEmotionsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emotions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADICONLIST: {
          if ("layout/fragment_head_icon_list_0".equals(tag)) {
            return new FragmentHeadIconListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALKLIST: {
          if ("layout/fragment_talk_list_0".equals(tag)) {
            return new FragmentTalkListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talk_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCHILD: {
          if ("layout/item_chat_child_0".equals(tag)) {
            return new ItemChatChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_child is invalid. Received: " + tag);
        }
        // This tag differs from item_chat_child's only by the 2 before "_0"; the exact equals
        // check keeps the two child layouts apart.
        case  LAYOUT_ITEMCHATCHILD2: {
          if ("layout/item_chat_child2_0".equals(tag)) {
            return new ItemChatChild2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_child2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEAD: {
          if ("layout/item_head_0".equals(tag)) {
            return new ItemHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEXT: {
          if ("layout/item_home_text_0".equals(tag)) {
            return new ItemHomeTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALK: {
          if ("layout/item_talk_0".equals(tag)) {
            return new ItemTalkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDS: {
          if ("layout/item_words_0".equals(tag)) {
            return new ItemWordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_words is invalid. Received: " + tag);
        }
        // The empty-state and title-bar layouts are handled like any other layout: a tag check,
        // then their own binding class.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. A null tag, or one absent from
   * LayoutIdLookup, gives 0; for example "layout/item_words_0" gives R.layout.item_words.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null at once,
   * and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view method: an unknown id gives 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here, because the length check above has already returned for an empty
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here. So a known layout whose first view carries a tag
      // also ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Names of the binding variables known to this module, indexed by id. Id 0 holds "_all", the
   * data-binding library's reserved id for every variable; the others name the variables the
   * layouts use.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIds;

    static {
      // A capacity of 4 matches the four ids 0 to 3 put below; these must agree with the ids the
      // generated bindings use.
      brIds = new SparseArray<String>(4);
      brIds.put(0, "_all");
      brIds.put(1, "onClickListener");
      brIds.put(2, "titleRight");
      brIds.put(3, "titleStr");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key is the same literal its case compares
   * against, so a tag changed in one place must be changed in the other, or getLayoutId and
   * getDataBinder disagree about a layout.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds;

    static {
      // A starting capacity of 28, for the 28 tags below. Lookups depend only on exact string
      // equality, so a tag that differs in case or suffix finds nothing.
      layoutIds = new HashMap<String, Integer>(28);
      layoutIds.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutIds.put("layout/activity_earthy_love_words_0", R.layout.activity_earthy_love_words);
      layoutIds.put("layout/activity_emoticons_0", R.layout.activity_emoticons);
      layoutIds.put("layout/activity_head_icon_list_0", R.layout.activity_head_icon_list);
      layoutIds.put("layout/activity_head_icon_show_0", R.layout.activity_head_icon_show);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_talk_show_0", R.layout.activity_talk_show);
      layoutIds.put("layout/activity_wallpaper_show_0", R.layout.activity_wallpaper_show);
      layoutIds.put("layout/dialog_set_wallpaper_0", R.layout.dialog_set_wallpaper);
      layoutIds.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIds.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIds.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIds.put("layout/fragment_emotions_list_0", R.layout.fragment_emotions_list);
      layoutIds.put("layout/fragment_head_icon_list_0", R.layout.fragment_head_icon_list);
      layoutIds.put("layout/fragment_talk_list_0", R.layout.fragment_talk_list);
      layoutIds.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
      layoutIds.put("layout/include_title_0", R.layout.include_title);
      layoutIds.put("layout/item_chat_child_0", R.layout.item_chat_child);
      layoutIds.put("layout/item_chat_child2_0", R.layout.item_chat_child2);
      layoutIds.put("layout/item_head_0", R.layout.item_head);
      layoutIds.put("layout/item_home_text_0", R.layout.item_home_text);
      layoutIds.put("layout/item_talk_0", R.layout.item_talk);
      layoutIds.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
      layoutIds.put("layout/item_words_0", R.layout.item_words);
      layoutIds.put("layout/layout_empty_0", R.layout.layout_empty);
      layoutIds.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
    }
  }
}
