// Stand-in for the app's data host (*.appdata.example and the image hosts, not reachable): a small HTTP
// server that serves the files of stubs/datahost/data whatever host the request names. The app reaches it
// through the JVM proxy setting (http.proxyHost / http.proxyPort), so request lines may be absolute URLs.
// https goes through the https proxy setting (https.proxyHost / https.proxyPort) as a CONNECT tunnel: the
// tunnel ends TLS with a certificate made at start by the JDK's keytool and hands the requests on to the
// same file serving.
package datahost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class DataHost {
    /** The https hosts whose pictures the app loads; the certificate names them. */
    private static final String TLS_HOSTS = "dns:mmbiz.qpic.cn,dns:resource-cdn.appdata.example";
    private static final char[] STORE_PASS = "datahost".toCharArray();

    private final HttpServer server;
    private final ExecutorService pool;
    private final ExecutorService tunnels;
    private final ServerSocket tunnelSocket;
    private final SSLContext tls;
    private final X509Certificate certificate;
    private final Path root;

    private DataHost(int port, Path dataDir) throws IOException, GeneralSecurityException, InterruptedException {
        root = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, daemon("datahost"));
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();

        KeyStore store = makeKeyStore();
        certificate = (X509Certificate) store.getCertificate("datahost");
        // The JVM's first TLS provider (Conscrypt under Robolectric) ends TLS.
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASS);
        tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        tunnels = Executors.newCachedThreadPool(daemon("datahost-tunnel"));
        tunnelSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        tunnels.execute(this::acceptTunnels);
    }

    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** A key pair and self-signed certificate for TLS_HOSTS, made by the running JDK's keytool. */
    private static KeyStore makeKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        Path file = Files.createTempFile("datahost", ".p12");
        Files.delete(file);
        try {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "datahost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=datahost", "-ext", "SAN=" + TLS_HOSTS, "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", new String(STORE_PASS)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
            try (InputStream in = Files.newInputStream(file)) {
                store.load(in, STORE_PASS);
            }
            return store;
        } finally {
            Files.deleteIfExists(file);
        }
    }

    /** Serves stubs/datahost/data (relative to the working directory) on 127.0.0.1; port 0 picks a free one. */
    public static DataHost start(int port) {
        return start(port, Paths.get("stubs", "datahost", "data"));
    }

    public static DataHost start(int port, Path dataDir) {
        try {
            return new DataHost(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The port of the https proxy: it takes CONNECT requests. */
    public int tunnelPort() {
        return tunnelSocket.getLocalPort();
    }

    /** The certificate the tunnel ends TLS with; a client trusts it to reach the https hosts. */
    public X509Certificate certificate() {
        return certificate;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        try {
            tunnelSocket.close();
        } catch (IOException ignored) {
        }
        tunnels.shutdownNow();
    }

    private void acceptTunnels() {
        while (!tunnelSocket.isClosed()) {
            try {
                Socket client = tunnelSocket.accept();
                tunnels.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers a CONNECT, ends TLS on the tunnel and relays the plain requests to the http server. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            OutputStream out = c.getOutputStream();
            if (!head.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), true);
                 Socket plain = new Socket(InetAddress.getLoopbackAddress(), port())) {
                secure.setUseClientMode(false);
                tunnels.execute(() -> relay(secure, plain));
                relay(plain, secure);
            }
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    /** Copies from one socket to the other until either closes, then closes both. */
    private static void relay(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // The other direction closed the sockets.
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The request line and headers, read a byte at a time so that nothing of the TLS stream is taken. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        while (head.length() < 8192 && (head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n"))) {
            int b = in.read();
            if (b < 0) {
                break;
            }
            head.append((char) b);
        }
        return head.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/data/getOssUrlByDataId".equals(path)) {
                String id = param(ex.getRequestURI().getRawQuery(), "dataId");
                String json;
                if (id != null && id.matches("[A-Za-z0-9_-]+") && Files.isRegularFile(root.resolve("moban/" + id + ".json"))) {
                    String host = ex.getRequestHeaders().getFirst("Host");
                    if (host == null) host = "127.0.0.1:" + port();
                    json = "{\"code\":10000,\"data\":\"http://" + host + "/moban/" + id + ".json\"}";
                } else {
                    json = "{\"code\":40004,\"msg\":\"数据不存在\"}";
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = path == null ? null : root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (file == null || !file.startsWith(root) || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static String param(String rawQuery, String name) throws UnsupportedEncodingException {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && name.equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    public static void main(String[] args) {
        DataHost host = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("DataHost serving " + host.root + " on 127.0.0.1:" + host.port() + ", https tunnel on " + host.tunnelPort());
    }
}
