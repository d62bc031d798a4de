/*
 * Wraps a view that is itself a TextView, so rootView and textView hold the same object and no
 * child lookup takes place.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView textView;

  public SimpleTextBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SimpleTextBinding bind(View rootView) {
    // The explicit check names rootView in the exception before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;
    return new SimpleTextBinding((TextView) rootView, textView);
  }
}
