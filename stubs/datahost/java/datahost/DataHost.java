// Stand-in for the app's data host (*.appdata.example and the image hosts, not reachable): a small HTTP
// server that serves the files of stubs/datahost/data whatever host the request names. The app reaches it
// through the JVM proxy setting (http.proxyHost / http.proxyPort), so request lines may be absolute URLs.
package datahost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataHost {
    private final HttpServer server;
    private final ExecutorService pool;
    private final Path root;

    private DataHost(int port, Path dataDir) throws IOException {
        root = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "datahost");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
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
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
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
        System.out.println("DataHost serving " + host.root + " on 127.0.0.1:" + host.port());
    }
}
