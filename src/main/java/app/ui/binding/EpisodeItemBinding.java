/*
 * Binds a ConstraintLayout-rooted episode row: a divider and five text views for description,
 * episode, time, a second time view named tvTimeFake, and title. bind checks the six children in
 * field order and returns a binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first ID not found. The constructor only stores the views and
 * does no checks of its own, so the non-null guarantee holds for instances built by bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class EpisodeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEpisode;

    @NonNull
    public final TextView tvTime;

    /**
     * Found and checked under its own ID, R.id.tv_time_fake, separately from tvTime; both views
     * are required.
     */
    @NonNull
    public final TextView tvTimeFake;

    @NonNull
    public final TextView tvTitle;

    public EpisodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull TextView tvDescription, @NonNull TextView tvEpisode, @NonNull TextView tvTime,
            @NonNull TextView tvTimeFake, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvDescription = tvDescription;
        this.tvEpisode = tvEpisode;
        this.tvTime = tvTime;
        this.tvTimeFake = tvTimeFake;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeItemBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which ID is reported when several are absent. Only the
        // first one found absent is named, and later lookups are not tried.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_episode;
            TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
            if (tvEpisode == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_fake;
            TextView tvTimeFake = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFake == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six children are found.
            return new EpisodeItemBinding((ConstraintLayout) rootView, divider, tvDescription,
                tvEpisode, tvTime, tvTimeFake, tvTitle);
        }
        // For example, with tv_time and tv_title both absent, the walk stops at tv_time. id is
        // R.id.tv_time, and tv_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
