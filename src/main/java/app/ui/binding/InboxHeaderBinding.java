/*
 * Binds a header layout with a notification count and a notification message, and also inflates
 * it. inflate builds the item_inbox_header layout, attaches it to parent on request, and hands the
 * new root to bind. bind then checks the two text views and throws a NullPointerException naming
 * the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class InboxHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNotificationCount;

    @NonNull
    public final TextView tvNotificationMessage;

    public InboxHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvNotificationCount, @NonNull TextView tvNotificationMessage) {
        this.rootView = rootView;
        this.tvNotificationCount = tvNotificationCount;
        this.tvNotificationMessage = tvNotificationMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot still lets parent supply layout parameters when it is
        // given. The call then returns the inflated root itself instead of parent, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.item_inbox_header, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after the view is added, so a layout lacking a required child is already
        // attached to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static InboxHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_notification_count;
            TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationCount == null) {
                break missingId;
            }

            id = R.id.tv_notification_message;
            TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationMessage == null) {
                break missingId;
            }

            return new InboxHeaderBinding((ConstraintLayout) rootView, tvNotificationCount,
                tvNotificationMessage);
        }
        // For example, with tv_notification_count present but tv_notification_message absent, id
        // is R.id.tv_notification_message here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
