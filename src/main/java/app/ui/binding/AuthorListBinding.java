/*
 * Binds the author list layout: a ConstraintLayout root with two Guideline views and an
 * AuthorAndSponsorView. bind looks the three up by id in turn and throws, naming the first id it
 * cannot find. Otherwise it casts the root and passes everything to the constructor, which only
 * stores the references for callers to use through the public fields and getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.AuthorAndSponsorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthorListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AuthorAndSponsorView viewAuthorList;

  public AuthorListBinding(ConstraintLayout rootView,
      Guideline guidelineEnd, Guideline guidelineStart,
      AuthorAndSponsorView viewAuthorList) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.viewAuthorList = viewAuthorList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AuthorListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Guidelines are looked up like any other child, so a layout that lacks either guideline
      // cannot be bound.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.view_author_list;
      AuthorAndSponsorView viewAuthorList = (AuthorAndSponsorView) ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorList == null) {
        break missingId;
      }

      return new AuthorListBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          viewAuthorList);
    }
    // id still holds the lookup that broke out, so the message names that view. For example, it
    // gives package:id/view_author_list when only the author view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
