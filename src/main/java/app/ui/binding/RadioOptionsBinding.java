/*
 * Binds a RadioGroup root that contains the most-recent and oldest-to-newest radio buttons. bind
 * checks the buttons in that order and reports the first missing one by resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton optionMostRecent;

  @NonNull
  public final RadioButton optionOldestToNewest;

  /**
   * Same object as rootView: bind fills it by casting the root, so there is no separate group id
   * to look up.
   */
  @NonNull
  public final RadioGroup optionsGroup;

  public RadioOptionsBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton optionMostRecent, @NonNull RadioButton optionOldestToNewest,
      @NonNull RadioGroup optionsGroup) {
    this.rootView = rootView;
    this.optionMostRecent = optionMostRecent;
    this.optionOldestToNewest = optionOldestToNewest;
    this.optionsGroup = optionsGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_most_recent;
      // The buttons must sit below the root group, because the lookup never considers the root
      // view itself.
      RadioButton optionMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (optionMostRecent == null) {
        break missingId;
      }

      id = R.id.option_oldest_to_newest;
      RadioButton optionOldestToNewest = ViewBindings.findChildViewById(rootView, id);
      if (optionOldestToNewest == null) {
        break missingId;
      }

      // Cast rather than looked up because the group is the root. A root of another type throws
      // ClassCastException here, after both buttons were found.
      RadioGroup optionsGroup = (RadioGroup) rootView;

      return new RadioOptionsBinding((RadioGroup) rootView, optionMostRecent, optionOldestToNewest,
          optionsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
