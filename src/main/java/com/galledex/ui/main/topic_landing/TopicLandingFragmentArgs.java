/*
 * Holds the topic landing screen's arguments in a raw map keyed by argument name. The map can be
 * filled from a `Bundle`, from a `SavedStateHandle`, or through the nested `Builder`, and
 * `toBundle` and `toSavedStateHandle` write it back out. Four keys are required: topicId,
 * isVideoProgram, isCategory and isMinute. Either reader throws `IllegalArgumentException` when
 * one of them is absent, or when topicId is null. The three optional booleans fall back to fixed
 * defaults wherever they are read or written: needToFetchTrending true, isDeepLinkTopic false and
 * showToolBar true. Getters, `equals`, `hashCode` and `toString` all read through the same map.
 */
package com.galledex.ui.main.topic_landing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class TopicLandingFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are the stored String or autoboxed Boolean. Because the
   * map is raw, each getter casts the value back to its type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; `fromBundle` and `fromSavedStateHandle` fill every key themselves
   * before returning.
   */
  private TopicLandingFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the map it is given, so `Builder` setters called after
   * `build()` do not reach an instance that has already been built.
   */
  private TopicLandingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TopicLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Checks keys in a fixed order, required ones first, and throws on the first required key that
    // is missing. For example, a bundle holding topicId but no isVideoProgram fails at
    // isVideoProgram, and isCategory is never examined.
    TopicLandingFragmentArgs __result = new TopicLandingFragmentArgs();
    // Points the bundle at this class's loader before anything is read, since a `Bundle` uses its
    // class loader when it unparcels stored values.
    bundle.setClassLoader(TopicLandingFragmentArgs.class.getClassLoader());
    // Absence and an explicit null for topicId throw with different messages, which tells a
    // missing key apart from a null value.
    if (bundle.containsKey("topicId")) {
      String topicId;
      topicId = bundle.getString("topicId");
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicId", topicId);
    } else {
      throw new IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isVideoProgram")) {
      boolean isVideoProgram;
      // `Bundle.getBoolean` returns false when the key holds a value of another type, so a
      // mistyped entry reads as false rather than throwing.
      isVideoProgram = bundle.getBoolean("isVideoProgram");
      __result.arguments.put("isVideoProgram", isVideoProgram);
    } else {
      throw new IllegalArgumentException("Required argument \"isVideoProgram\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isCategory")) {
      boolean isCategory;
      isCategory = bundle.getBoolean("isCategory");
      __result.arguments.put("isCategory", isCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"isCategory\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isMinute")) {
      boolean isMinute;
      isMinute = bundle.getBoolean("isMinute");
      __result.arguments.put("isMinute", isMinute);
    } else {
      throw new IllegalArgumentException("Required argument \"isMinute\" is missing and does not have an android:defaultValue");
    }
    // Worked example: a bundle that holds only the four required keys yields needToFetchTrending
    // true, isDeepLinkTopic false and showToolBar true, because each else-branch stores its
    // default.
    if (bundle.containsKey("needToFetchTrending")) {
      boolean needToFetchTrending;
      needToFetchTrending = bundle.getBoolean("needToFetchTrending");
      __result.arguments.put("needToFetchTrending", needToFetchTrending);
    } else {
      __result.arguments.put("needToFetchTrending", true);
    }
    if (bundle.containsKey("isDeepLinkTopic")) {
      boolean isDeepLinkTopic;
      isDeepLinkTopic = bundle.getBoolean("isDeepLinkTopic");
      __result.arguments.put("isDeepLinkTopic", isDeepLinkTopic);
    } else {
      __result.arguments.put("isDeepLinkTopic", false);
    }
    if (bundle.containsKey("showToolBar")) {
      boolean showToolBar;
      showToolBar = bundle.getBoolean("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TopicLandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same required and default rules as `fromBundle`. No class loader step is needed
    // here, because the handle holds objects rather than parcelled data.
    TopicLandingFragmentArgs __result = new TopicLandingFragmentArgs();
    if (savedStateHandle.contains("topicId")) {
      String topicId;
      topicId = savedStateHandle.get("topicId");
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicId", topicId);
    } else {
      throw new IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isVideoProgram")) {
      boolean isVideoProgram;
      // The value is cast to Boolean and unboxed, so a stored value of another type throws
      // `ClassCastException` instead of reading as false the way the `Bundle` path does.
      isVideoProgram = savedStateHandle.get("isVideoProgram");
      __result.arguments.put("isVideoProgram", isVideoProgram);
    } else {
      throw new IllegalArgumentException("Required argument \"isVideoProgram\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isCategory")) {
      boolean isCategory;
      isCategory = savedStateHandle.get("isCategory");
      __result.arguments.put("isCategory", isCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"isCategory\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isMinute")) {
      boolean isMinute;
      isMinute = savedStateHandle.get("isMinute");
      __result.arguments.put("isMinute", isMinute);
    } else {
      throw new IllegalArgumentException("Required argument \"isMinute\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("needToFetchTrending")) {
      boolean needToFetchTrending;
      needToFetchTrending = savedStateHandle.get("needToFetchTrending");
      __result.arguments.put("needToFetchTrending", needToFetchTrending);
    } else {
      __result.arguments.put("needToFetchTrending", true);
    }
    if (savedStateHandle.contains("isDeepLinkTopic")) {
      boolean isDeepLinkTopic;
      isDeepLinkTopic = savedStateHandle.get("isDeepLinkTopic");
      __result.arguments.put("isDeepLinkTopic", isDeepLinkTopic);
    } else {
      __result.arguments.put("isDeepLinkTopic", false);
    }
    if (savedStateHandle.contains("showToolBar")) {
      boolean showToolBar;
      showToolBar = savedStateHandle.get("showToolBar");
      __result.arguments.put("showToolBar", showToolBar);
    } else {
      __result.arguments.put("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCategory() {
    // Unboxes the Boolean stored under the key; readers built by `fromBundle` or
    // `fromSavedStateHandle` always store every key.
    return (boolean) arguments.get("isCategory");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDeepLinkTopic() {
    return (boolean) arguments.get("isDeepLinkTopic");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMinute() {
    return (boolean) arguments.get("isMinute");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsVideoProgram() {
    return (boolean) arguments.get("isVideoProgram");
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedToFetchTrending() {
    return (boolean) arguments.get("needToFetchTrending");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToolBar() {
    return (boolean) arguments.get("showToolBar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTopicId() {
    // Non-null whenever the instance came from either static reader, because both reject a null
    // topicId before storing it.
    return (String) arguments.get("topicId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Required keys are written only when present, while optional keys are always written, using
    // their default when absent. As a result, `fromBundle` on this output never needs its default
    // branches, and `fromBundle(args.toBundle())` equals args for any args produced by
    // `fromBundle`.
    Bundle __result = new Bundle();
    if (arguments.containsKey("topicId")) {
      String topicId = (String) arguments.get("topicId");
      __result.putString("topicId", topicId);
    }
    if (arguments.containsKey("isVideoProgram")) {
      boolean isVideoProgram = (boolean) arguments.get("isVideoProgram");
      __result.putBoolean("isVideoProgram", isVideoProgram);
    }
    if (arguments.containsKey("isCategory")) {
      boolean isCategory = (boolean) arguments.get("isCategory");
      __result.putBoolean("isCategory", isCategory);
    }
    if (arguments.containsKey("isMinute")) {
      boolean isMinute = (boolean) arguments.get("isMinute");
      __result.putBoolean("isMinute", isMinute);
    }
    if (arguments.containsKey("needToFetchTrending")) {
      boolean needToFetchTrending = (boolean) arguments.get("needToFetchTrending");
      __result.putBoolean("needToFetchTrending", needToFetchTrending);
    } else {
      __result.putBoolean("needToFetchTrending", true);
    }
    if (arguments.containsKey("isDeepLinkTopic")) {
      boolean isDeepLinkTopic = (boolean) arguments.get("isDeepLinkTopic");
      __result.putBoolean("isDeepLinkTopic", isDeepLinkTopic);
    } else {
      __result.putBoolean("isDeepLinkTopic", false);
    }
    if (arguments.containsKey("showToolBar")) {
      boolean showToolBar = (boolean) arguments.get("showToolBar");
      __result.putBoolean("showToolBar", showToolBar);
    } else {
      __result.putBoolean("showToolBar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors `toBundle` key for key, so the handle-based reader and the bundle-based reader see
    // the same values and defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("topicId")) {
      String topicId = (String) arguments.get("topicId");
      __result.set("topicId", topicId);
    }
    if (arguments.containsKey("isVideoProgram")) {
      boolean isVideoProgram = (boolean) arguments.get("isVideoProgram");
      __result.set("isVideoProgram", isVideoProgram);
    }
    if (arguments.containsKey("isCategory")) {
      boolean isCategory = (boolean) arguments.get("isCategory");
      __result.set("isCategory", isCategory);
    }
    if (arguments.containsKey("isMinute")) {
      boolean isMinute = (boolean) arguments.get("isMinute");
      __result.set("isMinute", isMinute);
    }
    if (arguments.containsKey("needToFetchTrending")) {
      boolean needToFetchTrending = (boolean) arguments.get("needToFetchTrending");
      __result.set("needToFetchTrending", needToFetchTrending);
    } else {
      __result.set("needToFetchTrending", true);
    }
    if (arguments.containsKey("isDeepLinkTopic")) {
      boolean isDeepLinkTopic = (boolean) arguments.get("isDeepLinkTopic");
      __result.set("isDeepLinkTopic", isDeepLinkTopic);
    } else {
      __result.set("isDeepLinkTopic", false);
    }
    if (arguments.containsKey("showToolBar")) {
      boolean showToolBar = (boolean) arguments.get("showToolBar");
      __result.set("showToolBar", showToolBar);
    } else {
      __result.set("showToolBar", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Works through the seven keys in declaration order, comparing key presence first and then the
    // value, and returns false at the first difference.
    if (this == object) {
      return true;
    }
    // Compares exact classes rather than using `instanceof`, so an instance of a subclass is never
    // equal to a `TopicLandingFragmentArgs`.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TopicLandingFragmentArgs that = (TopicLandingFragmentArgs) object;
    if (arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
      return false;
    }
    // Null-safe String comparison: two null topicIds count as equal, and a single null counts as
    // unequal.
    if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null) {
      return false;
    }
    if (arguments.containsKey("isVideoProgram") != that.arguments.containsKey("isVideoProgram")) {
      return false;
    }
    if (getIsVideoProgram() != that.getIsVideoProgram()) {
      return false;
    }
    if (arguments.containsKey("isCategory") != that.arguments.containsKey("isCategory")) {
      return false;
    }
    if (getIsCategory() != that.getIsCategory()) {
      return false;
    }
    if (arguments.containsKey("isMinute") != that.arguments.containsKey("isMinute")) {
      return false;
    }
    if (getIsMinute() != that.getIsMinute()) {
      return false;
    }
    if (arguments.containsKey("needToFetchTrending") != that.arguments.containsKey("needToFetchTrending")) {
      return false;
    }
    if (getNeedToFetchTrending() != that.getNeedToFetchTrending()) {
      return false;
    }
    if (arguments.containsKey("isDeepLinkTopic") != that.arguments.containsKey("isDeepLinkTopic")) {
      return false;
    }
    if (getIsDeepLinkTopic() != that.getIsDeepLinkTopic()) {
      return false;
    }
    if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
      return false;
    }
    if (getShowToolBar() != that.getShowToolBar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same seven values that `equals` compares, each step multiplying by 31, so equal
    // instances always hash alike. Worked example: with topicId hash h and all six flags false,
    // the result is (31 + h) multiplied by 31 six times, wrapping on int overflow; setting only
    // showToolBar true adds 1 at the last step.
    int result = 1;
    result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
    result = 31 * result + (getIsVideoProgram() ? 1 : 0);
    result = 31 * result + (getIsCategory() ? 1 : 0);
    result = 31 * result + (getIsMinute() ? 1 : 0);
    result = 31 * result + (getNeedToFetchTrending() ? 1 : 0);
    result = 31 * result + (getIsDeepLinkTopic() ? 1 : 0);
    result = 31 * result + (getShowToolBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through its getter, in the same order as `equals`.
    return "TopicLandingFragmentArgs{"
        + "topicId=" + getTopicId()
        + ", isVideoProgram=" + getIsVideoProgram()
        + ", isCategory=" + getIsCategory()
        + ", isMinute=" + getIsMinute()
        + ", needToFetchTrending=" + getNeedToFetchTrending()
        + ", isDeepLinkTopic=" + getIsDeepLinkTopic()
        + ", showToolBar=" + getShowToolBar()
        + "}";
  }

  /**
   * Assembles arguments in its own map and hands a copy to each built instance, so a single
   * `Builder` can produce several instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry from the source, including optional keys, so a built copy keeps the
     * source's values until a setter replaces them.
     */
    public Builder(TopicLandingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores only the four required keys. The optional ones stay absent until their setters run.
     */
    public Builder(@NonNull String topicId, boolean isVideoProgram, boolean isCategory,
                   boolean isMinute) {
      // The `@NonNull` annotation is not enforced at run time, so this explicit check is what
      // rejects a null topicId.
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicId", topicId);
      this.arguments.put("isVideoProgram", isVideoProgram);
      this.arguments.put("isCategory", isCategory);
      this.arguments.put("isMinute", isMinute);
    }

    @NonNull
    public TopicLandingFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this `Builder` affect only
      // instances built afterwards.
      TopicLandingFragmentArgs result = new TopicLandingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsCategory(boolean isCategory) {
      this.arguments.put("isCategory", isCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsDeepLinkTopic(boolean isDeepLinkTopic) {
      this.arguments.put("isDeepLinkTopic", isDeepLinkTopic);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsMinute(boolean isMinute) {
      this.arguments.put("isMinute", isMinute);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsVideoProgram(boolean isVideoProgram) {
      this.arguments.put("isVideoProgram", isVideoProgram);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNeedToFetchTrending(boolean needToFetchTrending) {
      this.arguments.put("needToFetchTrending", needToFetchTrending);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShowToolBar(boolean showToolBar) {
      this.arguments.put("showToolBar", showToolBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTopicId(@NonNull String topicId) {
      // Applies the same run-time null check as the constructor, so a null topicId never enters
      // the map through either route.
      if (topicId == null) {
        throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicId", topicId);
      return this;
    }

    /**
     * Reads from the `Builder`'s own map, so it reflects setters called since construction rather
     * than any instance already built.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsCategory() {
      return (boolean) arguments.get("isCategory");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkTopic() {
      return (boolean) arguments.get("isDeepLinkTopic");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMinute() {
      return (boolean) arguments.get("isMinute");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideoProgram() {
      return (boolean) arguments.get("isVideoProgram");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedToFetchTrending() {
      return (boolean) arguments.get("needToFetchTrending");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolBar() {
      return (boolean) arguments.get("showToolBar");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicId() {
      return (String) arguments.get("topicId");
    }
  }
}
