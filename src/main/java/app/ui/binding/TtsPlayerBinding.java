/*
 * Binds a LinearLayout holding an inline player view and an included layout, which bind wraps with
 * DialogContentBinding and stores as wizardView. Both children are required: the first missing id
 * stops bind and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.texttospeech.view.TTSBeyondWordsInlinePlayerView;

public final class TtsPlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TTSBeyondWordsInlinePlayerView ttsBeyondWordsPlayerView;

    @NonNull
    public final DialogContentBinding wizardView;

    public TtsPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull TTSBeyondWordsInlinePlayerView ttsBeyondWordsPlayerView,
            @NonNull DialogContentBinding wizardView) {
        this.rootView = rootView;
        this.ttsBeyondWordsPlayerView = ttsBeyondWordsPlayerView;
        this.wizardView = wizardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TtsPlayerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.tts_beyond_words_player_view;
            // Checked first, so when both children are missing the error names this player id, not
            // wizard_view.
            TTSBeyondWordsInlinePlayerView ttsBeyondWordsPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (ttsBeyondWordsPlayerView == null) {
                break missingId;
            }

            id = R.id.wizard_view;
            // Found as a plain View; only its presence is checked here before it is passed to
            // DialogContentBinding.bind.
            View wizardView = ViewBindings.findChildViewById(rootView, id);
            if (wizardView == null) {
                break missingId;
            }
            DialogContentBinding binding_wizardView = DialogContentBinding.bind(wizardView);

            // The root is cast to LinearLayout here, after both lookups, so another root type
            // throws ClassCastException at this point.
            return new TtsPlayerBinding((LinearLayout) rootView, ttsBeyondWordsPlayerView,
                    binding_wizardView);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
