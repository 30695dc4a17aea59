// Stand-in for the maker's ad SDK com.viterbi.basecore, which is not published: page keys for
// CoreManager.showOnResume.
package com.viterbi.basecore;

public class CoreConstants {
    public static final String FIRST_PAGE_KEY = "first_page";
    public static final String SECOND_PAGE_KEY = "second_page";
    public static final String THIRD_PAGE_KEY = "third_page";
}
