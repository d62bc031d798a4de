// Stand-in for the app's API servers (content API, ads, recommendation, UID, live events, Prebid,
// analytics, Algolia, Mobile SSO): the small HTTP layer the stand-in servers share.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {
    }

    /** One request: method, decoded path, query parameters, headers, body and the route's groups. */
    static final class Req {
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, List<String>> query;
        final Headers headers;
        final byte[] body;
        String[] groups = new String[0];

        Req(String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.rawQuery = rawQuery == null ? "" : rawQuery;
            this.query = parseQuery(this.rawQuery, false);
            this.headers = headers;
            this.body = body == null ? new byte[0] : body;
        }

        String group(int i) {
            return groups[i - 1];
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> qs(String name) {
            List<String> values = query.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        /** An integer query parameter; absent gives fallback, non-numeric throws (answered as 400). */
        Integer qi(String name, Integer fallback) {
            String value = q(name);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("query parameter " + name + " is not a number: " + value);
            }
        }

        String header(String name) {
            return headers == null ? null : headers.getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; a form-encoded body is read as an object of strings. */
        JsonObject json() {
            String text = text().trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            if (text.startsWith("{")) {
                try {
                    return JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new BadRequest("body is not valid JSON");
                }
            }
            JsonObject form = new JsonObject();
            for (Map.Entry<String, List<String>> e : parseQuery(text, true).entrySet()) {
                form.addProperty(e.getKey(), e.getValue().get(0));
            }
            return form;
        }

        /** The bearer token of the Authorization header, with or without the "Bearer " prefix. */
        String bearer() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            auth = auth.trim();
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }

        @Override
        public String toString() {
            return method + " " + path + (rawQuery.isEmpty() ? "" : "?" + rawQuery);
        }
    }

    /** One answer: status, content type and body. JSON bodies may hold the {{stub}} base URL token. */
    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;
        final JsonElement json;

        private Res(int status, String contentType, byte[] body, JsonElement json) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.json = json;
        }

        static Res json(int status, JsonElement json) {
            return new Res(status, "application/json; charset=utf-8", null, json);
        }

        static Res ok(JsonElement json) {
            return json(200, json);
        }

        static Res bytes(int status, String contentType, byte[] body) {
            return new Res(status, contentType, body, null);
        }

        static Res error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("message", message);
            o.addProperty("error", message);
            return json(status, o);
        }

        static Res notFound(String what) {
            return error(404, "Not found: " + what);
        }

        byte[] bytes(String baseUrl) {
            if (json == null) {
                return body;
            }
            return Json.GSON.toJson(json).replace("{{stub}}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
    }

    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    interface Handler {
        Res handle(Req req) throws Exception;
    }

    /** Routes by method and a regular expression over the whole decoded path. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        Router add(String method, String pathRegex, Handler handler) {
            routes.add(new Object[] {method, Pattern.compile(pathRegex), handler});
            return this;
        }

        /** null when no route has this path; 405 when the path is known but not the method. */
        Res dispatch(Req req) throws Exception {
            boolean pathKnown = false;
            for (Object[] route : routes) {
                Matcher m = ((Pattern) route[1]).matcher(req.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                String method = (String) route[0];
                if (!method.equals("*") && !method.equalsIgnoreCase(req.method)) {
                    continue;
                }
                String[] groups = new String[m.groupCount()];
                for (int i = 0; i < groups.length; i++) {
                    groups[i] = m.group(i + 1);
                }
                req.groups = groups;
                return ((Handler) route[2]).handle(req);
            }
            return pathKnown ? Res.error(405, "Method not allowed: " + req.method + " " + req.path) : null;
        }
    }

    /**
     * Splits a query string. With form = false only %XX escapes are decoded and '+' stays '+', as
     * the app sends some values unencoded (category=3+7); with form = true '+' is a space.
     */
    static Map<String, List<String>> parseQuery(String raw, boolean form) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq), form);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), form);
            List<String> values = out.get(key);
            if (values == null) {
                values = new ArrayList<>();
                out.put(key, values);
            }
            values.add(value);
        }
        return out;
    }

    static String decode(String s, boolean form) {
        if (form) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '%' && i + 2 < bytes.length) {
                int hi = Character.digit(bytes[i + 1], 16);
                int lo = Character.digit(bytes[i + 2], 16);
                if (hi >= 0 && lo >= 0) {
                    out.write(hi * 16 + lo);
                    i += 2;
                    continue;
                }
            }
            out.write(bytes[i]);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
