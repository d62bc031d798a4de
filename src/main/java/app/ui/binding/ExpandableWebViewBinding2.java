/*
 * Binds an expandable web-view layout with a ConstraintLayout root, holding its expand button,
 * view-more button, web-view container, title and web view as typed fields. bind looks each child
 * up by id in declaration order and returns the binding only if all five are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.OverScrolledWebView;

public final class ExpandableWebViewBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnExpand;

    @NonNull
    public final Button btnViewMore;

    @NonNull
    public final FrameLayout flWebView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final OverScrolledWebView webView;

    public ExpandableWebViewBinding2(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnExpand, @NonNull Button btnViewMore,
            @NonNull FrameLayout flWebView, @NonNull TextView tvTitle,
            @NonNull OverScrolledWebView webView) {
        this.rootView = rootView;
        this.btnExpand = btnExpand;
        this.btnViewMore = btnViewMore;
        this.flWebView = flWebView;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableWebViewBinding2 bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // A break from any lookup skips the return and lands on the error code with id set to that
        // lookup's resource; for example, a layout lacking only fl_web_view reports fl_web_view,
        // and tv_title and web_view are never looked up.
        missingId: {
            id = R.id.btn_expand;
            AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }

            id = R.id.btn_view_more;
            Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
            if (btnViewMore == null) {
                break missingId;
            }

            id = R.id.fl_web_view;
            FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
            if (flWebView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            OverScrolledWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so a root that is not a ConstraintLayout
            // fails with ClassCastException only after all five children were found.
            return new ExpandableWebViewBinding2((ConstraintLayout) rootView, btnExpand, btnViewMore,
                    flWebView, tvTitle, webView);
        }
        // Resolving the name goes through the root's Resources, so the message carries the
        // resource name instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
