/*
 * Binds a media section: a ConstraintLayout root with a RecyclerView, a title, a divider and one
 * nested item layout whose views are bound by VideoItemBinding5. The top-level ids are checked
 * first, then the nested item's own four ids inside VideoItemBinding5.bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class MediaSectionBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final RecyclerView rvMedia;

  public final TextView tvTitle;

  public final View vDivider;

  public final VideoItemBinding5 vItemLayout;

  public MediaSectionBinding(ConstraintLayout rootView, RecyclerView rvMedia, TextView tvTitle,
      View vDivider, VideoItemBinding5 vItemLayout) {
    this.rootView = rootView;
    this.rvMedia = rvMedia;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vItemLayout = vItemLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MediaSectionBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(view, id);
      if (rvMedia == null) {
        break missingId;
      }

      // The nested item also holds a view with id tv_title, which VideoItemBinding5.bind requires.
      // This search takes the first match among the root's children in order, so child order
      // decides which view this field gets.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(view, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_item_layout;
      View itemLayoutView = ViewBindings.findChildViewById(view, id);
      if (itemLayoutView == null) {
        break missingId;
      }
      // Throws its own NullPointerException naming a missing child of the item layout, such as
      // iv_options, instead of falling into the handler below.
      VideoItemBinding5 vItemLayout = VideoItemBinding5.bind(itemLayoutView);

      return new MediaSectionBinding((ConstraintLayout) view, rvMedia, tvTitle, vDivider,
          vItemLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
