/*
 * Wraps the view_me_reward layout, a ConstraintLayout holding one AppCompatTextView. The binding
 * can be created by inflating the layout or by binding an existing root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class MeRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMeReward;

  public MeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMeReward) {
    this.rootView = rootView;
    this.tvMeReward = tvMeReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and still uses the parent
    // for layout params. Attaching is done by hand below, so bind gets the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_me_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_me_reward;
      AppCompatTextView tvMeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMeReward == null) {
        break missingId;
      }

      // Reached only once the text view has been found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new MeRewardBinding((ConstraintLayout) rootView, tvMeReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
