/*
 * Gives typed access to the views of an author card so callers avoid repeated ID lookups. The
 * static bind method looks up each required child of a given root in a fixed order. It builds the
 * holder only when every lookup succeeds, and otherwise throws an error naming the first ID it
 * could not find. All fields are final and set once by the constructor, and getRoot returns the
 * root that bind cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.FollowButtonView;

public final class AuthorCardBinding implements ViewBinding {

    /**
     * The same object that bind received, after the cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final FollowButtonView btnFollow;

    public final MaterialCardView cardView;

    public final ConstraintLayout clContent;

    public final View divider;

    public final ShapeableImageView ivUser;

    public final AppCompatToggleButton tglShowMore;

    public final AppCompatTextView tvBrief;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvTwitter;

    /**
     * Stores each reference as given, with no null checks of its own. Non-null values come only
     * from the checks in bind.
     */
    public AuthorCardBinding(ConstraintLayout rootView, FollowButtonView btnFollow,
            MaterialCardView cardView, ConstraintLayout clContent, View divider,
            ShapeableImageView ivUser, AppCompatToggleButton tglShowMore,
            AppCompatTextView tvBrief, AppCompatTextView tvName, AppCompatTextView tvTwitter) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.cardView = cardView;
        this.clContent = clContent;
        this.divider = divider;
        this.ivUser = ivUser;
        this.tglShowMore = tglShowMore;
        this.tvBrief = tvBrief;
        this.tvName = tvName;
        this.tvTwitter = tvTwitter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a ConstraintLayout that contains every listed ID. The cast at the
     * end throws ClassCastException for any other root type, even when all lookups succeeded.
     */
    public static AuthorCardBinding bind(View rootView) {
        // Holds the ID currently being looked up, so the code after the labeled block knows which
        // lookup failed.
        int id;
        // Any break leaves this block early and falls through to the throw. Only the path where
        // every lookup succeeds returns from inside it.
        missingId: {
            id = R.id.btn_follow;
            FollowButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            // Lookups run in a fixed order. If cardView and tv_name were both absent, the break
            // happens here with id set to cardView, so only cardView is reported.
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.tglShowMore;
            AppCompatToggleButton tglShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tglShowMore == null) {
                break missingId;
            }

            id = R.id.tv_brief;
            AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_twitter;
            AppCompatTextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
            if (tvTwitter == null) {
                break missingId;
            }

            // Reached only after all nine lookups have returned non-null.
            return new AuthorCardBinding((ConstraintLayout) rootView, btnFollow, cardView,
                    clContent, divider, ivUser, tglShowMore, tvBrief, tvName, tvTwitter);
        }
        // Turns the numeric ID into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the absent layout element with a NullPointerException whose message ends in the
        // resolved name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
