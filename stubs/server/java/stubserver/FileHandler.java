/*
 * Stand-in for the server's plain files: the web pages (the home screen's link page, the page the
 * notification detail shows) and the images (banner pictures and list icons the appData answer
 * links to, the notifications' images). GET <prefix><name>.<extension> answers the file of that
 * name from one data directory; GET <prefix> alone answers its index file.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileHandler implements HttpHandler {

    private final File dir;
    private final String extension;
    private final String contentType;

    /** Serves dir's files that end in "." + extension, e.g. "png" as "image/png". */
    public FileHandler(File dir, String extension, String contentType) {
        this.dir = dir;
        this.extension = extension;
        this.contentType = contentType;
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
            name = "index." + extension;
        }
        File file = new File(dir, name);
        if (!name.matches("[A-Za-z0-9_.-]+\\." + extension) || !file.isFile()) {
            AppServer.sendError(exchange, 404, "no such file: " + path);
            return;
        }
        AppServer.send(exchange, 200, contentType, Files.readAllBytes(file.toPath()));
    }
}
