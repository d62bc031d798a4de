/*
 * Binds a topic-selection screen rooted in a ConstraintLayout, collecting its save controls,
 * divider, list, scroll container, texts and an included progress layout into typed fields. bind
 * looks up all ten children by id in a fixed order and returns the binding only once each is
 * present; the first absent id stops the search and is reported in a NullPointerException. The
 * progress include is passed through ProgressBarBinding, so callers reach it as a nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TopicSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as TextView, not Button, so any text view carrying R.id.btn_save satisfies the lookup.
     */
    @NonNull
    public final TextView btnSave;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llSave;

    /**
     * A nested binding built from the included view with id progress_view, not the view itself.
     */
    @NonNull
    public final ProgressBarBinding progressView;

    @NonNull
    public final RecyclerView rvTopicList;

    @NonNull
    public final NestedScrollView svView;

    @NonNull
    public final TextView tvDoItLater;

    @NonNull
    public final TextView tvSelectTopic;

    @NonNull
    public final TextView tvSsoStep;

    @NonNull
    public final TextView tvTitle;

    public TopicSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
            @NonNull View divider, @NonNull LinearLayout llSave,
            @NonNull ProgressBarBinding progressView, @NonNull RecyclerView rvTopicList,
            @NonNull NestedScrollView svView, @NonNull TextView tvDoItLater,
            @NonNull TextView tvSelectTopic, @NonNull TextView tvSsoStep, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.divider = divider;
        this.llSave = llSave;
        this.progressView = progressView;
        this.rvTopicList = rvTopicList;
        this.svView = svView;
        this.tvDoItLater = tvDoItLater;
        this.tvSelectTopic = tvSelectTopic;
        this.tvSsoStep = tvSsoStep;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        // The labeled block is the only exit besides the return: each failed lookup breaks out
        // with id still set to its resource, for example R.id.ll_save if the save row is absent.
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.progress_view;
            // Fetched as a plain View because only its presence is checked here; it is then passed
            // to ProgressBarBinding.bind.
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // Bound before rv_topic_list and the rest are checked; if a later lookup fails, this
            // nested binding is dropped with the exception.
            ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

            id = R.id.rv_topic_list;
            RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopicList == null) {
                break missingId;
            }

            id = R.id.sv_view;
            NestedScrollView svView = ViewBindings.findChildViewById(rootView, id);
            if (svView == null) {
                break missingId;
            }

            id = R.id.tv_do_it_later;
            TextView tvDoItLater = ViewBindings.findChildViewById(rootView, id);
            if (tvDoItLater == null) {
                break missingId;
            }

            id = R.id.tv_select_topic;
            TextView tvSelectTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTopic == null) {
                break missingId;
            }

            id = R.id.tv_sso_step;
            TextView tvSsoStep = ViewBindings.findChildViewById(rootView, id);
            if (tvSsoStep == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only at this point, so a root of another type
            // throws ClassCastException after all lookups succeed.
            return new TopicSelectBinding((ConstraintLayout) rootView, btnSave, divider, llSave,
                    binding_progressView, rvTopicList, svView, tvDoItLater, tvSelectTopic,
                    tvSsoStep, tvTitle);
        }
        // getResourceName needs the root's Resources to turn id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
