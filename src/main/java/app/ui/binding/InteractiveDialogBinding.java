/*
 * Inflates and binds a full-screen dialog layout whose root is a RelativeLayout, exposing its
 * close button, progress bar, error text and WebView. The one-argument inflate delegates to the
 * three-argument form, which inflates interactive_full_dialog, optionally adds it to a parent and
 * then calls bind. bind can also be used alone on a view inflated elsewhere. Binding fails with an
 * exception naming the first required id it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class InteractiveDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final WebView webView;

  public InteractiveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ProgressBar progressBar,
      @NonNull TextView errorMsg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.errorMsg = errorMsg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to produce params from,
    // and attachToParent is false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Passing parent still lets its LayoutParams be generated. Attaching
    // is then done by hand, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.interactive_full_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.interactive_component_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.interactive_error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.interactive_web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new InteractiveDialogBinding((RelativeLayout) rootView, btnClose, progressBar,
          errorMsg, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
