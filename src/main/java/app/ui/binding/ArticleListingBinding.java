/*
 * Holds typed references to the views of an article listing row, found by ID beneath a root
 * ConstraintLayout. Callers pass an already inflated view to bind. It looks up eight required
 * children in a fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name. Otherwise it builds the binding through the constructor. Every field is final, so
 * a binding keeps pointing at the views it was built with, and getRoot returns the same root that
 * bind received.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;
import com.galledex.ui.custom_view.TimeInfoView;

public final class ArticleListingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout cl1;

    public final AppCompatImageView icPlay;

    public final ShapeableImageView ivImage;

    public final AppCompatImageView ivOptions;

    public final ConstraintLayout llFl;

    public final RecyclerView rvListing;

    public final TimeInfoView timeInfoView;

    public final HtmlTextView tvTitle;

    public ArticleListingBinding(ConstraintLayout rootView,
            ConstraintLayout cl1, AppCompatImageView icPlay,
            ShapeableImageView ivImage, AppCompatImageView ivOptions,
            ConstraintLayout llFl, RecyclerView rvListing,
            TimeInfoView timeInfoView, HtmlTextView tvTitle) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.icPlay = icPlay;
        this.ivImage = ivImage;
        this.ivOptions = ivOptions;
        this.llFl = llFl;
        this.rvListing = rvListing;
        this.timeInfoView = timeInfoView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ArticleListingBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A break out of this labelled block
        // therefore leaves id naming the first missing view, which the code after the block
        // reports.
        missingId: {
            id = R.id.cl1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.ic_play;
            AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_options;
            AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }

            id = R.id.llFl;
            ConstraintLayout llFl = ViewBindings.findChildViewById(rootView, id);
            if (llFl == null) {
                break missingId;
            }

            id = R.id.rvListing;
            RecyclerView rvListing = ViewBindings.findChildViewById(rootView, id);
            if (rvListing == null) {
                break missingId;
            }

            id = R.id.time_info_view;
            TimeInfoView timeInfoView = ViewBindings.findChildViewById(rootView, id);
            if (timeInfoView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException,
            // not the missing-view error, if the root is not a ConstraintLayout.
            return new ArticleListingBinding((ConstraintLayout) rootView, cl1, icPlay, ivImage,
                    ivOptions, llFl, rvListing, timeInfoView, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, with package, type and
        // entry. A missing tv_title therefore shows up by name in the message, not as a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
