/*
 * Holds the views of a swipe-up reminder screen under a ConstraintLayout root: a Lottie animation,
 * two cards, a RecyclerView, a loading layout, a skeleton container and an included error card.
 * bind checks seven IDs in order and hands the error_card child to ErrorCardBinding.bind, which
 * repeats the same find-or-throw pattern on its own four children. The first missing view at
 * either level stops binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sg.mc.android.itoday.R;

public final class SwipeUpReminderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final MaterialCardView cardView;

  public final CardView cvSwipeUpReminder;

  /**
   * An ErrorCardBinding built from the error_card child; its back button, refresh button, card and
   * message are reached through it.
   */
  public final ErrorCardBinding errorCard;

  public final ConstraintLayout initLoader;

  public final RecyclerView recyclerView;

  public final View skeletonViewContainer;

  public SwipeUpReminderBinding(ConstraintLayout rootView, LottieAnimationView animationView,
      MaterialCardView cardView, CardView cvSwipeUpReminder, ErrorCardBinding errorCard,
      ConstraintLayout initLoader, RecyclerView recyclerView, View skeletonViewContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.cvSwipeUpReminder = cvSwipeUpReminder;
    this.errorCard = errorCard;
    this.initLoader = initLoader;
    this.recyclerView = recyclerView;
    this.skeletonViewContainer = skeletonViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SwipeUpReminderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvSwipeUpReminder;
      CardView cvSwipeUpReminder = ViewBindings.findChildViewById(rootView, id);
      if (cvSwipeUpReminder == null) {
        break missingId;
      }

      id = R.id.error_card;
      View errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }
      // Runs before init_loader, recyclerView and skeleton_view_container are searched. A missing
      // tv_error_message inside the error card therefore throws before those outer IDs are
      // checked, and the message names tv_error_message.
      ErrorCardBinding binding_errorCard = ErrorCardBinding.bind(errorCard);

      id = R.id.init_loader;
      ConstraintLayout initLoader = ViewBindings.findChildViewById(rootView, id);
      if (initLoader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skeleton_view_container;
      // Typed as a plain View, so a view of any type carrying skeleton_view_container is accepted.
      View skeletonViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonViewContainer == null) {
        break missingId;
      }

      return new SwipeUpReminderBinding((ConstraintLayout) rootView, animationView, cardView,
          cvSwipeUpReminder, binding_errorCard, initLoader, recyclerView, skeletonViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
