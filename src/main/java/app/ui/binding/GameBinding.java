/*
 * Collects the views of a game screen whose root is a LinearLayout, including two nested bindings:
 * GamesBinding for the app bar and ToolbarBinding2 for the toolbar. bind finds each child by id
 * and hands the two included roots to those classes' own bind methods. The binding is built only
 * if all ten lookups succeed; otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.GameWebview;
import com.galledex.ui.custom_view.TodayAdsView;

public final class GameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.container among the root's descendants, so it is a different view from rootView,
   * unlike bindings here whose container is the root itself.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Holds a nested binding rather than a view; its own fields reach the app bar's children.
   */
  @NonNull
  public final GamesBinding gameAppBar;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final TextView gameHeader;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TabLayout tabLayout;

  @SuppressWarnings("unused")
  @NonNull
  public final TodayAdsView todayAdsView;

  @NonNull
  public final ToolbarBinding2 toolbar;

  /**
   * Looked up under R.id.v_loading, an id name that differs from this field name.
   */
  @NonNull
  public final View loadingView;

  /**
   * Looked up under R.id.wv_content, the same id name the article bindings use for their content
   * web view.
   */
  @NonNull
  public final GameWebview webview;

  public GameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull GamesBinding gameAppBar, @NonNull TextView gameDescription,
      @NonNull TextView gameHeader, @NonNull TextView gameTitle, @NonNull TabLayout tabLayout,
      @NonNull TodayAdsView todayAdsView, @NonNull ToolbarBinding2 toolbar,
      @NonNull View loadingView, @NonNull GameWebview webview) {
    this.rootView = rootView;
    this.container = container;
    this.gameAppBar = gameAppBar;
    this.gameDescription = gameDescription;
    this.gameHeader = gameHeader;
    this.gameTitle = gameTitle;
    this.tabLayout = tabLayout;
    this.todayAdsView = todayAdsView;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_app_bar;
      // Fetched as a plain View, because only its root is needed here; the typed children come
      // from GamesBinding.bind.
      View gameAppBar = ViewBindings.findChildViewById(rootView, id);
      if (gameAppBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside GamesBinding.bind propagates from
      // here before game_description is checked.
      GamesBinding binding_gameAppBar = GamesBinding.bind(gameAppBar);

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.game_header;
      TextView gameHeader = ViewBindings.findChildViewById(rootView, id);
      if (gameHeader == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.today_ads_view;
      TodayAdsView todayAdsView = ViewBindings.findChildViewById(rootView, id);
      if (todayAdsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Works the same way as the app bar: a failure inside ToolbarBinding2.bind propagates before
      // v_loading and wv_content are looked up.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.v_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.wv_content;
      GameWebview webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup and nested bind has passed.
      return new GameBinding((LinearLayout) rootView, container, binding_gameAppBar, gameDescription,
          gameHeader, gameTitle, tabLayout, todayAdsView, binding_toolbar, loadingView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
