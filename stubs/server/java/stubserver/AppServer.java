/*
 * Stand-in for the app's remote servers (http://203.0.113.10/..., http://retail.example/...,
 * tracker.example, maps.googleapis.com): one small working HTTP server on 127.0.0.1. The app's
 * fixed hosts reach it through the JVM proxy setting (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=N), so requests arrive with the absolute URL and are routed here by path alone.
 * Each area's endpoints live in their own handler class and are registered in addRoutes().
 * Data files are read from stubs/server/data, found from the working directory (or a parent).
 *
 * Run alone: java -cp CLASSES stubserver.AppServer PORT
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppServer {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    private final File dataDir;
    /** Exact paths, and path prefixes (keys ending in '/') for file trees. */
    private final Map<String, HttpHandler> routes = new LinkedHashMap<String, HttpHandler>();
    private HttpServer server;
    private ExecutorService executor;

    public final AppDataHandler appData;
    public final TrackerHandler tracker;

    public AppServer() throws IOException {
        this(findDataDir());
    }

    public AppServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        appData = new AppDataHandler(this);
        tracker = new TrackerHandler();
        addRoutes();
    }

    private void addRoutes() {
        // issue 3: app data (three API versions answer the same lists) and the images it links to
        route("/api/v1/user/appData", appData);
        route("/MyHPCLv2/api/v1/user/appData", appData);
        route("/MyHPCLv5.0/api/v1/user/appData", appData);
        route("/MyHPCLv5.0/banners/", new ImageHandler(new File(dataDir, "images/banners")));
        route("/MyHPCLv5.0/icons/", new ImageHandler(new File(dataDir, "images/icons")));
        // install-referrer tracker
        route("/sdk/tracks.php", tracker);
    }

    public void route(String path, HttpHandler handler) {
        routes.put(path, handler);
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The port actually bound (useful after start(0)). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    public File getDataDir() {
        return dataDir;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            HttpHandler handler = path == null ? null : routes.get(path);
            if (handler == null && path != null) {
                String best = null;
                for (String key : routes.keySet()) {
                    if (key.endsWith("/") && path.startsWith(key)
                            && (best == null || key.length() > best.length())) {
                        best = key;
                    }
                }
                handler = best == null ? null : routes.get(best);
            }
            if (handler == null) {
                sendError(exchange, 404, "no such endpoint: " + path);
            } else {
                handler.handle(exchange);
            }
        } catch (Exception e) {
            sendError(exchange, 500, "server error: " + e);
        } finally {
            exchange.close();
        }
    }

    // ---- helpers shared by the handlers ----

    /** Parses a JSON data file under the data directory, e.g. "appdata/states.json". */
    public Object readData(String name) throws IOException {
        File file = new File(dataDir, name);
        try {
            return Json.parse(new String(Files.readAllBytes(file.toPath()), UTF8));
        } catch (IllegalArgumentException e) {
            throw new IOException("malformed data file " + file + ": " + e.getMessage());
        }
    }

    public static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), UTF8);
    }

    /** "http://host" as the client addressed this server (absolute request URI, else Host header). */
    public static String baseUrl(HttpExchange exchange) {
        URI uri = exchange.getRequestURI();
        String host = uri.getRawAuthority();
        if (host == null) {
            host = exchange.getRequestHeaders().getFirst("Host");
        }
        if (host == null) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void sendJson(HttpExchange exchange, int status, Object json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", Json.write(json).getBytes(UTF8));
    }

    /** {"success":false,"error":message} */
    public static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("success", Boolean.FALSE);
        body.put("error", message);
        sendJson(exchange, status, body);
    }

    /** stubs/server/data under the working directory or the nearest parent that has it. */
    static File findDataDir() throws IOException {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IOException("stubs/server/data not found from " + new File("").getAbsolutePath());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final AppServer app = new AppServer();
        app.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                app.stop();
            }
        });
        System.out.println("stub server on 127.0.0.1:" + app.getPort() + ", data " + app.getDataDir());
        Thread.currentThread().join();
    }
}
