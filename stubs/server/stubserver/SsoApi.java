// Stand-in for the Mobile SSO server (login.sso.example) that com.valnedor.mobilesso talks to, and
// for the account endpoints beside it (user info with bookmarks and follows, rewards, newsletter).
// It accepts the signed-up users of stubs/data/sso.json and refuses every other credential.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the sign-in, sign-up, token, device and account routes from maps held only in memory. The
 * users come from deep copies of the store's users, made when the object is built. Sign-ups,
 * bookmark and follow changes and device registrations are therefore lost when the process ends,
 * and forgotPassword sends no mail.
 */
final class SsoApi {
    private static final String V2 = "/api/api/v2/";
    private static final String V3 = "/api/api/v3/";

    /** Users by lower-case username; tokens to usernames; devices registered per user. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Set<String> devices = ConcurrentHashMap.newKeySet();

    SsoApi(Store store) {
        for (JsonObject u : Json.objects(store.sso.get("users"))) {
            JsonObject user = u.deepCopy();
            users.put(Json.str(user, "username").toLowerCase(Locale.ROOT), user);
            tokens.put(Json.str(user, "token"), Json.str(user, "username").toLowerCase(Locale.ROOT));
        }
    }

    void register(Http.Router r) {
        r.add("POST", V2 + "signin", this::signIn);
        r.add("POST", V2 + "signup", this::signUp);
        r.add("POST", V2 + "autosignin", this::autoSignIn);
        r.add("*", V2 + "userexist", this::userExists);
        r.add("POST", V2 + "profile/forgot_password", this::forgotPassword);
        r.add("GET", V2 + "renewtoken", this::renewToken);
        r.add("POST", V2 + "device/register", this::registerDevice);
        r.add("*", "/api/api/v[23]/(connect|google/onetap)", this::connect);
        r.add("POST", V3 + "connectregistration", this::socialSignUp);
        // Account endpoints (UserInfoService, SubscribeService)
        r.add("GET", V3 + "userinfo/todayrevamp", this::getUserInfo);
        r.add("POST", V3 + "userinfo/todayrevamp", this::updateUserInfo);
        r.add("GET", V2 + "profile/reward", this::rewards);
        r.add("POST", V2 + "subscribe", this::subscribe);
    }

    // ---- sign-in and sign-up -----------------------------------------------------------------

    private Http.Res signIn(Http.Req req) {
        JsonObject body = req.json();
        JsonObject user = user(Json.str(body, "username"));
        if (user == null || !Json.str(user, "password").equals(Json.str(body, "password"))) {
            return ssoError(401, "Invalid username or password", "invalid_credentials");
        }
        return Http.Res.ok(session(user, "email", expiry(body, user)));
    }

    private Http.Res signUp(Http.Req req) {
        JsonObject body = req.json();
        String username = Json.str(body, "username");
        String password = Json.str(body, "password");
        if (isBlank(username) || !username.contains("@") || isBlank(password) || password.length() < 8) {
            return ssoError(400, "A valid email and a password of at least 8 characters are required", "invalid_input");
        }
        if (user(username) != null) {
            return ssoError(409, "User already exists", "user_exists");
        }
        // Every sign-up gets the same fixed created_date, not the time at which the account is
        // made.
        JsonObject profile = Json.of("sso_id", "sso-" + UUID.randomUUID(), "first_name", Json.str(body, "first_name"),
            "last_name", Json.str(body, "last_name"), "email", username, "username", username,
            "dob", Json.str(body, "dob"), "gender", Json.str(body, "gender"), "account_status", "active",
            "created_date", "2025-06-10 10:00:00");
        JsonObject user = Json.of("username", username, "password", password, "token", "stub-token-" + UUID.randomUUID(),
            "profile", profile, "todayrevamp", Json.of("bookmarks", new com.google.gson.JsonArray(),
                "subscriptions", new JsonObject()));
        users.put(username.toLowerCase(Locale.ROOT), user);
        tokens.put(Json.str(user, "token"), username.toLowerCase(Locale.ROOT));
        return Http.Res.ok(session(user, "email", expiry(body, user)));
    }

    private Http.Res autoSignIn(Http.Req req) {
        JsonObject user = byToken(req.bearer());
        if (user == null) {
            return ssoError(401, "Invalid token", "invalid_token");
        }
        return Http.Res.ok(Json.of("status", 200, "url",
            "https://www.news-portal.example/?sso=" + Json.str(Json.obj(user, "profile"), "sso_id")));
    }

    private Http.Res userExists(Http.Req req) {
        JsonObject body = req.json();
        String username = Json.str(body, "username") != null ? Json.str(body, "username") : req.q("username");
        if (isBlank(username)) {
            return ssoError(400, "username is required", "invalid_input");
        }
        return Http.Res.ok(Json.of("status", 200, "response", user(username) != null));
    }

    private Http.Res forgotPassword(Http.Req req) {
        JsonObject body = req.json();
        if (user(Json.str(body, "email")) == null) {
            return ssoError(404, "User does not exist", "user_not_found");
        }
        return Http.Res.ok(Json.of("status", 200, "message", "Password reset email sent"));
    }

    private Http.Res renewToken(Http.Req req) {
        JsonObject user = byToken(req.bearer());
        if (user == null) {
            return ssoError(401, "Invalid token", "invalid_token");
        }
        return Http.Res.ok(session(user, "email", expiry(Json.of("token_expiry", req.q("token_expiry")), user)));
    }

    /** 201 the first time a device registers for a user, 409 (still status 200 in the body) after. */
    private Http.Res registerDevice(Http.Req req) {
        JsonObject user = byToken(req.bearer());
        if (user == null) {
            return ssoError(401, "Invalid token", "invalid_token");
        }
        String device = req.header("device-identifier");
        if (isBlank(device)) {
            return ssoError(400, "device-identifier header is required", "invalid_input");
        }
        boolean added = devices.add(Json.str(user, "username") + "/" + device);
        return Http.Res.json(added ? 201 : 409, Json.of("status", 200, "device_id", device,
            "message", added ? "Device registered" : "Device already registered"));
    }

    /** Social sign-in: no social account is known here, so every provider token is refused. */
    private Http.Res connect(Http.Req req) {
        return ssoError(401, "User does not exist", "user_not_found");
    }

    private Http.Res socialSignUp(Http.Req req) {
        return ssoError(401, "Social sign-up is not available", "provider_rejected");
    }

    // ---- account -----------------------------------------------------------------------------

    private Http.Res getUserInfo(Http.Req req) {
        JsonObject user = byToken(req.bearer());
        if (user == null) {
            return Http.Res.error(401, "Unauthorized");
        }
        synchronized (user) {
            return Http.Res.ok(Json.of("todayrevamp", Json.obj(user, "todayrevamp")));
        }
    }

    /**
     * Applies the changes that the body sends, as the app sends them: each bookmark and each
     * subscription (topics, authors, video and audio programmes) is added or replaced by its uuid,
     * and removed when it comes with isDeleted true; what the body leaves out stays.
     */
    private Http.Res updateUserInfo(Http.Req req) {
        JsonObject user = byToken(req.bearer());
        if (user == null) {
            return Http.Res.error(401, "Unauthorized");
        }
        JsonObject update = Json.obj(req.json(), "todayrevamp");
        if (update == null) {
            return Http.Res.json(400, Json.of("message", "todayrevamp is required", "status", 400));
        }
        synchronized (user) {
            JsonObject stored = Json.obj(user, "todayrevamp");
            merge(stored, "bookmarks", Json.arr(update, "bookmarks"));
            JsonObject subscriptions = Json.obj(update, "subscriptions");
            if (subscriptions != null) {
                if (Json.obj(stored, "subscriptions") == null) {
                    stored.add("subscriptions", new JsonObject());
                }
                for (Map.Entry<String, JsonElement> e : subscriptions.entrySet()) {
                    merge(Json.obj(stored, "subscriptions"), e.getKey(), Json.arr(subscriptions, e.getKey()));
                }
            }
        }
        return Http.Res.ok(Json.of("message", "User info updated", "status", 200));
    }

    /** Adds or replaces each item of changes in parent's list key by uuid; isDeleted true removes it. */
    private static void merge(JsonObject parent, String key, JsonArray changes) {
        Map<String, JsonObject> byUuid = new LinkedHashMap<>();
        for (JsonObject item : Json.objects(parent.get(key))) {
            byUuid.put(Json.str(item, "uuid"), item);
        }
        for (JsonObject item : Json.objects(changes)) {
            if ("true".equals(Json.str(item, "isDeleted"))) {
                byUuid.remove(Json.str(item, "uuid"));
            } else {
                byUuid.put(Json.str(item, "uuid"), item.deepCopy());
            }
        }
        if (changes.size() > 0 || parent.has(key)) {
            parent.add(key, Json.array(byUuid.values()));
        }
    }

    private Http.Res rewards(Http.Req req) {
        if (isBlank(req.q("client_id")) || isBlank(req.q("secret_key"))) {
            return Http.Res.json(400, Json.of("responseCode", 400, "responseMessage", "client_id and secret_key are required"));
        }
        JsonObject user = byToken(req.bearer());
        if (user == null) {
            return Http.Res.json(401, Json.of("responseCode", 401, "responseMessage", "Unauthorized"));
        }
        return Http.Res.ok(Json.of("responseCode", 200, "responseMessage", "OK", "user", Json.obj(user, "rewards")));
    }

    private Http.Res subscribe(Http.Req req) {
        JsonObject body = req.json();
        String email = Json.str(body, "email");
        if (isBlank(email) || !email.contains("@")) {
            return Http.Res.json(400, Json.of("status", 400, "success", false, "message", "A valid email is required"));
        }
        return Http.Res.ok(Json.of("status", 200, "success", true, "message", "Subscribed " + email));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private JsonObject user(String username) {
        return username == null ? null : users.get(username.trim().toLowerCase(Locale.ROOT));
    }

    private JsonObject byToken(String token) {
        String username = token == null ? null : tokens.get(token);
        return username == null ? null : users.get(username);
    }

    /** The sign-in answer SocialLoginResult reads; expiry is in epoch seconds. */
    private static JsonObject session(JsonObject user, String provider, long expiry) {
        return Json.of("status", 200, "token", Json.str(user, "token"), "identity_provider", provider,
            "registered_by", provider, "expiry", String.valueOf(expiry), "profile", Json.obj(user, "profile"));
    }

    /** token_expiry when the client sends one, else the user's lifetime (30 days) from now. */
    private static long expiry(JsonObject body, JsonObject user) {
        String asked = Json.str(body, "token_expiry");
        long now = System.currentTimeMillis() / 1000;
        if (asked != null) {
            try {
                long seconds = Long.parseLong(asked);
                if (seconds > now) {
                    return seconds;
                }
                if (seconds > 0) {
                    return now + seconds;
                }
            } catch (NumberFormatException ignored) {
                // fall through to the default lifetime
            }
        }
        String days = Json.str(user, "token_lifetime_days");
        return now + 86400L * (days == null ? 30 : Long.parseLong(days));
    }

    private static Http.Res ssoError(int status, String message, String code) {
        return Http.Res.json(status, Json.of("status", status, "error", message, "error_code", code));
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
