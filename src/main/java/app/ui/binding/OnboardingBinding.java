/*
 * Binds an onboarding screen rooted at a ConstraintLayout: a ViewPager2, a RecyclerView named
 * rvIndicator, two images, two bottom bars, buttons for explore, login and sign-up, and texts for
 * login, the onboarding message and skip. bind looks up all twelve children by ID in field order
 * and checks each for null. The first absent one ends the walk with a NullPointerException naming
 * its resource. Only when all twelve are found does bind cast the root and call the constructor,
 * which stores the views in final fields that callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.mc.android.itoday.R;

public final class OnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bottomBtBar and bottomTxtBar are separate LinearLayouts, each checked under its own ID.
     */
    @NonNull
    public final LinearLayout bottomBtBar;

    @NonNull
    public final LinearLayout bottomTxtBar;

    @NonNull
    public final Button btExplore;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final Button btSignup;

    /**
     * Typed as AppCompatImageView, while ivTodayLogo is a plain ImageView. The assignment in bind
     * casts to the field type, so a view of another type under R.id.iv_right_login raises
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final AppCompatImageView ivRightLogin;

    @NonNull
    public final ImageView ivTodayLogo;

    @NonNull
    public final RecyclerView rvIndicator;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvOnBoard;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final ViewPager2 viewPagerOnBoard;

    public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBtBar,
            @NonNull LinearLayout bottomTxtBar, @NonNull Button btExplore, @NonNull Button btLogin,
            @NonNull Button btSignup, @NonNull AppCompatImageView ivRightLogin,
            @NonNull ImageView ivTodayLogo, @NonNull RecyclerView rvIndicator,
            @NonNull TextView tvLogin, @NonNull TextView tvOnBoard, @NonNull TextView tvSkip,
            @NonNull ViewPager2 viewPagerOnBoard) {
        this.rootView = rootView;
        this.bottomBtBar = bottomBtBar;
        this.bottomTxtBar = bottomTxtBar;
        this.btExplore = btExplore;
        this.btLogin = btLogin;
        this.btSignup = btSignup;
        this.ivRightLogin = ivRightLogin;
        this.ivTodayLogo = ivTodayLogo;
        this.rvIndicator = rvIndicator;
        this.tvLogin = tvLogin;
        this.tvOnBoard = tvOnBoard;
        this.tvSkip = tvSkip;
        this.viewPagerOnBoard = viewPagerOnBoard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_bt_bar;
            LinearLayout bottomBtBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtBar == null) {
                break missingId;
            }

            id = R.id.bottom_txt_bar;
            LinearLayout bottomTxtBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomTxtBar == null) {
                break missingId;
            }

            id = R.id.bt_explore;
            Button btExplore = ViewBindings.findChildViewById(rootView, id);
            if (btExplore == null) {
                break missingId;
            }

            id = R.id.bt_login;
            Button btLogin = ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.bt_signup;
            Button btSignup = ViewBindings.findChildViewById(rootView, id);
            if (btSignup == null) {
                break missingId;
            }

            id = R.id.iv_right_login;
            AppCompatImageView ivRightLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivRightLogin == null) {
                break missingId;
            }

            id = R.id.iv_today_logo;
            ImageView ivTodayLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayLogo == null) {
                break missingId;
            }

            id = R.id.rv_indicator;
            RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // This ID is camel case, R.id.tvOnBoard, unlike the snake-case IDs around it, and the
            // lookup uses it exactly as declared.
            id = R.id.tvOnBoard;
            TextView tvOnBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvOnBoard == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // The pager is looked up last, so if it alone is absent, all eleven earlier lookups
            // have already run.
            id = R.id.view_pager_on_board;
            ViewPager2 viewPagerOnBoard = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerOnBoard == null) {
                break missingId;
            }

            // The root cast sits at the return, so a root that is not a ConstraintLayout passes
            // every child check and then fails with ClassCastException.
            return new OnboardingBinding((ConstraintLayout) rootView, bottomBtBar, bottomTxtBar,
                btExplore, btLogin, btSignup, ivRightLogin, ivTodayLogo, rvIndicator, tvLogin,
                tvOnBoard, tvSkip, viewPagerOnBoard);
        }
        // For example, if bt_login is absent, bottom_bt_bar, bottom_txt_bar and bt_explore succeed
        // first. id is then R.id.bt_login, the later eight lookups never run, and the message ends
        // with "id/bt_login".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
