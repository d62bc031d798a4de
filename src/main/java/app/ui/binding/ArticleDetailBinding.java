/*
 * Wraps an inflated article detail layout, keeping its share and time labels, its selectable title
 * and its web content view as final fields. The static bind looks up each of the four children by
 * id in a fixed order and fails fast on the first one it cannot find. The constructor only stores
 * what bind found, and getRoot hands back the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableTextView;

public final class ArticleDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SelectableTextView tvTitle;

  @NonNull
  public final WebView wvContent;

  public ArticleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull SelectableTextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // reassigned before every lookup, so after a break it still holds the id that came back null.
    missingId: {
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SelectableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new ArticleDetailBinding((ConstraintLayout) rootView, tvShare, tvTime, tvTitle,
          wvContent);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view. If only tv_time is absent, the text ends with id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
