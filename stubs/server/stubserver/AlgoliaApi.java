// Stand-in for Algolia's search REST API as com.algolia:algoliasearch-client-kotlin 2.1.1 calls it
// (search, multiple queries, facet search, settings, get object). The records are the data set's
// articles, videos, podcasts, minute cards, topics, authors and programmes, plus query suggestions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AlgoliaApi {
    private static final int DEFAULT_HITS_PER_PAGE = 20;

    private final Store store;
    private final List<JsonObject> content = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();

    AlgoliaApi(Store store) {
        this.store = store;
        for (JsonObject a : store.allContent()) {
            content.add(contentRecord(a));
        }
        for (JsonObject a : store.authors.values()) {
            content.add(Json.of("objectID", Json.str(a, "nid"), "nid", Json.str(a, "nid"), "uuid", Json.str(a, "uuid"),
                "type", "author", "title", Json.str(a, "title"), "link_absolute", Json.str(a, "url"),
                "hero_image_url", Store.imageUrl(a), "my_feed", Json.stringArray(Collections.singletonList(Json.str(a, "uuid"))),
                "body", Json.str(a, "short_description"), "changed", Store.epoch(Json.str(a, "lastupdated"))));
        }
        List<JsonObject> terms = new ArrayList<>(store.topics.values());
        terms.addAll(store.programmes.values());
        for (JsonObject t : terms) {
            JsonObject term = store.term(Json.str(t, "tid"));
            content.add(Json.of("objectID", "term-" + Json.str(term, "tid"), "term_tid", Json.str(term, "tid"),
                "term_uuid", Json.str(term, "uuid"), "uuid", Json.str(term, "uuid"), "term_name", Json.str(term, "name"),
                "title", Json.str(term, "name"), "term_vid", Json.str(term, "type"), "type", Json.str(term, "type"),
                "link_absolute", Json.str(term, "url"), "landing_page", Json.str(term, "landing_page"),
                "term_hero_image_url", Json.str(Json.obj(term, "image"), "media_image"),
                "my_feed", Json.stringArray(Collections.singletonList(Json.str(term, "uuid"))),
                "body", Json.str(term, "brief")));
        }
        suggestions.addAll(Json.objects(store.algolia.get("suggestions")));
    }

    void register(Http.Router r) {
        r.add("POST", "/1/indexes/\\*/queries", this::queries);
        r.add("POST", "/1/indexes/([^/]+)/query", req -> search(req, req.group(1), req.json()));
        r.add("POST", "/1/indexes/([^/]+)/facets/([^/]+)/query", this::facetSearch);
        r.add("GET", "/1/indexes/([^/]+)/settings", this::settings);
        r.add("GET", "/1/indexes/([^/]+)/([^/]+)", this::getObject);
    }

    /** An article-like item as a search record, with the fields the app's SearchResultResponse reads. */
    private static JsonObject contentRecord(JsonObject a) {
        List<String> cats = new ArrayList<>();
        List<String> feed = new ArrayList<>();
        for (JsonObject c : Json.objects(a.get("category"))) {
            cats.add(Json.str(c, "name"));
            feed.add(Json.str(c, "uuid"));
        }
        for (JsonObject t : Json.objects(a.get("topics"))) {
            feed.add(Json.str(t, "uuid"));
        }
        List<String> authorNames = new ArrayList<>();
        for (JsonObject b : Json.objects(a.get("byline_detail"))) {
            authorNames.add(Json.str(b, "title"));
        }
        JsonObject programme = Json.obj(a, "programme");
        if (programme != null) {
            feed.add(Json.str(programme, "uuid"));
        }
        JsonObject video = Json.obj(a, "hero_video");
        JsonObject audio = Json.obj(a, "audio_info");
        JsonObject gallery = Json.obj(a, "gallery");
        List<String> galleryImages = new ArrayList<>();
        for (JsonObject m : Json.objects(gallery == null ? null : gallery.get("media_items"))) {
            galleryImages.add(Json.str(m, "media_image"));
        }
        return Json.of("objectID", Json.str(a, "nid"), "nid", Json.str(a, "nid"), "uuid", Json.str(a, "uuid"),
            "type", Json.str(a, "type"), "title", Json.str(a, "title"), "categories", Json.stringArray(cats),
            "author", Json.stringArray(authorNames), "field_release_date", Store.epoch(Json.str(a, "publishdate")),
            "changed", Store.epoch(Json.str(a, "lastupdated")), "link_absolute", Json.str(a, "url"),
            "my_feed", Json.stringArray(feed), "hero_image_url", Store.imageUrl(a),
            "hero_video_image_url", video == null ? null : Store.imageUrl(a),
            "hero_gallery_image_url", galleryImages.isEmpty() ? null : Json.stringArray(galleryImages),
            "video_duration", video == null ? null : String.valueOf(Store.seconds(Json.str(video, "duration"))),
            "audio_duration", audio == null ? null : Json.str(audio, "duration"),
            "content_origin", Json.str(a, "content_origin"),
            "body", Json.plainText(Json.of("brief", Json.str(a, "brief"), "content", a.get("content"))) + " "
                + Json.str(a, "brief"));
    }

    // ---- endpoints ---------------------------------------------------------------------------

    private Http.Res queries(Http.Req req) throws Exception {
        JsonArray results = new JsonArray();
        for (JsonObject request : Json.objects(req.json().get("requests"))) {
            JsonObject params = paramsOf(request);
            Http.Res res = search(req, Json.str(request, "indexName"), params);
            if (res.status != 200) {
                return res;
            }
            JsonObject result = res.json.getAsJsonObject();
            result.addProperty("index", Json.str(request, "indexName"));
            results.add(result);
        }
        return Http.Res.ok(Json.of("results", results));
    }

    private Http.Res search(Http.Req req, String indexName, JsonObject params) {
        Http.Res denied = checkKeys(req);
        if (denied != null) {
            return denied;
        }
        JsonObject index = index(indexName);
        if (index == null) {
            return indexNotFound(indexName);
        }
        JsonObject p = params.has("params") ? merge(params, paramsOf(params)) : params;
        String query = Json.str(p, "query") == null ? "" : Json.str(p, "query");
        List<JsonObject> matched = match(index, query, p);
        int hitsPerPage = intParam(p, "hitsPerPage", intParam(Json.obj(index, "settings"), "hitsPerPage", DEFAULT_HITS_PER_PAGE));
        int page = intParam(p, "page", 0);
        List<JsonObject> slice = hitsPerPage == 0 ? new ArrayList<JsonObject>() : Store.page(matched, page, hitsPerPage, 0);
        JsonArray hits = new JsonArray();
        for (JsonObject record : slice) {
            JsonObject hit = record.deepCopy();
            hit.remove("body");
            hit.add("_highlightResult", highlight(record, query));
            hits.add(hit);
        }
        // exhaustiveNbHits is always true here and processingTimeMS a fixed 1, where Algolia
        // reports measured values.
        JsonObject out = Json.of("hits", hits, "nbHits", matched.size(), "page", page,
            "nbPages", hitsPerPage == 0 ? 0 : (matched.size() + hitsPerPage - 1) / hitsPerPage,
            "hitsPerPage", hitsPerPage, "exhaustiveNbHits", true, "query", query,
            "params", "query=" + query, "processingTimeMS", 1);
        JsonArray facets = Json.arr(p, "facets");
        if (facets.size() > 0) {
            JsonObject counts = new JsonObject();
            for (String attribute : Json.strings(facets)) {
                counts.add(attribute, facetCounts(matched, attribute, null));
            }
            out.add("facets", counts);
        }
        return Http.Res.ok(out);
    }

    private Http.Res facetSearch(Http.Req req) {
        Http.Res denied = checkKeys(req);
        if (denied != null) {
            return denied;
        }
        JsonObject index = index(req.group(1));
        if (index == null) {
            return indexNotFound(req.group(1));
        }
        String attribute = req.group(2);
        if (!facetable(index, attribute)) {
            return Http.Res.json(400, Json.of("message", "Cannot search in `" + attribute
                + "` attribute, you need to add `searchable(" + attribute + ")` to attributesForFaceting.", "status", 400));
        }
        JsonObject p = req.json();
        if (p.has("params")) {
            p = merge(p, paramsOf(p));
        }
        List<JsonObject> matched = match(index, Json.str(p, "query") == null ? "" : Json.str(p, "query"), p);
        JsonObject counts = facetCounts(matched, attribute, Json.str(p, "facetQuery"));
        JsonArray facetHits = new JsonArray();
        for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
            // highlighted repeats the bare value, where Algolia wraps the part matching facetQuery
            // in em tags. Every matching value is returned, with no cap such as Algolia's
            // maxFacetHits, whose default is 10.
            facetHits.add(Json.of("value", e.getKey(), "highlighted", e.getKey(), "count", e.getValue().getAsInt()));
        }
        return Http.Res.ok(Json.of("facetHits", facetHits, "exhaustiveFacetsCount", true, "processingTimeMS", 1));
    }

    private Http.Res settings(Http.Req req) {
        Http.Res denied = checkKeys(req);
        if (denied != null) {
            return denied;
        }
        JsonObject index = index(req.group(1));
        return index == null ? indexNotFound(req.group(1)) : Http.Res.ok(Json.obj(index, "settings"));
    }

    private Http.Res getObject(Http.Req req) {
        Http.Res denied = checkKeys(req);
        if (denied != null) {
            return denied;
        }
        JsonObject index = index(req.group(1));
        if (index == null) {
            return indexNotFound(req.group(1));
        }
        for (JsonObject record : records(index)) {
            if (req.group(2).equals(Json.str(record, "objectID"))) {
                JsonObject out = record.deepCopy();
                out.remove("body");
                return Http.Res.ok(out);
            }
        }
        return Http.Res.json(404, Json.of("message", "ObjectID does not exist", "status", 404));
    }

    // ---- matching ----------------------------------------------------------------------------

    /** Records whose text holds every word of the query (the last as a prefix) and that pass the filters. */
    private List<JsonObject> match(JsonObject index, String query, JsonObject params) {
        List<String> words = words(query);
        List<JsonObject> out = new ArrayList<>();
        final Map<JsonObject, Integer> score = new LinkedHashMap<>();
        for (JsonObject record : records(index)) {
            List<String> titleWords = words(Json.str(record, "title") + " " + Json.str(record, "query")
                + " " + Json.str(record, "term_name"));
            List<String> textWords = words(searchText(record));
            boolean all = true;
            int inTitle = 0;
            // Each query word must occur exactly, with only the last matched as a prefix. There is
            // none of Algolia's default typo tolerance, so one misspelt word drops the record.
            for (int i = 0; i < words.size(); i++) {
                boolean prefix = i == words.size() - 1;
                if (contains(titleWords, words.get(i), prefix)) {
                    inTitle++;
                } else if (!contains(textWords, words.get(i), prefix)) {
                    all = false;
                    break;
                }
            }
            if (all && passesFilters(record, params)) {
                out.add(record);
                score.put(record, inTitle);
            }
        }
        if ("newest".equals(Json.str(index, "order"))) {
            Collections.sort(out, (x, y) -> Long.compare(longOf(y, "field_release_date"), longOf(x, "field_release_date")));
        } else {
            // Ranking is only the count of query words found in the title fields, and ties keep
            // record order. Algolia instead ranks by its tie-breaking criteria and the index's
            // custom ranking.
            Collections.sort(out, (x, y) -> Integer.compare(score.get(y), score.get(x)));
        }
        return out;
    }

    private static String searchText(JsonObject record) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[] {"title", "term_name", "query", "body", "categories", "author"}) {
            JsonElement e = record.get(key);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            if (e.isJsonArray()) {
                for (String s : Json.strings(e.getAsJsonArray())) {
                    sb.append(' ').append(s);
                }
            } else {
                sb.append(' ').append(e.getAsString());
            }
        }
        return sb.toString();
    }

    private static boolean contains(List<String> haystack, String word, boolean prefix) {
        for (String w : haystack) {
            if (prefix ? w.startsWith(word) : w.equals(word)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) {
            return out;
        }
        for (String w : text.toLowerCase(Locale.ROOT).replaceAll("<[^>]*>", " ").split("[^\\p{L}\\p{N}]+")) {
            // A word spelled null is dropped, because a missing field joins in as that text at the
            // title line above. A record holding the real word therefore never matches on it,
            // unlike in Algolia.
            if (!w.isEmpty() && !w.equals("null")) {
                out.add(w);
            }
        }
        return out;
    }

    /**
     * facetFilters: the outer list is ANDed, an inner list is ORed; "attr:value", "-attr:value" and
     * "attr:-value" negate. filters: "attr:value" terms joined by AND / OR (no brackets).
     */
    private static boolean passesFilters(JsonObject record, JsonObject params) {
        JsonElement facetFilters = params.get("facetFilters");
        if (facetFilters != null && facetFilters.isJsonPrimitive()) {
            facetFilters = JsonParser.parseString(facetFilters.getAsString());
        }
        if (facetFilters != null && facetFilters.isJsonArray()) {
            for (JsonElement group : facetFilters.getAsJsonArray()) {
                if (group.isJsonArray()) {
                    boolean any = false;
                    for (String f : Json.strings(group.getAsJsonArray())) {
                        any |= facetMatches(record, f);
                    }
                    if (!any && group.getAsJsonArray().size() > 0) {
                        return false;
                    }
                } else if (!facetMatches(record, group.getAsString())) {
                    return false;
                }
            }
        }
        String filters = Json.str(params, "filters");
        if (filters != null && !filters.trim().isEmpty()) {
            boolean result = false;
            // Brackets are not parsed. Splitting on OR first makes AND bind tighter, whereas
            // Algolia accepts parentheses to group terms.
            for (String orPart : filters.split("\\s+OR\\s+")) {
                boolean and = true;
                for (String term : orPart.split("\\s+AND\\s+")) {
                    and &= facetMatches(record, term.trim().replace("\"", "").replace("'", ""));
                }
                result |= and;
            }
            return result;
        }
        return true;
    }

    private static boolean facetMatches(JsonObject record, String filter) {
        boolean negate = false;
        String f = filter.trim();
        if (f.startsWith("NOT ")) {
            negate = true;
            f = f.substring(4).trim();
        }
        if (f.startsWith("-")) {
            negate = !negate;
            f = f.substring(1);
        }
        int colon = f.indexOf(':');
        // A term with no colon passes unless negated, so a numeric filter such as score > 3
        // removes nothing here, whereas Algolia applies it.
        if (colon < 0) {
            return !negate;
        }
        String attribute = f.substring(0, colon);
        String value = f.substring(colon + 1);
        if (value.startsWith("-")) {
            negate = !negate;
            value = value.substring(1);
        }
        boolean found = false;
        for (String v : attributeValues(record, attribute)) {
            found |= v.equalsIgnoreCase(value);
        }
        return found != negate;
    }

    private static List<String> attributeValues(JsonObject record, String attribute) {
        JsonElement e = record.get(attribute);
        if (e == null || e.isJsonNull()) {
            return Collections.emptyList();
        }
        if (e.isJsonArray()) {
            return Json.strings(e.getAsJsonArray());
        }
        return Collections.singletonList(e.getAsString());
    }

    /** Value counts of a facet over the records, most frequent first, of values with a word starting with facetQuery. */
    private static JsonObject facetCounts(List<JsonObject> records, String attribute, String facetQuery) {
        // Every value is counted and returned, with no limit such as Algolia's maxValuesPerFacet,
        // whose default is 100.
        final Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject record : records) {
            for (String v : attributeValues(record, attribute)) {
                if (facetQuery == null || facetQuery.isEmpty()
                    || contains(words(v), facetQuery.toLowerCase(Locale.ROOT).trim(), true)) {
                    counts.put(v, counts.containsKey(v) ? counts.get(v) + 1 : 1);
                }
            }
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        Collections.sort(keys, (x, y) -> Integer.compare(counts.get(y), counts.get(x)));
        JsonObject out = new JsonObject();
        for (String k : keys) {
            out.addProperty(k, counts.get(k));
        }
        return out;
    }

    /** _highlightResult for the text attributes, the query's words wrapped in <em>. */
    private static JsonObject highlight(JsonObject record, String query) {
        List<String> words = words(query);
        JsonObject out = new JsonObject();
        // Only title, query and term_name get a _highlightResult, whereas Algolia by default
        // highlights every searchable attribute.
        for (String key : new String[] {"title", "query", "term_name"}) {
            String value = Json.str(record, key);
            if (value == null) {
                continue;
            }
            String highlighted = value;
            List<String> matched = new ArrayList<>();
            for (String w : words) {
                java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("(?i)\\b(" + java.util.regex.Pattern.quote(w) + "[\\p{L}\\p{N}]*)").matcher(highlighted);
                if (m.find()) {
                    matched.add(w);
                    highlighted = m.replaceAll("<em>$1</em>");
                }
            }
            String level = matched.isEmpty() ? "none" : matched.size() == words.size() ? "full" : "partial";
            out.add(key, Json.of("value", highlighted, "matchLevel", level, "matchedWords", Json.stringArray(matched)));
        }
        return out;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private JsonObject index(String name) {
        return name == null ? null : Json.obj(Json.obj(store.algolia, "indexes"), name);
    }

    private List<JsonObject> records(JsonObject index) {
        return "suggestions".equals(Json.str(index, "records")) ? suggestions : content;
    }

    private static boolean facetable(JsonObject index, String attribute) {
        for (String f : Json.strings(Json.arr(Json.obj(index, "settings"), "attributesForFaceting"))) {
            if (f.equals(attribute) || f.equals("searchable(" + attribute + ")")) {
                return true;
            }
        }
        return false;
    }

    /** The "params" string of a multiple-queries request, form-decoded; JSON values are parsed. */
    private static JsonObject paramsOf(JsonObject request) {
        JsonObject out = new JsonObject();
        String params = Json.str(request, "params");
        if (params == null) {
            return out;
        }
        for (Map.Entry<String, List<String>> e : Http.parseQuery(params, true).entrySet()) {
            String value = e.getValue().get(0);
            String trimmed = value.trim();
            if (trimmed.startsWith("[") || trimmed.startsWith("{")) {
                try {
                    out.add(e.getKey(), JsonParser.parseString(trimmed));
                    continue;
                } catch (RuntimeException ignored) {
                    // not JSON: keep the text
                }
            }
            out.addProperty(e.getKey(), value);
        }
        return out;
    }

    private static JsonObject merge(JsonObject base, JsonObject extra) {
        JsonObject out = base.deepCopy();
        out.remove("params");
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    private static int intParam(JsonObject p, String key, int fallback) {
        String v = Json.str(p, key);
        if (v == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long longOf(JsonObject o, String key) {
        String v = Json.str(o, key);
        return v == null ? 0 : Long.parseLong(v);
    }

    /** Algolia answers 403 when the application id or API key header is missing. */
    private static Http.Res checkKeys(Http.Req req) {
        String app = req.header("X-Algolia-Application-Id");
        String key = req.header("X-Algolia-API-Key");
        if (app == null) {
            app = req.q("x-algolia-application-id");
        }
        if (key == null) {
            key = req.q("x-algolia-api-key");
        }
        // Any non-empty application id and key pass. Algolia also answers this 403 when the id or
        // key is present but not valid for the application.
        if (app == null || app.isEmpty() || key == null || key.isEmpty()) {
            return Http.Res.json(403, Json.of("message", "Invalid Application-ID or API key", "status", 403));
        }
        return null;
    }

    private static Http.Res indexNotFound(String name) {
        return Http.Res.json(404, Json.of("message", "Index " + name + " does not exist", "status", 404));
    }
}
