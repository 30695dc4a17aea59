/*
 * Base class for app tests under Robolectric. The first setUp starts one DataHost for the whole
 * JVM, points the http and https proxy properties at it, and makes HttpsURLConnection trust its
 * certificate. Every setUp then re-initialises utilcode with the current application, clears
 * preferences, and resets the singletons and the FileProvider cache. Helpers drive the main looper
 * until background results arrive, start activities, read started intents, lay out list rows and
 * read the clipboard.
 */
package com.garraro.newlove22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.garraro.newlove22.dao.DatabaseManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import datahost.DataHost;

/**
 * Runs the app under Robolectric with the data-host stand-in on loopback; the JVM proxy settings
 * send the app's http and https traffic there. Each test starts from an empty database and preferences.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    /**
     * Static, so the host and the proxy and TLS settings made with it outlive each test and are
     * set up only once per JVM.
     */
    private static DataHost host;

    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        if (host == null) {
            host = DataHost.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            // http traffic goes to port(), while https goes to the separate tunnelPort() below.
            System.setProperty("http.proxyPort", String.valueOf(host.port()));
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(host.tunnelPort()));
            // Glide loads through HttpURLConnection: its https loads trust the data host's certificate.
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls initialises an empty store; setCertificateEntry needs an
            // initialised store.
            trusted.load(null, null);
            trusted.setCertificateEntry("datahost", host.certificate());
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            // The trust managers are built from a store holding only the host's certificate.
            // HttpsURLConnections made after this therefore accept that certificate and reject
            // servers whose certificates don't chain to it.
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        }
        app = RuntimeEnvironment.getApplication();
        // utilcode must be given the current application before SPUtils is used on the next line.
        Utils.init(app);
        // Clearing preferences resets flags such as the wallpaper-seeded key, so each test seeds
        // the database again.
        SPUtils.getInstance().clear();
        // Singletons that hold the previous test's application start again with this one.
        for (Field f : new Field[]{DatabaseManager.class.getDeclaredField("instance"), Glide.class.getDeclaredField("glide")}) {
            // Both fields are private statics; setAccessible allows setting them to null so the
            // next access creates a new instance.
            f.setAccessible(true);
            f.set(null, null);
        }
        // FileProvider keeps a static map of parsed path settings; clearing it makes them load
        // again for the new application.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /** Runs the main looper until the condition holds; the app's io and network work runs meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        // A 20 s limit of wall-clock time, not looper time, after which the test fails.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // idleFor advances the main looper and runs due tasks, such as observeOn(mainThread)
            // results. The sleep gives real io threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after the condition holds, so work posted together with the change that
        // satisfied it also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so initView and
        // bindEvent have run on return.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The activity the given one started last, checked to be of the expected class. */
    protected static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity consumes the recorded intent and returns null when none remains;
        // the next line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static View row(RecyclerView rv, int position) {
        // Waits until the adapter holds at least position + 1 items. The fixed 1080 × 4000 measure
        // and layout then force view holders to bind. A row placed below 4000 px gets no holder,
        // and the next line throws.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String clipboardText() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; with nothing copied, getPrimaryClip is null
        // and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
