/*
 * Wraps a LinearLayout root with one required topic text view, found by id in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView topicText;

    public TopicBinding(LinearLayout rootLayout, TextView topicText) {
        this.rootLayout = rootLayout;
        this.topicText = topicText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static TopicBinding bind(View rootView) {
        // The lookup comes first, and the root is cast to LinearLayout only after tv_topic is
        // found. A missing child is therefore reported even when the root has the wrong type.
        TextView topicText = ViewBindings.findChildViewById(rootView, R.id.tv_topic);
        if (topicText != null) {
            LinearLayout root = (LinearLayout) rootView;
            return new TopicBinding(root, topicText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_topic)));
    }
}
