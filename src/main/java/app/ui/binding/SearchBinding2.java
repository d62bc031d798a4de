/*
 * Binds a search screen: a text field with search, clear and close icons, a background view behind
 * the input, a divider and a results RecyclerView. bind resolves the required children by id in a
 * fixed order and passes them, along with the root cast twice, to the constructor. A missing child
 * stops the bind with a NullPointerException naming its id. root and contentLayout are the same
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class SearchBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Same object as root, not a child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View vInputBackground;

  public SearchBinding2(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView rvSearch, @NonNull ConstraintLayout contentLayout,
      @NonNull View vInputBackground) {
    this.root = root;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvSearch = rvSearch;
    this.contentLayout = contentLayout;
    this.vInputBackground = vInputBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding2 bind(@NonNull View rootView) {
    // Starts unassigned. Every path to the throw first passes an assignment, which is what lets
    // the compiler accept its use after the block.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // Sits between lookups but does no search. A root of the wrong type fails here with
      // ClassCastException, and only after the six earlier lookups have succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.v_input_background;
      View vInputBackground = ViewBindings.findChildViewById(rootView, id);
      if (vInputBackground == null) {
        break missingId;
      }

      return new SearchBinding2((ConstraintLayout) rootView, divider, etSearch, ivClear, ivClose,
          ivSearch, rvSearch, contentLayout, vInputBackground);
    }
    // For example, if only v_input_background is absent, the six earlier lookups succeed, their
    // results are discarded, and the message names v_input_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
