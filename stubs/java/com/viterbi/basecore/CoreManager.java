// Stand-in for the maker's ad SDK com.viterbi.basecore, which is not published: shows no ad and runs a
// guarded action at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface Callback {
        void onDone();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** Would put a banner into the container; the container stays as it is. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** Would show the ad bound to a page key (see CoreConstants) when the page resumes. */
    public void showOnResume(Activity activity, String key) {
    }

    /** Would show an ad over the activity. */
    public void showOnActivity(Activity activity) {
    }

    /** Would run the action after an ad; runs it at once. */
    public void checkThenRun(Activity activity, Callback cb) {
        cb.onDone();
    }
}
