/*
 * Stand-in for the install-referrer tracker (GET tracker.example/sdk/tracks.php?cac=REFERRER&trans=ID,
 * called by com.elvivia.sdk.ElviviaReceiver). Records each referral in memory and answers
 * <Response><Status>..</Status><TrackerId>N</TrackerId></Response>; the receiver takes any
 * non-empty body as success. A repeated referrer/id pair keeps its first tracker id. A request
 * without both values gets 400 and an empty body, which the receiver does not count.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrackerHandler implements HttpHandler {

    public static class Referral {
        public final int trackerId;
        public final String referrer;
        public final String uniqueId;

        Referral(int trackerId, String referrer, String uniqueId) {
            this.trackerId = trackerId;
            this.referrer = referrer;
            this.uniqueId = uniqueId;
        }
    }

    private final List<Referral> referrals = new ArrayList<Referral>();

    /** The referrals recorded so far, oldest first. */
    public synchronized List<Referral> getReferrals() {
        return new ArrayList<Referral>(referrals);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            AppServer.send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> query = AppServer.parseQuery(exchange.getRequestURI().getRawQuery());
        String referrer = query.get("cac");
        String uniqueId = query.get("trans");
        if (referrer == null || referrer.isEmpty() || uniqueId == null || uniqueId.isEmpty()) {
            AppServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        String status = "recorded";
        Referral referral = null;
        synchronized (this) {
            for (Referral r : referrals) {
                if (r.referrer.equals(referrer) && r.uniqueId.equals(uniqueId)) {
                    referral = r;
                    status = "known";
                }
            }
            if (referral == null) {
                referral = new Referral(referrals.size() + 1, referrer, uniqueId);
                referrals.add(referral);
            }
        }
        String body = "<Response><Status>" + status + "</Status><TrackerId>" + referral.trackerId
                + "</TrackerId></Response>";
        AppServer.send(exchange, 200, "text/xml; charset=utf-8", body.getBytes(AppServer.UTF8));
    }
}
