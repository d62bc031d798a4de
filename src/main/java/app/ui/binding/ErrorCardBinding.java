/*
 * Gives typed access to an error card layout: a back image, a refresh button, a material card and
 * the message text, all under a ConstraintLayout root. bind searches the four IDs in order and
 * either returns a fully filled binding or throws a NullPointerException naming the first missing
 * one. SwipeUpReminderBinding calls this bind on its error_card child, so a missing view here also
 * stops the binding of that outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sg.mc.android.itoday.R;

public final class ErrorCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final Button btRefresh;

  public final MaterialCardView cardView;

  public final TextView tvErrorMessage;

  public ErrorCardBinding(ConstraintLayout rootView, ImageView backBtn, Button btRefresh,
      MaterialCardView cardView, TextView tvErrorMessage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btRefresh = btRefresh;
    this.cardView = cardView;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorCardBinding bind(View rootView) {
    int id;
    // If back_btn and bt_refresh exist but cardView does not, the block exits with id equal to
    // R.id.cardView and tv_error_message is never searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bt_refresh;
      Button btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new ErrorCardBinding((ConstraintLayout) rootView, backBtn, btRefresh, cardView,
          tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
