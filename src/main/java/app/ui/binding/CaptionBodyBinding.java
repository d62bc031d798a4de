/*
 * Holds typed references to a caption TextView and two HtmlTextView bodies inside a
 * ConstraintLayout root. The static bind method looks up each required child by id in a fixed
 * order and stops at the first one that is absent. It either returns a fully populated instance or
 * throws a NullPointerException naming that id, and the constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class CaptionBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView tvBody;

  @NonNull
  public final HtmlTextView tvBodySecond;

  @NonNull
  public final TextView tvCap;

  public CaptionBodyBinding(@NonNull ConstraintLayout rootView, @NonNull HtmlTextView tvBody,
      @NonNull HtmlTextView tvBodySecond, @NonNull TextView tvCap) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvBodySecond = tvBodySecond;
    this.tvCap = tvCap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_body;
      HtmlTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_body_2;
      HtmlTextView tvBodySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySecond == null) {
        break missingId;
      }

      id = R.id.tv_cap;
      TextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. So a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new CaptionBodyBinding((ConstraintLayout) rootView, tvBody, tvBodySecond, tvCap);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message. If
    // both tv_body and tv_cap are absent, only tv_body is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
