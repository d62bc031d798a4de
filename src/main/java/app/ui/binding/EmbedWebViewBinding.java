/*
 * Wraps a layout holding a single ArticleEmbedWebView under a ConstraintLayout root; bind finds
 * the web view by id and throws with the id's resource name if it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.util.ArticleEmbedWebView;

public final class EmbedWebViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArticleEmbedWebView wvContent;

  public EmbedWebViewBinding(ConstraintLayout rootView,
      ArticleEmbedWebView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmbedWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.wv_content;
      // The search covers the root's descendants, so the web view must sit below rootView, not be
      // the root itself.
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new EmbedWebViewBinding((ConstraintLayout) rootView, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
