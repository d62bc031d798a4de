/*
 * Binds the bookmark and share text views of a layout whose root is a ConstraintLayout: bind finds
 * them by id and the binding exposes them as final fields next to the root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class BookmarkShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvShare;

  public BookmarkShareBinding(@NonNull ConstraintLayout root, @NonNull TextView tvBookmark,
      @NonNull TextView tvShare) {
    this.root = root;
    this.tvBookmark = tvBookmark;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BookmarkShareBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by a break as soon as a lookup returns null. If both views are missing,
    // tv_bookmark is checked first and is the one reported.
    missingId: {
      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new BookmarkShareBinding((ConstraintLayout) rootView, tvBookmark, tvShare);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
