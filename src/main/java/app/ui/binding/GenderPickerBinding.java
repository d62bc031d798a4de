/*
 * Wraps a layout with three gender choice buttons and their container, checking that each exists
 * under the root. bind looks up the female, male and not-to-say buttons and then the container, in
 * that order. It builds the binding only when all four are present.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenderPickerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatButton femaleButton;
    public final AppCompatButton maleButton;
    public final AppCompatButton notToSayButton;
    /**
     * A ConstraintLayout looked up by id under the root, separately from rootLayout, which is the
     * root itself.
     */
    public final ConstraintLayout genderPicker;

    public GenderPickerBinding(ConstraintLayout rootLayout, AppCompatButton femaleButton, AppCompatButton maleButton, AppCompatButton notToSayButton, ConstraintLayout genderPicker) {
        this.rootLayout = rootLayout;
        this.femaleButton = femaleButton;
        this.maleButton = maleButton;
        this.notToSayButton = notToSayButton;
        this.genderPicker = genderPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static GenderPickerBinding bind(View rootView) {
        // Each failed check leaves viewId at the id just tried, so the thrown message names it.
        // With all buttons present but cl_gender_picker missing, it names cl_gender_picker.
        int viewId = R.id.btn_female;
        AppCompatButton femaleButton = ViewBindings.findChildViewById(rootView, viewId);
        if (femaleButton != null) {
            viewId = R.id.btn_male;
            AppCompatButton maleButton = ViewBindings.findChildViewById(rootView, viewId);
            if (maleButton != null) {
                viewId = R.id.btn_not_to_say;
                AppCompatButton notToSayButton = ViewBindings.findChildViewById(rootView, viewId);
                if (notToSayButton != null) {
                    viewId = R.id.cl_gender_picker;
                    ConstraintLayout genderPicker = ViewBindings.findChildViewById(rootView, viewId);
                    if (genderPicker != null) {
                        return new GenderPickerBinding((ConstraintLayout) rootView, femaleButton, maleButton, notToSayButton, genderPicker);
                    }
                }
            }
        }
        // The message uses the resource name rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
