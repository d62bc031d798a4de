/*
 * Binds the display settings screen: three radio groups for text scale, theme and video autoplay,
 * a scroll view, an included title bar and a sample text view. bind checks six ids in order and
 * stops at the first missing one. The toolbar view is wrapped by TitleBarBinding.bind before the
 * sample text is looked up, and the resulting nested binding is stored as the toolbar field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsDisplayBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final RadioGroup textScaleOptions;
    public final RadioGroup themeOptions;
    public final RadioGroup videoAutoplayOptions;
    public final ScrollView settingsScroll;
    /**
     * Not a view but the binding made from the included toolbar view; the bar's own views are
     * reached through it.
     */
    public final TitleBarBinding toolbar;
    public final TextView sampleText;

    public SettingsDisplayBinding(LinearLayout rootLayout, RadioGroup textScaleOptions, RadioGroup themeOptions, RadioGroup videoAutoplayOptions, ScrollView settingsScroll, TitleBarBinding toolbar, TextView sampleText) {
        this.rootLayout = rootLayout;
        this.textScaleOptions = textScaleOptions;
        this.themeOptions = themeOptions;
        this.videoAutoplayOptions = videoAutoplayOptions;
        this.settingsScroll = settingsScroll;
        this.toolbar = toolbar;
        this.sampleText = sampleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static SettingsDisplayBinding bind(View rootView) {
        // viewId follows each lookup so the error below reports the first absent id. For example,
        // it reports R.id.rg_theme_options when the text scale group exists but the theme group
        // does not.
        int viewId = R.id.rg_text_scale_options;
        RadioGroup textScaleOptions = ViewBindings.findChildViewById(rootView, viewId);
        if (textScaleOptions != null) {
            viewId = R.id.rg_theme_options;
            RadioGroup themeOptions = ViewBindings.findChildViewById(rootView, viewId);
            if (themeOptions != null) {
                viewId = R.id.rg_video_autoplay_options;
                RadioGroup videoAutoplayOptions = ViewBindings.findChildViewById(rootView, viewId);
                if (videoAutoplayOptions != null) {
                    viewId = R.id.sv_settings_display;
                    ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, viewId);
                    if (settingsScroll != null) {
                        viewId = R.id.toolbar;
                        View viewToolbar = ViewBindings.findChildViewById(rootView, viewId);
                        if (viewToolbar != null) {
                            // Built before tv_sample is checked, so if tv_sample is missing, this
                            // nested binding is made and then dropped when the exception is
                            // thrown.
                            TitleBarBinding toolbar = TitleBarBinding.bind(viewToolbar);
                            viewId = R.id.tv_sample;
                            TextView sampleText = ViewBindings.findChildViewById(rootView, viewId);
                            if (sampleText != null) {
                                // The root cast is the last step and throws ClassCastException if
                                // the root is not a LinearLayout.
                                return new SettingsDisplayBinding((LinearLayout) rootView, textScaleOptions, themeOptions, videoAutoplayOptions, settingsScroll, toolbar, sampleText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
