// Stand-in for BeyondWords' content server, which the BeyondWords player (io.beyondwords.player)
// asks for the content it loads: an article's text-to-speech audio, looked up by its audio id in
// the articles of stubs/data (field_text_to_speech_export).
package stubserver;

import com.google.gson.JsonObject;

final class BeyondWordsApi {
    private final Store store;

    BeyondWordsApi(Store store) {
        this.store = store;
    }

    void register(Http.Router r) {
        r.add("GET", "/beyondwords/content/([^/]+)", this::content);
    }

    /** The audio's id, title and length in seconds (the data holds it in milliseconds). */
    private Http.Res content(Http.Req req) {
        for (JsonObject article : store.articles.values()) {
            JsonObject audio = Json.obj(article, "field_text_to_speech_export");
            if (req.group(1).equals(Json.str(audio, "audio_id"))) {
                return Http.Res.ok(Json.of("content_id", req.group(1), "title", Json.str(audio, "audio_title"),
                    "duration", audio.get("audio_duration").getAsFloat() / 1000));
            }
        }
        return Http.Res.notFound("content " + req.group(1));
    }
}
