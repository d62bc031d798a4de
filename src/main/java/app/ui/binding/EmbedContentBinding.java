/*
 * Gives typed access to a title, a selectable HTML description, an embed web view and a
 * data_holder LinearLayout, all found under a LinearLayout root. bind resolves the four ids in the
 * order data_holder, tv_description, tv_title, wv_content and stops at the first one not found,
 * throwing with that id's resource name. Otherwise it passes all four views plus the root to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableHtmlTextView;
import com.galledex.util.ArticleEmbedWebView;

public final class EmbedContentBinding implements ViewBinding {
  /**
   * Named root rather than rootView. getRoot returns it, and bind sets it to the very view it was
   * given.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout dataHolder;

  @NonNull
  public final SelectableHtmlTextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ArticleEmbedWebView wvContent;

  public EmbedContentBinding(@NonNull LinearLayout root, @NonNull LinearLayout dataHolder,
      @NonNull SelectableHtmlTextView tvDescription, @NonNull TextView tvTitle,
      @NonNull ArticleEmbedWebView wvContent) {
    this.root = root;
    this.dataHolder = dataHolder;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmbedContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.data_holder;
      LinearLayout dataHolder = ViewBindings.findChildViewById(rootView, id);
      if (dataHolder == null) {
        break missingId;
      }

      id = R.id.tv_description;
      SelectableHtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new EmbedContentBinding((LinearLayout) rootView, dataHolder, tvDescription, tvTitle,
          wvContent);
    }
    // Example: if wv_content is the only view absent, the three earlier checks pass and id still
    // holds R.id.wv_content. The message then ends with that id's "id/wv_content" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
