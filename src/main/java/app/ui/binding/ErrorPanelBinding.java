/*
 * Holds the views of a full error panel under a ConstraintLayout root: a refresh button, an error
 * icon, a header, body text and a back-to-home text. bind looks up each ID beneath the root in a
 * fixed order and builds the object only after all are found, so a binding returned by bind has no
 * null fields. It shares the bt_refresh ID with ErrorCardBinding; the two do not clash because
 * each lookup is confined to the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ErrorPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  public final Button btRefresh;

  public final AppCompatImageView iconError;

  public final TextView tvBackToHome;

  public final TextView tvBody;

  public final TextView tvHeader;

  public ErrorPanelBinding(ConstraintLayout rootView, Button btRefresh,
      AppCompatImageView iconError, TextView tvBackToHome, TextView tvBody, TextView tvHeader) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.iconError = iconError;
    this.tvBackToHome = tvBackToHome;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorPanelBinding bind(View rootView) {
    int id;
    // The lookup order decides which ID is reported: with icon_error and tv_body both absent, only
    // icon_error appears in the exception.
    missingId: {
      id = R.id.bt_refresh;
      Button btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.icon_error;
      AppCompatImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.tv_back_to_home;
      TextView tvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ErrorPanelBinding((ConstraintLayout) rootView, btRefresh, iconError, tvBackToHome,
          tvBody, tvHeader);
    }
    // getResourceName gives the full package:type/name form of the ID, which is easier to read
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
