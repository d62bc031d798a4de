/*
 * Swaps a view for an inflated skeleton while content loads, then swaps it back on hide. Builder
 * collects the layout, color, sweep time, angle and shimmer flag, and its show() creates a
 * ShimmerView and shows it at once. show() inflates the skeleton against the view's current parent
 * and hands it to a ViewReplacer made from that same view. hide() stops any shimmer before that
 * replacer restores the original. The view needs a ViewGroup parent when show() runs; otherwise
 * nothing is shown.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.sg.mc.android.itoday.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shows a skeleton layout in place of a view (same parent, index and layout params) until hide()
 * puts the view back. With shimmer on, the skeleton sits in a ShimmerLayout whose animation runs
 * while it is attached.
 */
public class ShimmerView implements SkeletonScreen {

  private final ViewReplacer viewReplacer;
  private final View actualView;
  private final int skeletonLayout;
  private final int shimmerColor;
  private final boolean shimmer;
  private final int shimmerDuration;
  private final int shimmerAngle;

  private ShimmerView(Builder builder) {
    actualView = builder.view;
    skeletonLayout = builder.skeletonLayout;
    shimmer = builder.shimmer;
    shimmerDuration = builder.shimmerDuration;
    shimmerAngle = builder.shimmerAngle;
    shimmerColor = builder.shimmerColor;
    // There is one replacer per ShimmerView, built from the builder's view, so show() and hide()
    // work on the same replacer state.
    viewReplacer = new ViewReplacer(builder.view);
  }

  private ShimmerLayout generateShimmerContainerLayout(ViewGroup parentView) {
    // Passing the parent with attach set to false gives the container the parent's layout params
    // without adding it to the parent yet.
    final ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(actualView.getContext())
        .inflate(R.layout.layout_shimmer, parentView, false);
    shimmerLayout.setShimmerColor(shimmerColor);
    shimmerLayout.setShimmerAngle(shimmerAngle);
    shimmerLayout.setShimmerAnimationDuration(shimmerDuration);
    // When the skeleton's root declares layout params, the container takes them over so it sits in
    // the parent the way the skeleton would. Otherwise it keeps the params from its own inflation.
    View innerView = LayoutInflater.from(actualView.getContext()).inflate(skeletonLayout, shimmerLayout, false);
    ViewGroup.LayoutParams layoutParams = innerView.getLayoutParams();
    if (layoutParams != null) {
      shimmerLayout.setLayoutParams(layoutParams);
    }
    shimmerLayout.addView(innerView);
    // The animation restarts each time the container is attached to a window and stops on detach,
    // so an off-window skeleton does not keep animating.
    shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        shimmerLayout.startShimmerAnimation();
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        shimmerLayout.stopShimmerAnimation();
      }
    });
    shimmerLayout.startShimmerAnimation();
    return shimmerLayout;
  }

  /** Null when the view has no parent to show the skeleton in. */
  private View generateSkeletonLoadingView() {
    ViewParent viewParent = actualView.getParent();
    // A detached view, or one whose parent is not a ViewGroup, yields null. show() then does
    // nothing.
    if (!(viewParent instanceof ViewGroup)) {
      return null;
    }
    ViewGroup parentView = (ViewGroup) viewParent;
    if (shimmer) {
      return generateShimmerContainerLayout(parentView);
    }
    // Without shimmer, the bare skeleton is inflated against the parent, unattached, for the
    // replacer to place.
    return LayoutInflater.from(actualView.getContext()).inflate(skeletonLayout, parentView, false);
  }

  @Override
  public void show() {
    // A new skeleton is inflated on every call.
    View skeletonLoadingView = generateSkeletonLoadingView();
    if (skeletonLoadingView != null) {
      viewReplacer.replaceView(skeletonLoadingView);
    }
  }

  @Override
  public void hide() {
    // Only a shimmer container has an animation to stop. A plain skeleton goes straight to
    // restore.
    if (viewReplacer.getReplacementView() instanceof ShimmerLayout) {
      ((ShimmerLayout) viewReplacer.getReplacementView()).stopShimmerAnimation();
    }
    viewReplacer.restoreSourceView();
  }

  public static class Builder {
    private final View view;
    private int skeletonLayout;
    /**
     * The defaults are shimmer on, a 1000 ms sweep and a 20-degree angle. skeletonLayout starts at
     * 0, which names no layout resource, so load() must be called before show().
     */
    private boolean shimmer = true;
    private int shimmerColor;
    private int shimmerDuration = 1000;
    private int shimmerAngle = 20;

    public Builder(View view) {
      this.view = view;
      // The default color is resolved from R.color.shimmer_color with the view's context when the
      // builder is created.
      shimmerColor = ContextCompat.getColor(view.getContext(), R.color.shimmer_color);
    }

    /** The skeleton layout shown in place of the view. */
    public Builder load(@LayoutRes int skeletonLayout) {
      this.skeletonLayout = skeletonLayout;
      return this;
    }

    /** A color resource id. */
    public Builder color(@ColorRes int shimmerColor) {
      // The resource is resolved to a color int right away, so the field holds a color, not a
      // resource id.
      this.shimmerColor = ContextCompat.getColor(view.getContext(), shimmerColor);
      return this;
    }

    public Builder shimmer(boolean shimmer) {
      this.shimmer = shimmer;
      return this;
    }

    /** Milliseconds of one shimmer sweep. */
    public Builder duration(int shimmerDuration) {
      this.shimmerDuration = shimmerDuration;
      return this;
    }

    public Builder angle(int shimmerAngle) {
      this.shimmerAngle = shimmerAngle;
      return this;
    }

    /** Builds the skeleton and shows it at once. */
    public ShimmerView show() {
      // The builder has no separate build step. Leaving it shows the skeleton immediately, so the
      // view must already have its parent at this point.
      ShimmerView skeletonScreen = new ShimmerView(this);
      skeletonScreen.show();
      return skeletonScreen;
    }
  }
}
