/*
 * Stand-in for the server's image files (banner pictures and list icons the appData answer links
 * to): GET <prefix><name>.png answers the PNG file of that name from one data/images directory.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class ImageHandler implements HttpHandler {

    private final File dir;

    public ImageHandler(File dir) {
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
        File file = new File(dir, name);
        if (!name.matches("[A-Za-z0-9_.-]+\\.png") || !file.isFile()) {
            AppServer.sendError(exchange, 404, "no such image: " + path);
            return;
        }
        AppServer.send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }
}
