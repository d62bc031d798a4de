/*
 * Binds a ConstraintLayout-rooted program row: a divider, a time, a full-program text, and a title
 * and description held as HtmlTextView. bind finds the five children in field order and returns a
 * binding only if all are present. Otherwise it throws a NullPointerException whose message names
 * the first absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.HtmlTextView;

public final class ProgramItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Declared as HtmlTextView, so the view under R.id.tv_description must be of that class.
     * Another kind of TextView there gives ClassCastException at the assignment in bind.
     */
    @NonNull
    public final HtmlTextView tvDescription;

    @NonNull
    public final TextView tvFullProgram;

    @NonNull
    public final TextView tvTime;

    /**
     * The same type rule as tvDescription applies here, while tvTime and tvFullProgram accept any
     * TextView.
     */
    @NonNull
    public final HtmlTextView tvTitle;

    public ProgramItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull HtmlTextView tvDescription, @NonNull TextView tvFullProgram,
            @NonNull TextView tvTime, @NonNull HtmlTextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvDescription = tvDescription;
        this.tvFullProgram = tvFullProgram;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramItemBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches only below this rootView, so the result depends on the layout
        // passed in, not on other layouts that use the same ID names.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_description;
            HtmlTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_full_program;
            TextView tvFullProgram = ViewBindings.findChildViewById(rootView, id);
            if (tvFullProgram == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children are found.
            return new ProgramItemBinding((ConstraintLayout) rootView, divider, tvDescription,
                tvFullProgram, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with divider and tv_description found but tv_full_program absent, id is
        // R.id.tv_full_program and the message ends with "id/tv_full_program".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
