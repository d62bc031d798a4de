/*
 * Binds a ConstraintLayout-rooted content layout holding a Barrier, a divider, an indicator view
 * and an ArticleEmbedWebView. bind checks the four children in a fixed order: barrier, divider,
 * indicator, then the web view. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.util.ArticleEmbedWebView;

public final class ArticleContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The constraint Barrier is a helper, but it is found by ID like any other child, so a layout
     * without R.id.barrier also makes bind fail.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View divider;

    @NonNull
    public final View indicator;

    @NonNull
    public final ArticleEmbedWebView wvContent;

    public ArticleContentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull View divider, @NonNull View indicator,
            @NonNull ArticleEmbedWebView wvContent) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider = divider;
        this.indicator = indicator;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.wv_content;
            ArticleEmbedWebView wvContent = ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // The cast of rootView runs last, so a root of the wrong type is caught only after
            // every child lookup has succeeded.
            return new ArticleContentBinding((ConstraintLayout) rootView, barrier, divider,
                indicator, wvContent);
        }
        // getResourceName turns the int ID into its readable "package:id/name" form for the
        // message. For example, with barrier found but divider absent, id is R.id.divider here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
