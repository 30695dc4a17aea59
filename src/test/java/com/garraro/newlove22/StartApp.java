package com.garraro.newlove22;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garraro.newlove22.ui.mime.LauncherActivity;
import com.garraro.newlove22.ui.mime.main.MainActivity;
import com.siga.tookwldx.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from its launcher under Robolectric with the data
 * host on loopback, lets the first load finish, then writes a PNG of each main page to
 * target/screens/ and prints the text on screen. Not named *Test, so `mvn test` leaves it out.
 */
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        MainActivity main = start(MainActivity.class, started(start(LauncherActivity.class), MainActivity.class));
        ViewPager2 pages = main.findViewById(R.id.viewpage);
        RecyclerView talks = main.findViewById(R.id.rv);
        // Waits for the talk list to have rows, that is, for the first data load.
        waitFor(() -> talks.getAdapter().getItemCount() > 0);
        File dir = new File("target/screens");
        // Gives false when the folder already exists; a real failure surfaces at the
        // FileOutputStream.
        dir.mkdirs();
        for (int page = 0; page < 3; page++) {
            // No smooth scroll, so the page is in place when drawn. ViewPager2 clamps the index,
            // so with fewer pages the last one is shot again.
            pages.setCurrentItem(page, false);
            // Lets the pictures arrive from the data host.
            long until = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > until);
            View root = main.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, so the window must already be laid
            // out.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File png = new File(dir, "page" + (page + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder text = new StringBuilder();
            collectText(root, text);
            System.out.println("== " + png + "\n" + text);
        }
    }

    /** The text of every TextView that is shown on screen. */
    private static void collectText(View view, StringBuilder out) {
        // Skips hidden views and views clipped wholly off screen, such as pager pages scrolled out
        // of view.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
