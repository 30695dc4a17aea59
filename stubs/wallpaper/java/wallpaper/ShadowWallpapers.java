// Stand-in for the device's wallpaper service, which Robolectric 4.18.1 cannot load on SDK 35: a shadow
// of WallpaperManager, registered for every run in robolectric.properties, that keeps what was set, by target.
package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperManager.class)
public class ShadowWallpapers {
    public static final SparseArray<Bitmap> set = new SparseArray<>();

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        set.put(which, bitmap);
        // Always 1; Android returns the new wallpaper's id.
        return 1;
    }
}
