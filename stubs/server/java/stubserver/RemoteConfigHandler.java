/*
 * Stand-in for Firebase Remote Config's fetch service (POST
 * https://firebaseremoteconfig.googleapis.com/v1/projects/N/namespaces/firebase:fetch), which the
 * Remote Config stand-in in stubs/java asks. It answers the values published to the app,
 * {"entries":{key:value,..},"state":"UPDATE"} ("NO_TEMPLATE" while none are published). They are
 * read from data/remoteconfig.json when the server starts; publish() sets one more, as a console
 * would.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteConfigHandler implements HttpHandler {

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    RemoteConfigHandler(AppServer server) throws IOException {
        File file = new File(server.getDataDir(), "remoteconfig.json");
        try {
            JSONObject published = new JSONObject(new String(Files.readAllBytes(file.toPath()), AppServer.UTF8));
            for (Iterator<String> keys = published.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, published.getString(key));
            }
        } catch (JSONException e) {
            throw new IOException("malformed data file " + file + ": " + e.getMessage());
        }
    }

    /** Publishes a value; the app gets it at its next fetch. */
    public synchronized void publish(String key, String value) {
        values.put(key, value);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())
                || !exchange.getRequestURI().getPath().endsWith("/namespaces/firebase:fetch")) {
            AppServer.sendError(exchange, 404, "no such endpoint: " + exchange.getRequestURI().getPath());
            return;
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("entries", new JSONObject(values)).put("state", values.isEmpty() ? "NO_TEMPLATE" : "UPDATE");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        AppServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(AppServer.UTF8));
    }
}
