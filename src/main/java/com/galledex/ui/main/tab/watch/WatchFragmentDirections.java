/*
 * Gives each move away from the watch landing a typed action. Every method here only forwards its
 * arguments unchanged to the same-named MainNavDirections factory, so the watch screen shares
 * those destinations and their argument rules with the rest of the main graph.
 */
package com.galledex.ui.main.tab.watch;

import app.di.MainNavDirections;

/** Navigation from the watch landing; every target is one of the shared MainNavDirections. */
public class WatchFragmentDirections {
  private WatchFragmentDirections() {
  }

  public static MainNavDirections.ArticleDetailsAction openArticleDetails(String id) {
    return MainNavDirections.articleDetails(id);
  }

  public static MainNavDirections.MinuteDetailAction openMinuteDetail(String id) {
    return MainNavDirections.minuteDetail(id);
  }

  public static MainNavDirections.VideoDetailsAction openVideoDetails(String videoId) {
    return MainNavDirections.videoDetails(videoId);
  }

  /**
   * The three flags are passed on in this exact order, so swapping two of them at a call site
   * still compiles but opens the wrong kind of landing.
   */
  public static MainNavDirections.TopicLandingAction openTopicLanding(String topicId,
      boolean isVideoProgram, boolean isCategory, boolean isMinute) {
    return MainNavDirections.topicLanding(topicId, isVideoProgram, isCategory, isMinute);
  }

  public static MainNavDirections.WatchProgramLandingAction openWatchProgramLanding(String landingId) {
    return MainNavDirections.watchProgramLanding(landingId);
  }

  /**
   * Both strings go on as given, landing id first and program file second.
   */
  public static MainNavDirections.ScheduleProgramAction openScheduleProgram(String landingId,
      String programFile) {
    return MainNavDirections.scheduleProgram(landingId, programFile);
  }

  public static MainNavDirections.VodListingAction openVodListing() {
    return MainNavDirections.vodListing();
  }

  public static MainNavDirections.VodAllVideoAction openVodAllVideo() {
    return MainNavDirections.vodAllVideo();
  }
}
