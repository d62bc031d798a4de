/*
 * Binds a section whose root is a ConstraintLayout and which pairs a logo image and a title with a
 * RecyclerView list. bind resolves iv_logo, rv_out_brain and tv_title in that order and builds the
 * binding. A missing id ends in an exception naming it, so the section is never built with only
 * some of its views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class OutBrainSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvOutBrain;

  @NonNull
  public final TextView tvTitle;

  public OutBrainSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvOutBrain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvOutBrain = rvOutBrain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutBrainSectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaks out on the first null lookup. id then still holds the failed id, which the code after
    // the block turns into a resource name for the message.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_out_brain;
      RecyclerView rvOutBrain = ViewBindings.findChildViewById(rootView, id);
      if (rvOutBrain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new OutBrainSectionBinding((ConstraintLayout) rootView, ivLogo, rvOutBrain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
