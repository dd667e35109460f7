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

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteConfigHandler implements HttpHandler {

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    RemoteConfigHandler(AppServer server) throws IOException {
        for (Map.Entry<?, ?> published : ((Map<?, ?>) server.readData("remoteconfig.json")).entrySet()) {
            values.put(String.valueOf(published.getKey()), String.valueOf(published.getValue()));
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
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("entries", new LinkedHashMap<String, String>(values));
        answer.put("state", values.isEmpty() ? "NO_TEMPLATE" : "UPDATE");
        AppServer.sendJson(exchange, 200, answer);
    }
}
