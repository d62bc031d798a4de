/*
 * Combines two nested bindings under a ConstraintLayout root. bind finds the tv_paragraph and
 * webView children, passes each to its own binding's bind, and keeps the resulting binding objects
 * rather than the raw views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParagraphWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableHtmlTextViewBinding paragraph;

  @NonNull
  public final TodayWebViewBinding webView;

  public ParagraphWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableHtmlTextViewBinding paragraph, @NonNull TodayWebViewBinding webView) {
    this.rootView = rootView;
    this.paragraph = paragraph;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParagraphWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_paragraph;
      // Looked up as plain View because only the nested binding uses its real type. A null here
      // breaks to the missing-id exception, while any exception thrown by
      // SelectableHtmlTextViewBinding.bind passes straight out of this method.
      View paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }
      SelectableHtmlTextViewBinding binding_paragraph = SelectableHtmlTextViewBinding.bind(paragraph);

      id = R.id.webView;
      View webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // The paragraph binding already exists at this point, so a missing webView discards it and
      // throws.
      TodayWebViewBinding binding_webView = TodayWebViewBinding.bind(webView);

      return new ParagraphWebBinding((ConstraintLayout) rootView, binding_paragraph,
          binding_webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
