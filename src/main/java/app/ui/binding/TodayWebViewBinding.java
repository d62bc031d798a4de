/*
 * Binds a layout whose root view is itself a TodayWebView, so no child lookups take place. bind
 * casts the given view and stores it in both fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.galledex.ui.custom_view.TodayWebView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for a layout whose root is a {@link TodayWebView}.
 */
public final class TodayWebViewBinding implements ViewBinding {
  @NonNull
  public final TodayWebView rootView;

  /**
   * The same object as rootView; bind passes the one cast view as both arguments.
   */
  @NonNull
  public final TodayWebView webView;

  public TodayWebViewBinding(@NonNull TodayWebView rootView, @NonNull TodayWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public TodayWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayWebViewBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView when null is passed, instead of failing at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TodayWebView.
    TodayWebView webView = (TodayWebView) rootView;

    return new TodayWebViewBinding((TodayWebView) rootView, webView);
  }
}
