/*
 * Wraps a layout whose only view is a FrameLayout; bind rejects null, casts the root, and stores
 * the same object as both rootView and content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RootFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout content;

  public RootFrameBinding(FrameLayout rootView, FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RootFrameBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    return new RootFrameBinding((FrameLayout) rootView, content);
  }
}
