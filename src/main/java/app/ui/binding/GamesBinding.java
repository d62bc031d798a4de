/*
 * Binds a ConstraintLayout-rooted games section: two LinearLayout containers, a divider, two
 * images and two texts, named for all quizzes, going back and more games. bind finds all seven
 * children by ID in field order. Any absent one ends it with a NullPointerException naming that
 * ID, and only a complete set reaches the constructor. Nothing else is computed; the binding holds
 * only references that callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class GamesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each field is looked up from rootView, not from its container, because findChildViewById
     * searches the descendants of rootView at any depth below it.
     */
    @NonNull
    public final LinearLayout allQuizzesContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout gameBackContainer;

    @NonNull
    public final ImageView ivAllQuizzes;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvAllQuizzes;

    @NonNull
    public final TextView tvMoreGames;

    public GamesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout allQuizzesContainer, @NonNull View divider,
            @NonNull LinearLayout gameBackContainer, @NonNull ImageView ivAllQuizzes,
            @NonNull ImageView ivBack, @NonNull TextView tvAllQuizzes,
            @NonNull TextView tvMoreGames) {
        this.rootView = rootView;
        this.allQuizzesContainer = allQuizzesContainer;
        this.divider = divider;
        this.gameBackContainer = gameBackContainer;
        this.ivAllQuizzes = ivAllQuizzes;
        this.ivBack = ivBack;
        this.tvAllQuizzes = tvAllQuizzes;
        this.tvMoreGames = tvMoreGames;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamesBinding bind(@NonNull View rootView) {
        int id;
        // If rootView is not a ViewGroup, findChildViewById returns null for every ID, so
        // all_quizzes_container, the first lookup, is the one reported.
        missingId: {
            id = R.id.all_quizzes_container;
            LinearLayout allQuizzesContainer = ViewBindings.findChildViewById(rootView, id);
            if (allQuizzesContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.game_back_container;
            LinearLayout gameBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameBackContainer == null) {
                break missingId;
            }

            id = R.id.iv_all_quizzes;
            ImageView ivAllQuizzes = ViewBindings.findChildViewById(rootView, id);
            if (ivAllQuizzes == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_all_quizzes;
            TextView tvAllQuizzes = ViewBindings.findChildViewById(rootView, id);
            if (tvAllQuizzes == null) {
                break missingId;
            }

            id = R.id.tv_more_games;
            TextView tvMoreGames = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreGames == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all seven checks, so a wrong root type shows
            // up as ClassCastException only once every child was found.
            return new GamesBinding((ConstraintLayout) rootView, allQuizzesContainer, divider,
                gameBackContainer, ivAllQuizzes, ivBack, tvAllQuizzes, tvMoreGames);
        }
        // For example, with both containers, the divider and both images present but
        // tv_all_quizzes absent, id is R.id.tv_all_quizzes and the message ends with
        // "id/tv_all_quizzes".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
