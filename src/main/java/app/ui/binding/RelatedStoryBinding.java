/*
 * Binds a LinearLayout root holding a section-name TextView and a RecyclerView. bind looks up
 * rv_related_story and then tv_section_name, returning both with the root, or throws a
 * NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class RelatedStoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvRelatedStory;

  @NonNull
  public final TextView tvSectionName;

  public RelatedStoryBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvRelatedStory, @NonNull TextView tvSectionName) {
    this.root = root;
    this.rvRelatedStory = rvRelatedStory;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelatedStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing, rv_related_story is
      // the id reported.
      id = R.id.rv_related_story;
      RecyclerView rvRelatedStory = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedStory == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new RelatedStoryBinding((LinearLayout) rootView, rvRelatedStory, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
