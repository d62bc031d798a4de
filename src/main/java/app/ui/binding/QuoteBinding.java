/*
 * Binds a quote layout: a selectable quote text and a source text under a LinearLayout root. bind
 * checks the quote view first and then the source view. It throws an error naming the first
 * missing ID, and builds the holder only when both are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.custom_view.SelectableTextView;

public final class QuoteBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final SelectableTextView tvQuote;

    public final TextView tvSource;

    public QuoteBinding(LinearLayout rootView, SelectableTextView tvQuote, TextView tvSource) {
        this.rootView = rootView;
        this.tvQuote = tvQuote;
        this.tvSource = tvSource;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a LinearLayout root, since the final cast fails on any other type. If the layout
     * lacks tv_quote, the break fires before tv_source is ever looked up.
     */
    public static QuoteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_quote;
            SelectableTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvQuote == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            return new QuoteBinding((LinearLayout) rootView, tvQuote, tvSource);
        }
        // Converts the stored id to its resource name, for example the tv_source entry when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
