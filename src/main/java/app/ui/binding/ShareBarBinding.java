/*
 * Wraps a bar with see-less, see-more and share text views under a ConstraintLayout root, all
 * three required. bind checks them in that order and names the first missing id in its exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareBarBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView seeLessText;
    public final TextView seeMoreText;
    public final TextView shareText;

    public ShareBarBinding(ConstraintLayout rootLayout, TextView seeLessText, TextView seeMoreText, TextView shareText) {
        this.rootLayout = rootLayout;
        this.seeLessText = seeLessText;
        this.seeMoreText = seeMoreText;
        this.shareText = shareText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ShareBarBinding bind(View rootView) {
        // If tv_see_less and tv_see_more exist but tv_share does not, viewId ends at R.id.tv_share
        // and the message carries its resource name.
        int viewId = R.id.tv_see_less;
        TextView seeLessText = ViewBindings.findChildViewById(rootView, viewId);
        if (seeLessText != null) {
            viewId = R.id.tv_see_more;
            TextView seeMoreText = ViewBindings.findChildViewById(rootView, viewId);
            if (seeMoreText != null) {
                viewId = R.id.tv_share;
                TextView shareText = ViewBindings.findChildViewById(rootView, viewId);
                if (shareText != null) {
                    // The root is cast only after all three lookups succeed, so a wrong root type
                    // surfaces only when every child was found.
                    return new ShareBarBinding((ConstraintLayout) rootView, seeLessText, seeMoreText, shareText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
