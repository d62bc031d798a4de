// Stand-in for the app's API servers: the data set of stubs/data, loaded once, with the
// references between items (categories, topics, authors, programmes, seasons) filled in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final DateTimeFormatter DRUPAL_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    final Path dir;
    final Map<String, JsonObject> articles = new LinkedHashMap<>();
    final Map<String, JsonObject> minuteCards = new LinkedHashMap<>();
    final Map<String, JsonObject> authors = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    final Map<String, JsonObject> programmes = new LinkedHashMap<>();
    final JsonObject landings;
    final JsonObject components;
    final JsonObject menus;
    final JsonArray games;
    final JsonObject taxonomy;
    final JsonObject misc;
    final JsonObject sso;
    final JsonObject algolia;

    Store(Path dir) throws IOException {
        this.dir = dir;
        taxonomy = Json.read(dir.resolve("taxonomy.json")).getAsJsonObject();
        for (JsonObject c : Json.objects(taxonomy.get("categories"))) {
            categories.put(Json.str(c, "tid"), c);
        }
        for (JsonObject t : Json.objects(taxonomy.get("topics"))) {
            topics.put(Json.str(t, "tid"), t);
        }
        for (JsonObject a : Json.objects(Json.read(dir.resolve("authors.json")))) {
            authors.put(Json.str(a, "nid"), a);
        }
        for (JsonObject p : Json.objects(Json.read(dir.resolve("programmes.json")))) {
            programmes.put(Json.str(p, "tid"), p);
        }
        for (JsonObject a : Json.objects(Json.read(dir.resolve("articles.json")))) {
            articles.put(Json.str(a, "nid"), expand(a));
        }
        List<JsonObject> cards = Json.objects(Json.read(dir.resolve("minute.json")));
        for (int i = 0; i < cards.size(); i++) {
            JsonObject card = expand(cards.get(i));
            // Cards form one sequence: each one names its neighbours, as the minute viewer swipes.
            Json.put(card, "prev_minute_nid", i > 0 ? Json.str(cards.get(i - 1), "nid") : null);
            Json.put(card, "next_minute_nid", i + 1 < cards.size() ? Json.str(cards.get(i + 1), "nid") : null);
            minuteCards.put(Json.str(card, "nid"), card);
        }
        landings = Json.read(dir.resolve("landings.json")).getAsJsonObject();
        components = Json.read(dir.resolve("components.json")).getAsJsonObject();
        menus = Json.read(dir.resolve("menus.json")).getAsJsonObject();
        games = Json.read(dir.resolve("games.json")).getAsJsonArray();
        misc = Json.read(dir.resolve("misc.json")).getAsJsonObject();
        sso = Json.read(dir.resolve("sso.json")).getAsJsonObject();
        algolia = Json.read(dir.resolve("algolia.json")).getAsJsonObject();
    }

    /** stubs/data: the stub.data system property, else the first stubs/data above the working directory. */
    static Path findDataDir() {
        String configured = System.getProperty("stub.data");
        if (configured != null && !configured.isEmpty()) {
            return Paths.get(configured);
        }
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs").resolve("data");
            if (Files.isRegularFile(candidate.resolve("articles.json"))) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/data not found above " + System.getProperty("user.dir")
            + "; set -Dstub.data=<path>");
    }

    // ---- references --------------------------------------------------------------------------

    /** Fills category, topics, byline, programme and season from their ids, as the CMS sends them. */
    private JsonObject expand(JsonObject item) {
        JsonObject a = item.deepCopy();
        JsonArray cats = new JsonArray();
        for (String id : Json.strings(Json.arr(a, "category_ids"))) {
            JsonObject c = categories.get(id);
            if (c != null) {
                cats.add(Json.of("id", id, "name", Json.str(c, "name"), "link", Json.str(c, "link"),
                    "uuid", Json.str(c, "uuid"), "landing_page", Json.str(c, "landing_page")));
            }
        }
        JsonArray tops = new JsonArray();
        for (String id : Json.strings(Json.arr(a, "topic_ids"))) {
            JsonObject t = topics.get(id);
            if (t != null) {
                tops.add(Json.of("id", id, "name", Json.str(t, "name"), "link", Json.str(t, "link"),
                    "uuid", Json.str(t, "uuid"), "landing_page", Json.str(t, "landing_page")));
            }
        }
        JsonArray bylineDetail = new JsonArray();
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (String id : Json.strings(Json.arr(a, "author_ids"))) {
            JsonObject au = authors.get(id);
            if (au != null) {
                names.add(Json.str(au, "title"));
                ids.add(id);
                bylineDetail.add(Json.of("id", id, "title", Json.str(au, "title"), "body", Json.str(au, "body"),
                    "position", Json.str(au, "position"), "summary", Json.str(au, "short_description"),
                    "url", Json.str(au, "url"), "hero_media", Json.obj(au, "image"),
                    "created", Json.str(au, "lastupdated"), "social_accounts", Json.arr(au, "accounts")));
            }
        }
        a.add("category", cats);
        a.add("topics", tops);
        a.add("byline_detail", bylineDetail);
        // The app reads byline as the author ids it then asks data/{id} for (ArticleRepository.fetchAuthor).
        a.add("byline", Json.stringArray(ids));
        Json.put(a, "author", names.isEmpty() ? null : String.join(", ", names));
        JsonObject programme = programmes.get(Json.str(a, "programme_id"));
        if (programme != null) {
            a.add("programme", Json.of("id", Json.str(programme, "tid"), "name", Json.str(programme, "name"),
                "about_show", Json.str(programme, "about_show"), "brief", Json.str(programme, "brief"),
                "uuid", Json.str(programme, "uuid")));
            for (JsonObject season : Json.objects(programme.get("seasons"))) {
                if (Json.str(season, "id").equals(Json.str(a, "season_id"))) {
                    a.add("season", Json.of("id", Json.str(season, "id"), "type", Json.str(season, "type"),
                        "name", Json.str(season, "name")));
                }
            }
        }
        a.remove("category_ids");
        a.remove("topic_ids");
        a.remove("author_ids");
        return a;
    }

    // ---- look-ups ----------------------------------------------------------------------------

    /** Any node by its id: article, video, audio, minute card or author. */
    JsonObject node(String nid) {
        JsonObject o = articles.get(nid);
        if (o == null) {
            o = minuteCards.get(nid);
        }
        if (o == null) {
            o = authors.get(nid);
        }
        return o;
    }

    /** Any taxonomy term by its id: topic, category or programme, in one term shape. */
    JsonObject term(String tid) {
        JsonObject t = topics.get(tid);
        String type = "topic";
        if (t == null) {
            t = categories.get(tid);
            type = "category";
        }
        if (t == null) {
            t = programmes.get(tid);
            type = t == null ? null : Json.str(t, "type");
        }
        if (t == null) {
            return null;
        }
        JsonObject out = t.deepCopy();
        Json.put(out, "tid", tid);
        Json.put(out, "type", type);
        if (!out.has("title")) {
            Json.put(out, "title", Json.str(t, "name"));
        }
        if (!out.has("show_name")) {
            Json.put(out, "show_name", Json.str(t, "name"));
        }
        if (!out.has("url")) {
            Json.put(out, "url", Json.str(t, "link"));
        }
        return out;
    }

    List<JsonObject> allContent() {
        List<JsonObject> out = new ArrayList<>(articles.values());
        out.addAll(minuteCards.values());
        return out;
    }

    /** Article-like items, newest first. */
    List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        Collections.sort(out, (x, y) -> Long.compare(epoch(Json.str(y, "publishdate")), epoch(Json.str(x, "publishdate"))));
        return out;
    }

    static long epoch(String drupalDate) {
        if (drupalDate == null) {
            return 0;
        }
        try {
            return dateTime(drupalDate).toEpochSecond();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** "2025-06-10T06:00:00+0800", or without its offset (the videos' dates), at +08:00. */
    private static OffsetDateTime dateTime(String drupalDate) {
        return drupalDate.length() == 19 ? LocalDateTime.parse(drupalDate).atOffset(ZoneOffset.ofHours(8))
            : OffsetDateTime.parse(drupalDate, DRUPAL_DATE);
    }

    static String isoDate(String drupalDate) {
        try {
            return dateTime(drupalDate).toString();
        } catch (RuntimeException e) {
            return drupalDate;
        }
    }

    /** The date with its offset, "2025-06-12T20:00:00+0800", as the app reads a story's release date. */
    static String drupalDate(String drupalDate) {
        try {
            return dateTime(drupalDate).format(DRUPAL_DATE);
        } catch (RuntimeException e) {
            return drupalDate;
        }
    }

    /** "00:02:30" gives 150. */
    static int seconds(String hms) {
        if (hms == null) {
            return 0;
        }
        int total = 0;
        for (String part : hms.split(":")) {
            try {
                total = total * 60 + Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return total;
    }

    static boolean isVideo(JsonObject item) {
        return "video".equals(Json.str(item, "type"));
    }

    static String imageUrl(JsonObject item) {
        return Json.str(Json.obj(item, "image"), "media_image");
    }

    // ---- list shapes -------------------------------------------------------------------------

    /** The list-item shape (StoryResponse) of an article, video, audio, minute card, author or term. */
    JsonObject story(JsonObject item) {
        if (item.has("tid") && !item.has("nid")) {
            JsonObject term = term(Json.str(item, "tid"));
            return Json.of("tid", Json.str(term, "tid"), "uuid", Json.str(term, "uuid"), "type", Json.str(term, "type"),
                "title", Json.str(term, "name"), "absolute_url", Json.str(term, "url"),
                "image_url", Json.str(Json.obj(term, "image"), "media_image"),
                "landing_page", Json.str(term, "landing_page"), "description", Json.str(term, "brief"));
        }
        if ("author".equals(Json.str(item, "type"))) {
            String nid = Json.str(item, "nid");
            JsonObject latest = null;
            for (JsonObject a : newest(new ArrayList<>(articles.values()))) {
                for (JsonObject b : Json.objects(a.get("byline_detail"))) {
                    if (nid.equals(Json.str(b, "id")) && latest == null) {
                        latest = a;
                    }
                }
            }
            return Json.of("nid", nid, "uuid", Json.str(item, "uuid"), "type", "author", "title", Json.str(item, "title"),
                "absolute_url", Json.str(item, "url"), "image_url", imageUrl(item),
                "description", Json.str(item, "short_description"), "changed_date", Json.str(item, "lastupdated"),
                "publishdate", Json.str(item, "lastupdated"),
                "article", latest == null ? null : Json.of("nid", Json.str(latest, "nid"), "title", Json.str(latest, "title"),
                    "title_url", Json.str(latest, "url")));
        }
        JsonObject s = new JsonObject();
        Json.put(s, "nid", Json.str(item, "nid"));
        Json.put(s, "uuid", Json.str(item, "uuid"));
        Json.put(s, "type", Json.str(item, "type"));
        Json.put(s, "title", Json.str(item, "title"));
        Json.put(s, "absolute_url", Json.str(item, "url"));
        Json.put(s, "description", Json.str(item, "brief"));
        Json.put(s, "changed_date", Json.str(item, "lastupdated"));
        Json.put(s, "lastupdated", Json.str(item, "lastupdated"));
        Json.put(s, "publishdate", Json.str(item, "publishdate"));
        Json.put(s, "release_date", drupalDate(Json.str(item, "publishdate")));
        Json.put(s, "image_url", imageUrl(item));
        JsonArray cats = Json.arr(item, "category");
        Json.put(s, "category", cats.size() > 0 ? Json.str(cats.get(0).getAsJsonObject(), "name") : null);
        JsonArray flags = Json.arr(item, "flags");
        Json.put(s, "flag", flags.size() > 0 ? Json.str(flags.get(0).getAsJsonObject(), "name") : null);
        Json.put(s, "media_type", Json.str(item, "media_type"));
        Json.put(s, "noad", item.get("noAd"));
        Json.put(s, "prgads", item.get("prgads"));
        Json.put(s, "minute", Json.str(item, "minute"));
        Json.put(s, "minute_url", Json.str(item, "minute_url"));
        Json.put(s, "standfirst", Json.str(item, "standfirst"));
        Json.put(s, "tldr", Json.str(item, "tldr"));
        Json.put(s, "content_origin", Json.str(item, "content_origin"));
        Json.put(s, "gallery", Json.obj(item, "gallery"));
        Json.put(s, "season", Json.obj(item, "season"));
        JsonObject programme = Json.obj(item, "programme");
        Json.put(s, "video_program_title", Json.str(programme, "name"));
        JsonArray outCats = new JsonArray();
        for (JsonObject c : Json.objects(cats)) {
            outCats.add(Json.of("name", Json.str(c, "name"), "id", Json.str(c, "id"), "url", Json.str(c, "link")));
        }
        s.add("categories", outCats);
        JsonArray outTopics = new JsonArray();
        for (JsonObject t : Json.objects(item.get("topics"))) {
            outTopics.add(Json.of("name", Json.str(t, "name"), "id", Json.str(t, "id"), "link", Json.str(t, "link")));
        }
        s.add("topics", outTopics);
        JsonArray outAuthors = new JsonArray();
        for (JsonObject b : Json.objects(item.get("byline_detail"))) {
            outAuthors.add(Json.of("id", Json.str(b, "id"), "name", Json.str(b, "title"),
                "image_url", Json.str(Json.obj(b, "hero_media"), "media_image"), "url", Json.str(b, "url")));
        }
        s.add("authors", outAuthors);
        if (outAuthors.size() > 0) {
            s.add("author_detail", outAuthors.get(0).deepCopy());
        }
        JsonObject byline = Json.obj(Json.obj(item, "image"), "image_byline_and_source");
        if (byline != null) {
            JsonArray names = Json.arr(byline, "byline");
            s.add("image_byline_and_source", Json.of("byline", names.size() > 0 ? names.get(0).getAsString() : null,
                "source", Json.str(byline, "source")));
        }
        JsonObject video = Json.obj(item, "hero_video");
        if (video != null) {
            Json.put(s, "duration", Json.str(video, "duration"));
            s.add("video", Json.of("video_id", Json.str(video, "brightcove_id"), "duration", Json.str(video, "duration"),
                "account_id", Json.str(video, "brightcove_account"), "media_id", Json.str(video, "media_id"),
                "caption", Json.str(video, "description"), "player", Json.str(video, "brightcove_player"),
                "embed_video_status", video.get("embed_video_status")));
        }
        return s;
    }

    /** Any list item by id: a node, else a term. */
    JsonObject storyById(String id) {
        JsonObject node = node(id);
        if (node != null) {
            return story(node);
        }
        JsonObject term = term(id);
        return term == null ? null : story(Json.of("tid", id));
    }

    // ---- paging ------------------------------------------------------------------------------

    /** One page of items, page 0-based unless firstPage is 1. */
    static <T> List<T> page(List<T> items, int page, int size, int firstPage) {
        int index = Math.max(0, page - firstPage);
        int from = Math.min(items.size(), index * size);
        int to = Math.min(items.size(), from + size);
        return new ArrayList<>(items.subList(from, to));
    }

    /** The pager of a page, under the names the app's pager classes read. */
    static JsonObject pager(int total, int page, int size, int itemsInPage) {
        int pages = size <= 0 ? 0 : (total + size - 1) / size;
        return Json.of("current_page", page, "page", page, "items_per_page", size, "total_items", total,
            "items_count", itemsInPage, "total_pages", pages, "pages_count", pages);
    }

    static JsonElement copy(JsonElement e) {
        return e == null ? null : e.deepCopy();
    }
}
