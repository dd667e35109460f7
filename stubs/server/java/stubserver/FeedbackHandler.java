/*
 * Stand-in for the server's feedback endpoints (kept in memory, for the server's lifetime):
 *
 * feedback (POST .../api/v1/user/Feedback, JSON, as one object or wrapped in a one-element array)
 *   {userId, feedback:[{localId, outletId, isSync, contact, emailId, remark, rateServiceQuality,
 *   rateQuickFill, rateAmbience, rateWashroom, rateQualityQuantity, rateOverall}]}: stores each row
 *   under a new cloud id and answers {success, error, Feedback:[{localId, cloudId}]}.
 * CategoryRatingFeedback (POST .../api/v1/user/CategoryRatingFeedback, multipart/form-data): one
 *   QR rating (userId, category, dealerCode, question1..5, answer1..5, emailId, contact, remark,
 *   LocalId) with an optional file part "imageFile"; stores the fields and the file and answers
 *   {success, error}.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackHandler {

    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");

    private final List<Map<String, Object>> feedbackRows = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> ratings = new ArrayList<Map<String, Object>>();

    public final HttpHandler feedback = new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            feedback(exchange);
        }
    };

    public final HttpHandler categoryRating = new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            categoryRating(exchange);
        }
    };

    /** The feedback rows stored so far, each with its userId and cloudId. */
    public synchronized List<Map<String, Object>> feedbackRows() {
        return new ArrayList<Map<String, Object>>(feedbackRows);
    }

    /** The QR ratings stored so far: form fields as Strings, the file part as byte[] under its field name. */
    public synchronized List<Map<String, Object>> ratings() {
        return new ArrayList<Map<String, Object>>(ratings);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        Map<?, ?> req = AppServer.readJsonObject(exchange);
        if (req == null) {
            return;
        }
        if (!(req.get("feedback") instanceof List)) {
            AppServer.sendError(exchange, 400, "{userId, feedback:[...]} expected");
            return;
        }
        List<Object> taken = new ArrayList<Object>();
        synchronized (this) {
            for (Object o : (List<?>) req.get("feedback")) {
                if (!(o instanceof Map) || !(((Map<?, ?>) o).get("localId") instanceof Number)) {
                    AppServer.sendError(exchange, 400, "each feedback row needs a localId");
                    return;
                }
            }
            for (Object o : (List<?>) req.get("feedback")) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    row.put(String.valueOf(e.getKey()), e.getValue());
                }
                long cloudId = feedbackRows.size() + 1;
                row.put("userId", req.get("userId"));
                row.put("cloudId", cloudId);
                feedbackRows.add(row);
                Map<String, Object> answer = new LinkedHashMap<String, Object>();
                answer.put("localId", row.get("localId"));
                answer.put("cloudId", cloudId);
                taken.add(answer);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", Boolean.TRUE);
        answer.put("error", "");
        answer.put("Feedback", taken);
        AppServer.sendJson(exchange, 200, answer);
    }

    private void categoryRating(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
            AppServer.sendError(exchange, 400, "a multipart/form-data POST expected");
            return;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).trim();
        // bytes kept one to one as chars, so a file part comes back unchanged
        String body = AppServer.readBody(exchange, LATIN1);
        Map<String, Object> rating = new LinkedHashMap<String, Object>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4, part.length() - 2);
            String name = headerParam(head, "name");
            if (name == null) {
                continue;
            }
            if (headerParam(head, "filename") != null) {
                rating.put(name, value.getBytes(LATIN1));
            } else {
                rating.put(name, new String(value.getBytes(LATIN1), AppServer.UTF8));
            }
        }
        Object dealerCode = rating.get("dealerCode");
        if (!(dealerCode instanceof String) || ((String) dealerCode).isEmpty() || rating.get("userId") == null) {
            AppServer.sendError(exchange, 400, "userId and dealerCode expected");
            return;
        }
        synchronized (this) {
            ratings.add(rating);
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", Boolean.TRUE);
        answer.put("error", "");
        AppServer.sendJson(exchange, 200, answer);
    }

    /** The value of name="..." in a part's Content-Disposition header, or null. */
    private static String headerParam(String head, String param) {
        Matcher m = Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
