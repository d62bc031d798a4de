/*
 * Binds a header layout whose root is a LinearLayout holding one TextView with id tv_header; bind
 * returns the binding or throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class HeaderBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvHeader;

  public HeaderBinding2(@NonNull LinearLayout root, @NonNull TextView tvHeader) {
    this.root = root;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast, not checked: a root of another type fails here with ClassCastException,
      // after the child has already been found.
      return new HeaderBinding2((LinearLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
