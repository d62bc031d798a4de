/*
 * Gives typed access to a layout whose children include two toggle buttons, a custom web view
 * inside a container, a gradient view, three guidelines, a space, an HTML text view and two title
 * texts. bind performs twelve required lookups under the root, in the order the fields are
 * declared after root, and aborts on the first miss with a NullPointerException naming that id.
 * Unlike AccountCreatedBinding and SignInBinding2, all guidelines here are required and non-null.
 * The constructor only stores what bind found, so every field refers to a view inside the one
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.LayoutCallbackHtmlTextView;
import com.galledex.ui.custom_view.LayoutCallbackLinearLayout;
import com.galledex.ui.custom_view.TodayWebView;

public final class ExpandableWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToggleButton expandToggle;

  @NonNull
  public final ToggleButton expandToggleWebview;

  @NonNull
  public final TodayWebView webview;

  @NonNull
  public final LayoutCallbackLinearLayout webviewContainer;

  /**
   * Declared as a plain View, so bind checks only that a view with this id exists, not what class
   * it is.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Space space;

  @NonNull
  public final LayoutCallbackHtmlTextView body;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView webviewTitle;

  public ExpandableWebViewBinding(@NonNull ConstraintLayout root,
      @NonNull ToggleButton expandToggle, @NonNull ToggleButton expandToggleWebview,
      @NonNull TodayWebView webview, @NonNull LayoutCallbackLinearLayout webviewContainer,
      @NonNull View gradient, @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Space space,
      @NonNull LayoutCallbackHtmlTextView body, @NonNull TextView title,
      @NonNull TextView webviewTitle) {
    this.root = root;
    this.expandToggle = expandToggle;
    this.expandToggleWebview = expandToggleWebview;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
    this.gradient = gradient;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.space = space;
    this.body = body;
    this.title = title;
    this.webviewTitle = webviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic findChildViewById result is cast to the declared type on assignment. A view
      // with the right id but the wrong class therefore throws ClassCastException here instead of
      // reaching the missing-view message.
      id = R.id.bt_toggle_expand;
      ToggleButton expandToggle = ViewBindings.findChildViewById(rootView, id);
      if (expandToggle == null) {
        break missingId;
      }

      id = R.id.bt_toggle_expand_for_webview;
      ToggleButton expandToggleWebview = ViewBindings.findChildViewById(rootView, id);
      if (expandToggleWebview == null) {
        break missingId;
      }

      id = R.id.context_snippet_webview;
      TodayWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.context_snippet_webview_container;
      LayoutCallbackLinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // These guidelines use the ids guideline_center, guideline_end and guideline_start and are
      // null-checked like every other child, so a layout lacking any of them fails to bind.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_body;
      LayoutCallbackHtmlTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_webview;
      TextView webviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the type getRoot returns; a root of another
      // type throws ClassCastException here.
      return new ExpandableWebViewBinding((ConstraintLayout) rootView, expandToggle,
          expandToggleWebview, webview, webviewContainer, gradient, guidelineCenter, guidelineEnd,
          guidelineStart, space, body, title, webviewTitle);
    }
    // id still holds the last id that was searched for, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
