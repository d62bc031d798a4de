/*
 * Helpers for the YouTube branch of loadArticleContent. extractYoutubeId decides whether content
 * holds a video, nanoTimeString supplies a per-load value for the ad tag, and buildPlayerHtml
 * turns the video ID and ad URL into a standalone player page. That page loads the IMA SDK and the
 * YouTube iframe API, and once the API is ready it creates a publisher player in the player div.
 */
package app.util4

import java.util.regex.Pattern

/**
 * Returns null for blank input, for text without youtube.com or youtu.be, and when the regex finds
 * nothing.
 */
fun extractYoutubeId(link: String?): String? {
    if (link.isNullOrBlank()) return null
    var videoID : String ?= null
    val isYoutube = link.contains("youtube.com") || link.contains("youtu.be")
    // Each lookbehind matches the text right after v/ or V/, be/, ?v= or &v=, embed/, or shorts/.
    // The possessive run takes the longest following stretch of word characters and hyphens: in
    // watch?v=ab_C-1&t=9 the match is ab_C-1, and in youtu.be/xyz?si=1 it is xyz.
    val pattern = Pattern.compile("((?<=(v|V)/)|(?<=be/)|(?<=(\\?|\\&)v=)|(?<=embed/)|(?<=shorts/))([\\w-]++)")
    val matcher = pattern.matcher(link)
    // Both checks are needed, because the regex alone would match after a v/ in any URL.
    if (isYoutube && matcher.find()) {
        videoID = matcher.group()
    }
    return videoID
}

/**
 * System.nanoTime has an arbitrary origin, so the string differs between calls but is not a clock
 * time.
 */
fun nanoTimeString(): String {
    val nanoTime = System.nanoTime()
    return nanoTime.toString()
}

/**
 * adsUrl and videoId are inserted as-is between double quotes in the script, so they must not
 * contain a double quote or backslash. When playback reaches PLAYING, the page calls
 * Android.onVideoPlay, which requires javaInterfaceForPauseVideo to have been registered first.
 */
fun buildPlayerHtml(videoId: String, adsUrl: String): String {
    return """
        <!doctype html>
        <html>

            <head>
               <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <style>
                    html,
                    body {
                        width: 100%;
                        height: 100%;
                        margin: 0;
                        padding: 0;
                        background-color: #121212;
                        display: flex;
                        justify-content: center;
                        align-items: center;
                    }
                
                    #video-player {
                        position: relative;
                        width: 100%;
                        max-width: 100%;
                        padding-bottom: 60%; /* This makes the video 60% as tall as the container */
                    }
                
                    #player {
                        position: absolute;
                        top: 0;
                        left: 0;
                        width: 100%;
                        height: 100%;
                    }
                </style>

                <script defer src="https://imasdk.googleapis.com/js/sdkloader/ima3.js"></script>
                <script defer src="https://www.youtube.com/iframe_api?ima=1"></script>
            </head>

            <body>
                <!-- 1. The <iframe> (and video player) will replace this <div> tag. -->
                <div id="video-player">
                    <div id="player"></div>
                </div>

                <script>
                    function makeAdsRequest(adsRequest, adsRenderingSettings) {
                        adsRequest.adTagUrl = "$adsUrl";
                        adsRenderingSettings.useStyledNonLinearAds = true;
                        adsRenderingSettings.enablePreloading = true;
                        adsRenderingSettings.uiElements = [
                            window.google.ima.UiElements.AD_ATTRIBUTION,
                            window.google.ima.UiElements.COUNTDOWN];
                    }

                    function onPlayerReady(plyr, ima) {
                        plyr.addEventListener('onStateChange', function(event) {
                            if (event.data === YT.PlayerState.PLAYING) {
                                // Call Android method to pause videos in all WebViews
                                Android.onVideoPlay();
                            }
                        });
                    }


                    function onYouTubeIframeAPIReady() {
                        YT.createPlayerForPublishers(
                            'player',
                            makeAdsRequest,
                            {
                                youtubeOptions: {
                                    height: '100%',
                                    width: '100%',
                                    videoId: "$videoId",
                                    playerVars: {
                                        "autoplay": 0,
                                        "mute": 0,
                                        "controls": 1,
                                        "enablejsapi": 1,
                                        "fs": 1,
                                        "origin": "https://www.news-portal.example",
                                        "rel": 0,
                                        "showinfo": 0,
                                        "iv_load_policy": 3,
                                        "modestbranding": 1,
                                        "cc_load_policy": 0
                                    }
                                }
                            },
                            onPlayerReady
                        );
                        
                    }
                </script>
            </body>

        </html>
    """.trimIndent()
}
