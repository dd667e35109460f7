/*
 * Stand-in for the server's plain web pages (the home screen's link page, the page the
 * notification detail shows): GET <prefix><name>.html answers the HTML file of that name from one
 * data/pages directory; GET <prefix> alone answers its index.html.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class PageHandler implements HttpHandler {

    private final File dir;

    public PageHandler(File dir) {
        this.dir = dir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            AppServer.sendError(exchange, 405, "GET expected");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "index.html";
        }
        File file = new File(dir, name);
        if (!name.matches("[A-Za-z0-9_.-]+\\.html") || !file.isFile()) {
            AppServer.sendError(exchange, 404, "no such page: " + path);
            return;
        }
        AppServer.send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(file.toPath()));
    }
}
