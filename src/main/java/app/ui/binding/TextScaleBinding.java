/*
 * Wraps the layout_text_scale layout, whose root is a RadioGroup that is also exposed as group.
 * inflate loads the layout and hands it to bind, which only checks for null and casts, since there
 * are no children to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sg.mc.android.itoday.R;

/**
 * View binding implementation of {@link ViewBinding} for {@code layout_text_scale.xml}
 */
public final class TextScaleBinding implements ViewBinding {
  @NonNull
  public final RadioGroup root;

  @NonNull
  public final RadioGroup group;

  public TextScaleBinding(@NonNull RadioGroup root, @NonNull RadioGroup group) {
    this.root = root;
    this.group = group;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return root;
  }

  @NonNull
  public static TextScaleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioGroup group = (RadioGroup) rootView;

    return new TextScaleBinding((RadioGroup) rootView, group);
  }

  @NonNull
  public static TextScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the RadioGroup gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout parameters, while
    // attaching is left to the attachToParent flag.
    View root = inflater.inflate(R.layout.layout_text_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TextScaleBinding.bind(root);
  }
}
