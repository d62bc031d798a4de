// Stand-in for the app's content API (www.news-portal.example) and the hosts ContentModule names
// beside it (contextual ads, recommendation, UID, live events, Prebid, analytics): the Retrofit
// services of com.galledex.*.network, answered from stubs/data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class ContentApi {
    private static final int LIST_PAGE_SIZE = 10;
    private static final int VOD_PAGE_SIZE = 16;
    private static final int MINUTE_PAGE_SIZE = 5;
    private static final int INFINITE_PAGE_SIZE = 12;
    private static final int[] PALETTE = {0x4f86c6, 0xe07a5f, 0x81b29a, 0xf2cc8f, 0x9b5de5, 0x3d405b, 0xef476f, 0x06d6a0};

    private final Store store;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    ContentApi(Store store) {
        this.store = store;
    }

    void register(Http.Router r) {
        // MenuService
        r.add("GET", "/api/v1/menu_items/([^/]+)", this::menu);
        // LandingService
        r.add("GET", "/api/v2/landing/([^/]+)", this::landing);
        r.add("GET", "/api/v2/component/([^/]+)", this::component);
        r.add("GET", "/api/v1/infinitelisting/([^/]+)", this::infiniteList);
        r.add("GET", "/api/v1/app_updates", req -> Http.Res.ok(store.misc.get("app_updates")));
        r.add("GET", "/(static/schedules/.+)", this::schedule);
        // StoryService, VideoService, TopicLandingService (data and term look-ups)
        r.add("GET", "/api/v1/data/([^/]+)", this::data);
        r.add("GET", "/api/v1/data-source/([^/]+)", this::data);
        r.add("GET", "/api/v1/term/([^/]+)", this::term);
        r.add("GET", "/api/v1/related-minute/([^/]+)", this::relatedMinute);
        r.add("GET", "/api/v1/related-episode", this::relatedEpisode);
        r.add("GET", "/api/v1/ref-card-articles", this::refCards);
        r.add("GET", "/api/v1/entity-list", this::entityList);
        r.add("GET", "/api/v1/entity-minute-list", this::minuteList);
        r.add("GET", "/api/v1/video-on-demand/all", this::vodAll);
        r.add("GET", "/api/v1/video-on-demand/all-vod", this::vodListing);
        r.add("GET", "/api/v1/latest-episode-video", this::programPlaylist);
        // TodayEntityService
        r.add("GET", "/api/v1/term-lists", this::termLists);
        // FilterService, NotificationCategoryService
        r.add("GET", "/api/v1/entity-list/taxonomy", this::taxonomyList);
        r.add("GET", "/api/v1/entity-type-list", req -> Http.Res.ok(store.taxonomy.get("content_types")));
        // TrendingTopicsService
        r.add("GET", "/api/v1/trending-topics", this::trendingTopics);
        r.add("GET", "/api/v1/more-topics", this::moreTopics);
        // BreakingNewsService, GamesService, MinuteCardService
        r.add("GET", "/api/v2/breaking-news", req -> Http.Res.ok(store.misc.get("breaking_news")));
        r.add("GET", "/api/v1/games", req -> Http.Res.ok(store.games));
        r.add("GET", "/api/v1/minute-article", this::minuteCards);
        // DeepLinkService, SDKConfigService, EditionService, PreBidService
        r.add("GET", "/api/v1/translate-path", this::translatePath);
        r.add("GET", "/static/sdk_config.json", req -> Http.Res.ok(store.misc.get("sdk_config")));
        // Every caller gets the same stored country record here, whereas a GeoIP "country/me"
        // lookup answers with the country of the caller's IP address and needs account
        // credentials, which this route never checks.
        r.add("GET", "/geoip/v2.1/country/me", req -> Http.Res.ok(store.misc.get("geoip")));
        r.add("GET", "/prebid/json/prebid_configid_v2.json", req -> Http.Res.ok(store.misc.get("prebid")));
        // RecommendationService, TrackService
        r.add("POST", "/api/v1/loadWidget", this::loadWidget);
        r.add("POST", "/api/v1/feedback", this::feedback);
        r.add("GET", "/api/v1/track/.*", req -> Http.Res.ok(Json.of("success", true, "status", 200)));
        // AdService (contextual ads), Api360UidService, LiveEventService, AnalyticsService
        r.add("GET", "/main/channels-json.cgi", this::grapeshot);
        r.add("GET", "/api/Profiles/GetMobileMeID", req -> Http.Res.ok(store.misc.get("uid")));
        r.add("GET", "/api/Profiles/GetSegments", req -> Http.Res.ok(store.misc.get("uid_segments")));
        r.add("GET", "/v1/update_server/event/([^/]+)/news/?", this::liveEvents);
        r.add("GET", "/(today-article|today-page|today-sectionmedia)/(analytics|pageanalytics)", this::analytics);
        // Pictures named in the data ({{stub}}/images/...), drawn on the fly.
        r.add("GET", "/images/(.+)", this::image);
        // Podcast audio named in the data ({{stub}}/media/<nid>.mp3), as long as the item's audio.
        r.add("GET", "/media/([0-9]+)\\.mp3", this::audio);
        r.add("GET", "/games/(.+)", req -> Http.Res.bytes(200, "text/html; charset=utf-8",
            ("<html><body><h1>" + req.group(1) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    // ---- menus and landings ------------------------------------------------------------------

    private Http.Res menu(Http.Req req) {
        JsonElement menu = store.menus.get(req.group(1));
        return menu == null ? Http.Res.notFound("menu " + req.group(1)) : Http.Res.ok(menu);
    }

    private Http.Res landing(Http.Req req) {
        JsonElement landing = store.landings.get(req.group(1));
        return landing == null ? Http.Res.notFound("landing " + req.group(1)) : Http.Res.ok(landing);
    }

    /** A component's stories, paged when page and limit are sent (page 1 is the first page). */
    private Http.Res component(Http.Req req) {
        JsonObject component = Json.obj(store.components, req.group(1));
        if (component == null) {
            return Http.Res.notFound("component " + req.group(1));
        }
        List<JsonObject> stories = componentStories(component, req.q("current_nid"));
        Integer page = req.qi("page", null);
        Integer limit = req.qi("limit", null);
        int offset = 0;
        if (page != null || limit != null) {
            int size = limit == null ? INFINITE_PAGE_SIZE : limit;
            int p = page == null ? 1 : page;
            offset = Math.max(0, p - 1) * size;
            stories = Store.page(stories, p, size, 1);
        }
        JsonObject result = component.deepCopy();
        result.remove("stories");
        result.add("data", Json.array(stories));
        if (!result.has("field_count")) {
            result.addProperty("field_count", stories.size());
        }
        if (!result.has("field_offset")) {
            result.addProperty("field_offset", offset);
        }
        if (!result.has("exclude_dedupe")) {
            result.addProperty("exclude_dedupe", 0);
        }
        return Http.Res.ok(Json.of("result", result));
    }

    private Http.Res infiniteList(Http.Req req) {
        JsonObject component = Json.obj(store.components, req.group(1));
        if (component == null) {
            return Http.Res.notFound("component " + req.group(1));
        }
        int size = req.qi("limit", INFINITE_PAGE_SIZE);
        List<JsonObject> stories = Store.page(componentStories(component, null), req.qi("page", 1), size, 1);
        return Http.Res.ok(Json.of("result", Json.array(stories)));
    }

    private List<JsonObject> componentStories(JsonObject component, String excludeNid) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.strings(Json.arr(component, "stories"))) {
            if (id.equals(excludeNid)) {
                continue;
            }
            JsonObject story = store.storyById(id);
            if (story != null) {
                out.add(story);
            }
        }
        return out;
    }

    private Http.Res schedule(Http.Req req) {
        JsonElement schedule = Json.obj(store.misc, "schedules").get(req.group(1));
        return schedule == null ? Http.Res.notFound("schedule " + req.group(1)) : Http.Res.ok(schedule);
    }

    // ---- single items ------------------------------------------------------------------------

    /** data/{id}: a one-element array with the node (article, video, audio, minute card, author) or term. */
    private Http.Res data(Http.Req req) {
        String id = req.group(1);
        JsonObject node = store.node(id);
        if (node == null) {
            node = store.term(id);
        }
        if (node == null) {
            return Http.Res.notFound("node " + id);
        }
        JsonArray out = new JsonArray();
        out.add(node);
        return Http.Res.ok(out);
    }

    private Http.Res term(Http.Req req) {
        JsonObject term = store.term(req.group(1));
        if (term == null) {
            return Http.Res.notFound("term " + req.group(1));
        }
        JsonArray out = new JsonArray();
        out.add(term);
        return Http.Res.ok(out);
    }

    /** The cards after a minute card, or an article's related articles, five at a time from offset. */
    private Http.Res relatedMinute(Http.Req req) {
        String nid = req.group(1);
        JsonObject node = store.node(nid);
        if (node == null) {
            return Http.Res.notFound("node " + nid);
        }
        List<JsonObject> related = new ArrayList<>();
        if (store.minuteCards.containsKey(nid)) {
            boolean after = false;
            for (Map.Entry<String, JsonObject> e : store.minuteCards.entrySet()) {
                if (after) {
                    related.add(e.getValue());
                }
                after |= e.getKey().equals(nid);
            }
        } else {
            for (String id : Json.strings(Json.arr(node, "related_article"))) {
                JsonObject r = store.node(id);
                if (r != null) {
                    related.add(r);
                }
            }
        }
        int offset = Math.max(0, req.qi("offset", 0));
        List<JsonObject> slice = related.subList(Math.min(offset, related.size()),
            Math.min(related.size(), offset + MINUTE_PAGE_SIZE));
        return Http.Res.ok(Json.of("result", Json.of("offset", offset + slice.size(), "total_count", related.size(),
            "data", Json.array(slice))));
    }

    private Http.Res refCards(Http.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : req.qs("nid[]")) {
            JsonObject story = store.storyById(id);
            if (story != null) {
                out.add(story);
            }
        }
        return Http.Res.ok(Json.array(out));
    }

    // ---- lists -------------------------------------------------------------------------------

    /**
     * entity-list: articles filtered by type, topic, author, category and programme, sorted by
     * publish date, ten a page from page 0. The list goes out as "results" (topic landings) and
     * "data" (podcast and programme lists) with one pager.
     */
    private Http.Res entityList(Http.Req req) {
        Set<String> types = values(req.qs("type"));
        Set<String> cats = values(req.qs("category"));
        String topic = req.q("topic");
        String author = req.q("author");
        String programme = req.q("programme");
        if (topic != null && !topic.isEmpty() && !store.topics.containsKey(topic)) {
            return Http.Res.notFound("topic " + topic);
        }
        if (author != null && !author.isEmpty() && !store.authors.containsKey(author)) {
            return Http.Res.notFound("author " + author);
        }
        if (programme != null && !programme.isEmpty() && !store.programmes.containsKey(programme)) {
            return Http.Res.notFound("programme " + programme);
        }
        for (String c : cats) {
            if (!store.categories.containsKey(c) && !store.topics.containsKey(c)) {
                return Http.Res.notFound("category " + c);
            }
        }
        List<JsonObject> items = new ArrayList<>(store.articles.values());
        if (types.contains("minute")) {
            items.addAll(store.minuteCards.values());
        }
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject a : items) {
            if (!types.isEmpty() && !types.contains(Json.str(a, "type"))) {
                continue;
            }
            if (topic != null && !topic.isEmpty() && !ids(a, "topics").contains(topic)) {
                continue;
            }
            if (author != null && !author.isEmpty() && !ids(a, "byline_detail").contains(author)) {
                continue;
            }
            if (programme != null && !programme.isEmpty() && !programme.equals(programmeId(a))) {
                continue;
            }
            if (!cats.isEmpty()) {
                Set<String> own = ids(a, "category");
                own.addAll(ids(a, "topics"));
                own.retainAll(cats);
                if (own.isEmpty()) {
                    continue;
                }
            }
            matched.add(a);
        }
        matched = sorted(matched, sortDirection(req));
        return listPage(matched, req.qi("page", 0), LIST_PAGE_SIZE);
    }

    private Http.Res minuteList(Http.Req req) {
        return listPage(new ArrayList<>(store.minuteCards.values()), req.qi("page", 0), LIST_PAGE_SIZE);
    }

    /** Minute cards, five a page from page 0; with node, the list starts at that card. */
    private Http.Res minuteCards(Http.Req req) {
        List<JsonObject> cards = new ArrayList<>(store.minuteCards.values());
        String node = req.q("node");
        if (node != null && !node.isEmpty()) {
            if (!store.minuteCards.containsKey(node)) {
                return Http.Res.notFound("minute card " + node);
            }
            cards = cards.subList(new ArrayList<>(store.minuteCards.keySet()).indexOf(node), cards.size());
        }
        return listPage(cards, req.qi("page", 0), MINUTE_PAGE_SIZE);
    }

    private Http.Res listPage(List<JsonObject> items, int page, int size) {
        List<JsonObject> slice = Store.page(items, page, size, 0);
        JsonArray array = Json.array(slice);
        return Http.Res.ok(Json.of("results", array, "data", array, "pager",
            Store.pager(items.size(), page, size, slice.size())));
    }

    private Http.Res vodAll(Http.Req req) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject a : store.articles.values()) {
            if (Store.isVideo(a)) {
                videos.add(a);
            }
        }
        videos = sorted(videos, direction(req.q("sort[release_date][direction]")));
        int page = req.qi("page", 0);
        List<JsonObject> slice = Store.page(videos, page, VOD_PAGE_SIZE, 0);
        JsonArray results = new JsonArray();
        for (JsonObject v : slice) {
            JsonArray cats = Json.arr(v, "category");
            results.add(Json.of("nid", Json.str(v, "nid"), "uuid", Json.str(v, "uuid"), "title", Json.str(v, "title"),
                "duration", Json.str(Json.obj(v, "hero_video"), "duration"), "release_date", Json.str(v, "publishdate"),
                "category", cats.size() > 0 ? Json.str(cats.get(0).getAsJsonObject(), "name") : null,
                "url", Json.str(v, "url"), "type", Json.str(v, "type"), "image", Json.obj(v, "image")));
        }
        return Http.Res.ok(Json.of("results", results, "pager", Store.pager(videos.size(), page, VOD_PAGE_SIZE, slice.size())));
    }

    private Http.Res vodListing(Http.Req req) {
        List<JsonObject> shows = new ArrayList<>();
        for (JsonObject p : store.programmes.values()) {
            if ("watch_program".equals(Json.str(p, "type"))) {
                shows.add(p);
            }
        }
        int page = req.qi("page", 0);
        List<JsonObject> slice = Store.page(shows, page, VOD_PAGE_SIZE, 0);
        JsonArray results = new JsonArray();
        for (JsonObject p : slice) {
            results.add(Json.of("tid", Json.str(p, "tid"), "uuid", Json.str(p, "uuid"), "name", Json.str(p, "name"),
                "url", Json.str(p, "url"), "image", Json.obj(p, "image"), "type", Json.str(p, "type"),
                "landing_page", Json.str(p, "landing_page")));
        }
        return Http.Res.ok(Json.of("results", results, "pager", Store.pager(shows.size(), page, VOD_PAGE_SIZE, slice.size())));
    }

    /** latest-episode-video: one programme's episodes, of one season when season is sent, ten a page. */
    private Http.Res programPlaylist(Http.Req req) {
        String program = req.q("program");
        JsonObject programme = program == null ? null : store.programmes.get(program);
        if (programme == null) {
            return Http.Res.notFound("programme " + program);
        }
        String season = req.q("season");
        if (season != null && !season.isEmpty() && !seasonIds(programme).contains(season)) {
            return Http.Res.notFound("season " + season);
        }
        List<JsonObject> episodes = episodes(program, season);
        int page = req.qi("page", 0);
        List<JsonObject> slice = Store.page(episodes, page, LIST_PAGE_SIZE, 0);
        JsonArray out = new JsonArray();
        for (JsonObject e : slice) {
            // A playlist names its episodes' type by the label "Video", which its readers compare.
            out.add(Json.of("uuid", Json.str(e, "uuid"), "id", Json.str(e, "nid"), "type", "video".equals(Json.str(e, "type")) ? "Video" : Json.str(e, "type"),
                "title", Json.str(e, "title"), "url", Json.str(e, "url"),
                "programme", Json.of("id", program, "name", Json.str(programme, "name"), "type", Json.str(programme, "type"),
                    "bundle", Json.str(programme, "bundle"), "uuid", Json.str(programme, "uuid"),
                    "description", Json.str(programme, "description")),
                "name", Json.str(e, "episodetitle"), "duration", Json.str(Json.obj(e, "hero_video"), "duration"),
                "program_link", Json.str(programme, "url"), "media_type", Json.str(e, "media_type"),
                "image", Json.obj(e, "image")));
        }
        return Http.Res.ok(Json.of("episodes", out, "results", out,
            "pager", Store.pager(episodes.size(), page, LIST_PAGE_SIZE, slice.size())));
    }

    private Http.Res relatedEpisode(Http.Req req) {
        String program = req.q("program");
        JsonObject programme = program == null ? null : store.programmes.get(program);
        if (programme == null) {
            return Http.Res.notFound("programme " + program);
        }
        String season = req.q("season");
        if (season != null && !season.isEmpty() && !seasonIds(programme).contains(season)) {
            return Http.Res.notFound("season " + season);
        }
        return listPage(episodes(program, season), req.qi("page", 0), LIST_PAGE_SIZE);
    }

    private List<JsonObject> episodes(String program, String season) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.articles.values()) {
            if (program.equals(programmeId(a))
                && (season == null || season.isEmpty() || season.equals(Json.str(a, "season_id"))
                    || season.equals(Json.str(Json.obj(a, "audio_info"), "season")))) {
                out.add(a);
            }
        }
        return sorted(out, "desc");
    }

    private Set<String> seasonIds(JsonObject programme) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject s : Json.objects(programme.get("seasons"))) {
            out.add(Json.str(s, "id"));
        }
        return out;
    }

    /** term-lists: programmes whose type or bundle holds the type sent, of one radio station if sent. */
    private Http.Res termLists(Http.Req req) {
        String type = req.q("type") == null ? "" : req.q("type").toLowerCase(Locale.ROOT);
        String station = req.q("radio_station");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject p : store.programmes.values()) {
            boolean typeOk = type.isEmpty() || Json.str(p, "type").contains(type) || Json.str(p, "bundle").contains(type);
            boolean stationOk = station == null || station.isEmpty() || station.equals(Json.str(p, "radio_station"));
            if (typeOk && stationOk) {
                JsonObject item = store.term(Json.str(p, "tid"));
                matched.add(item);
            }
        }
        return listPage(matched, req.qi("page", 0), LIST_PAGE_SIZE);
    }

    private Http.Res taxonomyList(Http.Req req) {
        String vid = req.q("vid");
        JsonArray out = new JsonArray();
        if ("category".equals(vid)) {
            for (JsonObject c : store.categories.values()) {
                out.add(Json.of("id", Json.str(c, "tid"), "tid", Json.str(c, "tid"), "name", Json.str(c, "name")));
            }
            return Http.Res.ok(out);
        }
        if ("braze_notification_categories".equals(vid)) {
            return Http.Res.ok(store.taxonomy.get("notification_categories"));
        }
        return Http.Res.notFound("vocabulary " + vid);
    }

    private Http.Res trendingTopics(Http.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.topics.values()) {
            if (t.has("trending") && t.get("trending").getAsBoolean()) {
                out.add(topicItem(t));
            }
        }
        return Http.Res.ok(out);
    }

    private Http.Res moreTopics(Http.Req req) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject t : store.topics.values()) {
            String group = Json.str(t, "group");
            if (!groups.containsKey(group)) {
                groups.put(group, new JsonArray());
            }
            groups.get(group).add(topicItem(t));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            out.add(Json.of("topic_category", g.getKey(), "topic_group", true, "topics", g.getValue()));
        }
        return Http.Res.ok(out);
    }

    private JsonObject topicItem(JsonObject t) {
        return Json.of("tid", Json.str(t, "tid"), "uuid", Json.str(t, "uuid"), "name", Json.str(t, "name"),
            "link", Json.str(t, "link"), "landing_page", Json.str(t, "landing_page"), "tag", Json.str(t, "tag"),
            "source", Json.str(t, "source"));
    }

    // ---- deep links --------------------------------------------------------------------------

    /** translate-path: what a site path is (node, landing, term or author), by the path of its URL. */
    private Http.Res translatePath(Http.Req req) {
        String path = normalisePath(req.q("path"));
        if (path == null) {
            return Http.Res.error(400, "path is required");
        }
        for (JsonObject a : store.allContent()) {
            if (path.equals(normalisePath(Json.str(a, "url")))) {
                return pathAnswer(Json.str(a, "nid"), Json.str(a, "type"), a, false, false);
            }
        }
        for (Map.Entry<String, JsonElement> e : store.landings.entrySet()) {
            JsonObject result = Json.obj(e.getValue().getAsJsonObject(), "result");
            if (path.equals(normalisePath(Json.str(result, "url")))) {
                boolean programme = result.has("programme");
                return pathAnswer(e.getKey(), "landing_page", result, programme, false);
            }
        }
        for (JsonObject a : store.authors.values()) {
            if (path.equals(normalisePath(Json.str(a, "url")))) {
                return pathAnswer(Json.str(a, "nid"), "author", a, false, false);
            }
        }
        List<JsonObject> terms = new ArrayList<>(store.topics.values());
        terms.addAll(store.categories.values());
        terms.addAll(store.programmes.values());
        for (JsonObject t : terms) {
            JsonObject term = store.term(Json.str(t, "tid"));
            if (path.equals(normalisePath(Json.str(term, "url")))) {
                String type = Json.str(term, "type");
                return pathAnswer(Json.str(term, "tid"), type, term, "watch_program".equals(type), "category".equals(type));
            }
        }
        return Http.Res.notFound("path " + path);
    }

    private Http.Res pathAnswer(String id, String type, JsonObject item, boolean watchProgram, boolean listing) {
        return Http.Res.ok(Json.of("id", id, "type", type, "absolute_path",
            Json.str(item, "url") != null ? Json.str(item, "url") : Json.str(item, "link"),
            "watch_program", watchProgram, "listing", listing));
    }

    private static String normalisePath(String urlOrPath) {
        if (urlOrPath == null || urlOrPath.isEmpty()) {
            return null;
        }
        String path = urlOrPath;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            path = URI.create(path).getPath();
        }
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    // ---- recommendation, ads, UID, live events, analytics ------------------------------------

    /** loadWidget: the widget's articles as recommendation items, leaving out the page being read. */
    private Http.Res loadWidget(Http.Req req) {
        if (isBlank(req.q("token"))) {
            return Http.Res.error(401, "token is required");
        }
        JsonObject body = req.json();
        String widgetId = Json.str(body, "id");
        JsonObject widgets = Json.obj(store.misc, "cia_widgets");
        if (widgetId == null || !widgets.has(widgetId)) {
            return Http.Res.notFound("widget " + widgetId);
        }
        String readingUrl = Json.str(Json.obj(body, "context"), "url");
        JsonArray items = new JsonArray();
        for (String nid : Json.strings(widgets.getAsJsonArray(widgetId))) {
            JsonObject a = store.node(nid);
            if (a == null || (readingUrl != null && readingUrl.equals(Json.str(a, "url")))) {
                continue;
            }
            List<String> cats = new ArrayList<>();
            for (JsonObject c : Json.objects(a.get("category"))) {
                cats.add(Json.str(c, "name"));
            }
            JsonObject video = Json.obj(a, "hero_video");
            items.add(Json.of("id", "cia-" + nid, "title", Json.str(a, "title"), "site_label", "News Portal",
                "site", "tdy", "content_id", nid, "url", Json.str(a, "url"),
                "click_tracker", "{{stub}}/api/v1/track/click?widget=" + widgetId + "&content=" + nid,
                "image_url", Store.imageUrl(a), "publish_date", Store.isoDate(Json.str(a, "publishdate")),
                "duration", video == null ? null : String.valueOf(Store.seconds(Json.str(video, "duration"))),
                "categories", Json.stringArray(cats), "type", Json.str(a, "type")));
        }
        return Http.Res.ok(Json.of("data", Json.of("widget_id", widgetId, "items", items)));
    }

    private Http.Res feedback(Http.Req req) {
        if (isBlank(req.q("token"))) {
            return Http.Res.error(401, "token is required");
        }
        req.json();
        return Http.Res.ok(Json.of("success", true));
    }

    /**
     * Any non-blank url gets the same stored channel list, whereas a Grapeshot channels lookup
     * classifies the page found at the url it is given, so answers here never vary with the page.
     */
    private Http.Res grapeshot(Http.Req req) {
        if (isBlank(req.q("url"))) {
            return Http.Res.error(400, "url is required");
        }
        return Http.Res.ok(store.misc.get("grapeshot"));
    }

    /** A live blog's posts, newest first, up to limit (keypoint_news=1: key points only). */
    private Http.Res liveEvents(Http.Req req) {
        JsonObject event = Json.obj(Json.obj(store.misc, "live_events"), req.group(1));
        if (event == null) {
            return Http.Res.notFound("live event " + req.group(1));
        }
        if (!Json.str(event, "token").equals(req.header("token"))) {
            return Http.Res.error(401, "invalid token");
        }
        boolean keyPoints = "1".equals(req.q("keypoint_news"));
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject n : Json.objects(event.get("news"))) {
            if (!keyPoints || n.get("keypoint").getAsInt() == 1) {
                news.add(n);
            }
        }
        int limit = req.qi("limit", news.size());
        List<JsonObject> slice = news.subList(0, Math.max(0, Math.min(limit, news.size())));
        return Http.Res.ok(Json.of("data", Json.of("news", Json.array(slice), "count", news.size())));
    }

    private Http.Res analytics(Http.Req req) {
        String id = req.q("id");
        if (id != null && !id.isEmpty() && store.node(id) == null && store.term(id) == null) {
            return Http.Res.notFound("node " + id);
        }
        JsonObject out = store.misc.getAsJsonObject("analytics").deepCopy();
        JsonObject omniture = out.getAsJsonObject("omniture");
        String path = req.q("path") == null ? "" : req.q("path");
        omniture.addProperty("mcs.aep.pagename", "today:" + (path.isEmpty() ? req.group(1) : path));
        omniture.addProperty("mcs.aep.pageurl", "https://www.news-portal.example" + path);
        if (id != null) {
            omniture.addProperty("mcs.aep.contentid", id);
        }
        return Http.Res.ok(out);
    }

    // ---- pictures ----------------------------------------------------------------------------

    private Http.Res image(Http.Req req) throws IOException {
        String name = req.group(1);
        byte[] png = images.get(name);
        if (png == null) {
            boolean thumb = name.contains("thumb");
            int colour = PALETTE[(name.hashCode() & 0x7fffffff) % PALETTE.length];
            png = checkerPng(thumb ? 160 : 640, thumb ? 90 : 360, colour, (colour >> 1) & 0x7f7f7f);
            images.put(name, png);
        }
        return Http.Res.bytes(200, "image/png", png);
    }

    /** Silence as MP3 (MPEG-2 layer III, 16 kHz mono, 8 kbit/s: 36-byte frames of 36 ms) for duration_in_seconds. */
    private Http.Res audio(Http.Req req) {
        String seconds = Json.str(Json.obj(store.articles.get(req.group(1)), "audio_info"), "duration_in_seconds");
        if (seconds == null) {
            return Http.Res.notFound("audio " + req.group(1));
        }
        byte[] mp3 = new byte[Integer.parseInt(seconds) * 1000 / 36 * 36];
        for (int i = 0; i < mp3.length; i += 36) {
            mp3[i] = (byte) 0xff;
            mp3[i + 1] = (byte) 0xf3;
            mp3[i + 2] = 0x18;
            mp3[i + 3] = (byte) 0xc0;
        }
        return Http.Res.bytes(200, "audio/mpeg", mp3);
    }

    /** A PNG (8-bit RGB, no filter) of 40-pixel squares in two colours. */
    static byte[] checkerPng(int width, int height, int light, int dark) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int rgb = (x / 40 + y / 40) % 2 == 0 ? light : dark;
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
            .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(compressed)) {
            raw.writeTo(z);
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Filter values as the app sends them: one or more, joined by '+', ',' or spaces. */
    private static Set<String> values(List<String> raw) {
        Set<String> out = new LinkedHashSet<>();
        for (String r : raw) {
            for (String v : r.split("[+, ]")) {
                if (!v.trim().isEmpty()) {
                    out.add(v.trim());
                }
            }
        }
        return out;
    }

    private static Set<String> ids(JsonObject item, String key) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject o : Json.objects(item.get(key))) {
            out.add(Json.str(o, "id"));
        }
        return out;
    }

    private static String programmeId(JsonObject a) {
        String id = Json.str(a, "programme_id");
        return id != null ? id : Json.str(Json.obj(a, "audio_info"), "program_id");
    }

    private static String sortDirection(Http.Req req) {
        return direction(req.q("sort[publishdate][direction]"));
    }

    private static String direction(String raw) {
        return raw != null && raw.equalsIgnoreCase("asc") ? "asc" : "desc";
    }

    private List<JsonObject> sorted(List<JsonObject> items, String direction) {
        List<JsonObject> out = store.newest(items);
        if ("asc".equals(direction)) {
            Collections.reverse(out);
        }
        return out;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
