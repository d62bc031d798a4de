/*
 * Binds a network error dialog layout with close and refresh controls, a back-to-home text, and
 * header and body text. Besides bind, two inflate methods create the view tree from
 * R.layout.dialog_network_error and pass its root to bind, so callers get a ready binding in one
 * call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class NetworkErrorDialogBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final AppCompatImageView btClose;

  public final Button btRefresh;

  public final TextView tvBackToHome;

  public final TextView tvBody;

  public final TextView tvHeader;

  public NetworkErrorDialogBinding(ConstraintLayout rootView, AppCompatImageView btClose,
      Button btRefresh, TextView tvBackToHome, TextView tvBody, TextView tvHeader) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRefresh = btRefresh;
    this.tvBackToHome = tvBackToHome;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NetworkErrorDialogBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(view, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_refresh;
      Button btRefresh = ViewBindings.findChildViewById(view, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.tv_back_to_home;
      TextView tvBackToHome = ViewBindings.findChildViewById(view, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(view, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(view, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new NetworkErrorDialogBinding((ConstraintLayout) view, btClose, btRefresh,
          tvBackToHome, tvBody, tvHeader);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static NetworkErrorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NetworkErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of the
    // parent, which is what bind needs; parent still supplies layout params when given. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
