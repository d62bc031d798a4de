// Stand-in for the Brightcove video catalog that the player SDK asks for a video by its account
// and id: answered from the hero videos of the stories in stubs/data (articles.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class VideoCatalogApi {
    private final Store store;

    VideoCatalogApi(Store store) {
        this.store = store;
    }

    void register(Http.Router r) {
        r.add("GET", "/playback/v1/accounts/([^/]+)/videos/([^/]+)", this::video);
    }

    /** The video's name, length (ms) and sources, mp4 first; a 404 for an account and id no story holds. */
    private Http.Res video(Http.Req req) {
        for (JsonObject story : store.articles.values()) {
            JsonObject hero = Json.obj(story, "hero_video");
            if (req.group(1).equals(Json.str(hero, "brightcove_account")) && req.group(2).equals(Json.str(hero, "brightcove_id"))) {
                JsonArray sources = new JsonArray();
                if (Json.str(hero, "video_url_mp4") != null) {
                    sources.add(Json.of("src", Json.str(hero, "video_url_mp4"), "type", "video/mp4"));
                }
                if (Json.str(hero, "video_url_hls") != null) {
                    sources.add(Json.of("src", Json.str(hero, "video_url_hls"), "type", "application/x-mpegURL"));
                }
                return Http.Res.ok(Json.of("id", req.group(2), "account_id", req.group(1), "name", Json.str(hero, "name"),
                    "duration", Long.parseLong(Json.str(hero, "duration")) * 1000, "sources", sources));
            }
        }
        return Http.Res.notFound("video " + req.group(2) + " of account " + req.group(1));
    }
}
