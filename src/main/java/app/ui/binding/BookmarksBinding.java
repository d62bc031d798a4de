/*
 * Binds a bookmarks screen rooted at a LinearLayout: a swipe-refresh layout with a RecyclerView,
 * an empty-state scroll view with an icon and texts, and a toolbar held as a nested
 * TitleBarBinding. bind resolves the required children in field order and throws a
 * NullPointerException naming the first absent one. The image under R.id.iv_bookmark_empty is the
 * one optional view; it is fetched without a check and stored even if null. The toolbar view is
 * found like the others and then wrapped by TitleBarBinding.bind, so callers reach its children
 * through toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class BookmarksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Null when the inflated layout has no view with R.id.iv_bookmark_empty, so callers must check
     * it before use.
     */
    @Nullable
    public final AppCompatImageView emptyBookmarks;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RecyclerView rvBookmarked;

    @NonNull
    public final NestedScrollView scrollViewEmpty;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A nested binding, not a View; its root is the child found under R.id.toolbar.
     */
    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvNotSure;

    @NonNull
    public final TextView tvTitle;

    public BookmarksBinding(@NonNull LinearLayout rootView,
            @Nullable AppCompatImageView emptyBookmarks, @NonNull AppCompatImageView ivIcon,
            @NonNull RecyclerView rvBookmarked, @NonNull NestedScrollView scrollViewEmpty,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBarBinding toolbar,
            @NonNull TextView tvInstruction, @NonNull TextView tvNotSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.emptyBookmarks = emptyBookmarks;
        this.ivIcon = ivIcon;
        this.rvBookmarked = rvBookmarked;
        this.scrollViewEmpty = scrollViewEmpty;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvInstruction = tvInstruction;
        this.tvNotSure = tvNotSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarksBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Optional view: may be absent from the layout, so it is not checked.
            AppCompatImageView emptyBookmarks = ViewBindings.findChildViewById(rootView,
                R.id.iv_bookmark_empty);

            // The optional lookup above never assigns id, so the error report can name only
            // required views. This is the first value id holds.
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rv_bookmarked;
            RecyclerView rvBookmarked = ViewBindings.findChildViewById(rootView, id);
            if (rvBookmarked == null) {
                break missingId;
            }

            id = R.id.scroll_view_empty;
            NestedScrollView scrollViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewEmpty == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs as soon as the toolbar root is found, before tv_instruction,
            // tv_not_sure and tv_title are checked. Anything it throws ends this method at once.
            TitleBarBinding binding$toolbar = TitleBarBinding.bind(toolbar);

            id = R.id.tv_instruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            id = R.id.tv_not_sure;
            TextView tvNotSure = ViewBindings.findChildViewById(rootView, id);
            if (tvNotSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast happens only here, after every required lookup and the nested
            // bind have succeeded.
            return new BookmarksBinding((LinearLayout) rootView, emptyBookmarks, ivIcon,
                rvBookmarked, scrollViewEmpty, swipeRefreshLayout, binding$toolbar, tvInstruction,
                tvNotSure, tvTitle);
        }
        // For example, if only tv_not_sure is absent, every lookup up to tv_instruction succeeds
        // and the toolbar is bound. id is then R.id.tv_not_sure, and the message ends with
        // "id/tv_not_sure".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
