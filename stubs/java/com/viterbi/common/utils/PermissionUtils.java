// Stand-in for the maker's base library com.viterbi.common, which is not published: asks for runtime
// permissions through the activity's result registry. The prompt texts are not shown.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtils {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface OnPermissionResultListener {
        void onResult(boolean granted);
    }

    public static void requestPermissionsInFragment(Fragment fragment, boolean b, boolean b1, String title,
                                                    String msg, boolean b2, Map<String, String> prompts,
                                                    OnPermissionResultListener l, String... permissions) {
        requestPermissionsInActivity(fragment.requireActivity(), b, b1, title, msg, b2, prompts, l, permissions);
    }

    /** Reports true at once when every permission is held; otherwise asks and reports whether all were granted. */
    public static void requestPermissionsInActivity(FragmentActivity activity, boolean b, boolean b1, String title,
                                                    String msg, boolean b2, Map<String, String> prompts,
                                                    OnPermissionResultListener l, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            l.onResult(true);
            return;
        }
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>(1);
        holder.add(activity.getActivityResultRegistry().register("viterbi_permissions_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder.get(0).unregister();
                    boolean all = true;
                    for (String p : missing) all &= Boolean.TRUE.equals(result.get(p));
                    l.onResult(all);
                }));
        holder.get(0).launch(missing.toArray(new String[0]));
    }
}
