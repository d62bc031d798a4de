package shimmer;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * A util class used to replace a view with another view.
 */
public class ViewReplacer {

  private static final String TAG = "d7.g";

  private final ViewGroup.LayoutParams layoutParams;
  private final View sourceView;

  private ViewGroup parent;
  private View replacementView;
  private View displayedView;
  private int replacedIndex = -1;
  /**
   * Stays 0 if the source view is not found among its parent's children.
   */
  private int sourceIndex = 0;
  private int sourceId;

  /**
   * Constructor
   *
   * @param sourceView the source view
   */
  public ViewReplacer(View sourceView) {
    this.sourceView = sourceView;
    // Layout params are captured once here and reused for every view placed in the source's slot.
    layoutParams = sourceView.getLayoutParams();
    displayedView = sourceView;
    sourceId = sourceView.getId();
  }

  /**
   * Return the replacement view
   */
  public View getReplacementView() {
    return replacementView;
  }

  /**
   * Resolve the parent of the source view and index
   *
   * @return parent successfully resolved
   */
  private boolean resolveParent() {
    // Parent and index are resolved once and cached, so later moves of the source view are not
    // picked up.
    if (parent == null) {
      parent = (ViewGroup) sourceView.getParent();

      if (parent == null) {
        Log.e(TAG, "the source view have not attach to any view");
        return false;
      }

      int childCount = parent.getChildCount();
      for (int index = 0; index < childCount; index++) {
        if (sourceView == parent.getChildAt(index)) {
          sourceIndex = index;
          break;
        }
      }
    }

    return true;
  }

  /**
   * Replace the current view with replacement view. If the same view will return at once
   *
   * @param view the replacement view
   */
  public void replaceView(View view) {
    // The view is already shown, so removing and re-adding it is skipped.
    if (displayedView == view) {
      return;
    }
    // A view can have only one parent, and addView throws otherwise, so it is detached first.
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    if (resolveParent()) {
      replacementView = view;
      parent.removeView(displayedView);
      // The replacement takes the source's id, so lookups by that id find whichever view is
      // currently shown.
      replacementView.setId(sourceId);
      parent.addView(replacementView, sourceIndex, layoutParams);
      displayedView = replacementView;
    }
  }

  /**
   * Restore the source view with the the original view layout parameter and position
   */
  public void restoreSourceView() {
    // Does nothing if replaceView never resolved a parent.
    if (parent != null) {
      parent.removeView(displayedView);
      parent.addView(sourceView, sourceIndex, layoutParams);
      displayedView = sourceView;
      replacementView = null;
      replacedIndex = -1;
    }
  }
}
