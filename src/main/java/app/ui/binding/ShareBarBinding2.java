/*
 * Binds a share bar with a ConstraintLayout root and two required text views, bookmark and share.
 * bind looks up tv_bookmark, then tv_share, and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ShareBarBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView bookmark;

  public final TextView share;

  public ShareBarBinding2(ConstraintLayout rootView, TextView bookmark, TextView share) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.share = share;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShareBarBinding2 bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_bookmark;
      TextView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast only after both texts are found. A root of the wrong type therefore
      // surfaces as ClassCastException, not as the missing-view message.
      return new ShareBarBinding2((ConstraintLayout) rootView, bookmark, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
