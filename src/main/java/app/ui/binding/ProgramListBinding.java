/*
 * Binds a program list section under a ConstraintLayout root: a label, a season info text, a
 * divider and the RecyclerView holding the list. bind looks up the four IDs in order and builds
 * the object only when all are found. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class ProgramListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  public final View divider;

  public final RecyclerView rvProgramList;

  public final TextView tvLabel;

  public final TextView tvSeasonInfo;

  public ProgramListBinding(ConstraintLayout rootView, View divider, RecyclerView rvProgramList,
      TextView tvLabel, TextView tvSeasonInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvProgramList = rvProgramList;
    this.tvLabel = tvLabel;
    this.tvSeasonInfo = tvSeasonInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgramListBinding bind(View rootView) {
    int id;
    // With divider and rv_program_list present but tv_label missing, id is left at R.id.tv_label
    // and tv_seasonInfo is not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_program_list;
      RecyclerView rvProgramList = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramList == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_seasonInfo;
      TextView tvSeasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonInfo == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout passes
      // every search and then fails with a ClassCastException.
      return new ProgramListBinding((ConstraintLayout) rootView, divider, rvProgramList, tvLabel,
          tvSeasonInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
