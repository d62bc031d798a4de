/*
 * Wraps the views of a categories screen laid out under a root LinearLayout, including a toolbar
 * whose own views are reached through a nested TitleBarBinding. bind resolves ten children in
 * declaration order and stops at the first absent ID with a NullPointerException that names it.
 * The toolbar entry differs from the rest. Its view is found like any other and handed to
 * TitleBarBinding.bind, and only that nested binding is stored, not the raw view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sg.mc.android.itoday.R;

public final class CategoriesBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ScrollView categoriesContainer;

    public final SwitchMaterial cbNotification;

    public final View div;

    public final View divider;

    public final Group groupCategories;

    public final TextView labelTitle;

    public final TextView labelTitle2;

    public final LinearLayout llCategories;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only the nested binding is kept. The toolbar view found in bind is not stored in a separate
     * field.
     */
    public final TitleBarBinding toolbar;

    public CategoriesBinding(LinearLayout rootView,
            ScrollView categoriesContainer, SwitchMaterial cbNotification,
            View div, View divider, Group groupCategories,
            TextView labelTitle, TextView labelTitle2,
            LinearLayout llCategories, SwipeRefreshLayout swipeRefreshLayout,
            TitleBarBinding toolbar) {
        this.rootView = rootView;
        this.categoriesContainer = categoriesContainer;
        this.cbNotification = cbNotification;
        this.div = div;
        this.divider = divider;
        this.groupCategories = groupCategories;
        this.labelTitle = labelTitle;
        this.labelTitle2 = labelTitle2;
        this.llCategories = llCategories;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CategoriesBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // set to the view that was not found. For example, if cb_notification is absent, div is
        // never searched and the message names cb_notification.
        missingId: {
            id = R.id.categories_container;
            ScrollView categoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoriesContainer == null) {
                break missingId;
            }

            id = R.id.cb_notification;
            SwitchMaterial cbNotification = ViewBindings.findChildViewById(rootView, id);
            if (cbNotification == null) {
                break missingId;
            }

            id = R.id.div;
            View div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.group_categories;
            Group groupCategories = ViewBindings.findChildViewById(rootView, id);
            if (groupCategories == null) {
                break missingId;
            }

            id = R.id.label_title;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.label_title_2;
            TextView labelTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle2 == null) {
                break missingId;
            }

            id = R.id.ll_categories;
            LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
            if (llCategories == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is only needed as the root handed to
            // TitleBarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check above, so this path never passes null to
            // TitleBarBinding.bind. Nothing here catches a failure inside that call, so it leaves
            // this method before the constructor runs.
            TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);

            // Casting to LinearLayout assumes the layout's root is one. Otherwise a
            // ClassCastException is thrown even though every child was found.
            return new CategoriesBinding((LinearLayout) rootView, categoriesContainer,
                    cbNotification, div, divider, groupCategories, labelTitle, labelTitle2,
                    llCategories, swipeRefreshLayout, binding_toolbar);
        }
        // Only reached through a break, so id holds the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
