/*
 * Wraps an input field with a floating title, a guideline or error line and an optional password
 * toggle, all configured from XML attributes. On creation it reads theme colours and the styleable
 * attributes. defaultUISetting then applies the IME action, input type, password toggle and hint.
 * Focus and text changes are routed back into this class, which swaps the inline hint for the
 * title, recolours the toggle and shows the guideline while focused, then notifies an optional
 * FocusChangeListener. setError and setErrorText switch the field to the red style, and the next
 * text change calls resetNormal to undo it.
 */
package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.sg.mc.android.itoday.R
import app.ui.binding.InputFieldBinding
import app.util4.AndroidUtils2

@SuppressLint("Recycle")
class SSOTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), TextWatcher,
    View.OnFocusChangeListener {

    private val binding: InputFieldBinding = InputFieldBinding.bind(inflate(context, R.layout.view_sso_text_input_layout, this))
    /**
     * colorRed and colorText hold the raw resolved theme values, resolved once in init and used
     * for error and normal text.
     */
    val colorRed: Int
    val colorText: Int
    /**
     * Used as the inline hint of an empty, unfocused field and as the title text; it is restored
     * when focus leaves an empty field.
     */
    private var hintText: String? = null
    /**
     * Helper text shown below the field only while it has focus; null disables it.
     */
    private var guideline: String? = null
    private val colorPasswordToggleON: Int
    private val colorPasswordToggleOFF: Int
    private var focusChangeListener: FocusChangeListener? = null

    init {
        val typedValueRed = TypedValue()
        // Passing true resolves references, so data holds the final value rather than a reference.
        context.theme.resolveAttribute(R.attr.colorRed, typedValueRed, true)
        colorRed = typedValueRed.data

        val typedValueText = TypedValue()
        context.theme.resolveAttribute(R.attr.tempColorBlack, typedValueText, true)
        colorText = typedValueText.data

        val typedValuePasswordOn = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPasswordToggleON, typedValuePasswordOn, true)
        colorPasswordToggleON = typedValuePasswordOn.data

        val typedValuePasswordOff = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPasswordToggleOFF, typedValuePasswordOff, true)
        colorPasswordToggleOFF = typedValuePasswordOff.data

        binding.inputEditText.addTextChangedListener(this)
        binding.inputEditText.onFocusChangeListener = this
        // The edit text does not save or restore its own state, so after recreation it starts
        // empty unless setText is called.
        binding.inputEditText.isSaveEnabled = false
        // A view built in code has no attrs, so defaultUISetting is skipped and the input type,
        // hint and IME options keep the edit text's defaults.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SSOTextInputLayout)
            // Attributes are read by position in the SSOTextInputLayout styleable, so these
            // indices must match the order it declares.
            hintText =
                typedArray.getString(2)
            guideline =
                typedArray.getString(1)
            val inputType =
                typedArray.getString(4)
            val isPassword =
                typedArray.getBoolean(5, false)
            val isLayoutClickable =
                typedArray.getBoolean(6, false)
            val imeOption =
                typedArray.getString(3)
            val endIconRes =
                typedArray.getResourceId(0, 0)
            typedArray.recycle()
            defaultUISetting(imeOption, isPassword, isLayoutClickable, inputType, endIconRes)
        }
    }

    private fun defaultUISetting(imeOption: String?,
                                 isPassword: Boolean,
                                 isLayoutClickable: Boolean,
                                 inputType: String?,
                                 endIconRes: Int
    ) {
        setIMEOption(imeOption)

        if (isPassword) {
            // The toggle starts with the "off" tint because the field is empty at creation;
            // onTextChanged switches the tint once text exists.
            binding.inputLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
            binding.inputLayout.setEndIconTintList(ColorStateList.valueOf(colorPasswordToggleOFF))
        }

        if (isLayoutClickable) {
            setLayoutClickable()
        }
        // This runs after the isPassword step, and a type containing "password" turns on the
        // toggle even when isPassword is false.
        setInputType(inputType)

        binding.titleText.text = hintText
        binding.titleText.visibility = INVISIBLE
        // The TextInputLayout's own floating hint is blanked. The hint lives on the edit text
        // instead, and titleText acts as the label, invisible until focus or text arrives.
        binding.inputLayout.hint = ""

        binding.inputEditText.hint = hintText
        binding.inputEditText.setHintTextColor(ContextCompat.getColor(context, R.color.colorGrey9))
        if (endIconRes != 0) {
            setDrawableEndIcon(endIconRes)
        }
    }

    private fun setIMEOption(imeOption: String?) {
        // Only actionNext and actionDone, in any case, are mapped; other values keep the edit
        // text's current imeOptions.
        when {
            imeOption == null -> {
                // nothing
            }
            imeOption.equals("actionNext", ignoreCase = true) -> {
                binding.inputEditText.imeOptions = IME_ACTION_NEXT
            }
            imeOption.equals("actionDone", ignoreCase = true) -> {
                binding.inputEditText.imeOptions = IME_ACTION_DONE
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun setInputType(type: String?) {
        // Matching uses contains and checks "email" before "password", so a value naming both gets
        // the email type; only the password branch also turns on the toggle.
        when {
            type == null -> {
                binding.inputEditText.inputType = 16385
            }
            type.contains("email") -> {
                binding.inputEditText.inputType = 524321
            }
            type.contains("password") -> {
                binding.inputEditText.inputType = 524417
                binding.inputLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
            }
            else -> {
                binding.inputEditText.inputType = 540673
            }
        }
    }

    private fun setLayoutClickable() {
        // Only focus is disabled, so taps still reach the listener from setClickListener and the
        // field acts like a button.
        binding.inputEditText.isFocusable = false
    }

    private fun showGuideLine() {
        // The guideline shows only while the field has focus; otherwise errorText is hidden, which
        // also hides any error message it held.
        if (guideline == null || !binding.inputEditText.hasFocus()) {
            binding.errorText.visibility = INVISIBLE
        } else {
            binding.errorText.text = guideline
            binding.errorText.visibility = VISIBLE
            binding.errorText.setTextColor(colorText)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun clearFocus() {
        binding.inputEditText.clearFocus()
    }

    val text: String
        get() = binding.inputEditText.text.toString()

    interface FocusChangeListener {
        fun onFocusChange(hasFocus: Boolean)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus moves the hint from inside the field to the title; losing focus with no
        // text moves it back.
        if (hasFocus) {
            binding.inputEditText.hint = ""
            binding.titleText.visibility = VISIBLE
        } else {
            if (text.isEmpty()) {
                binding.titleText.visibility = INVISIBLE
                binding.inputEditText.hint = hintText
            }
            if (binding.inputEditText.text!!.isNotEmpty()) {
                ColorStateList.valueOf(colorPasswordToggleON)
            } else {
                ColorStateList.valueOf(colorPasswordToggleOFF)
            }
        }
        // This runs after the hint swap so it reads the new focus state, and the external listener
        // is told last, once the UI is updated.
        showGuideLine()

        focusChangeListener?.onFocusChange(hasFocus)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit clears the error style first, so an error from setError or setErrorText lasts
        // only until the text changes, including through setText.
        resetNormal()
        binding.inputEditText.isActivated = sequence!!.isNotEmpty()
        binding.titleText.visibility = VISIBLE
        // The toggle tint tracks whether the field holds text: "on" for any text, "off" when
        // empty.
        if (sequence.isNotEmpty()) {
            binding.inputLayout.setEndIconTintList(ColorStateList.valueOf(colorPasswordToggleON))
        } else {
            binding.inputLayout.setEndIconTintList(ColorStateList.valueOf(colorPasswordToggleOFF))
        }
        showGuideLine()
    }

    fun requestEditTextFocus() {
        AndroidUtils2.showKeyboard(binding.inputEditText)
    }

    /**
     * Restores the normal look: error icon and line hidden, default background and text colours,
     * title visible, and no inline hint.
     */
    fun resetNormal() {
        binding.errorImage.visibility = INVISIBLE
        binding.errorText.visibility = INVISIBLE
        binding.errorText.setTextColor(colorText)
        binding.inputEditText.background =
            ContextCompat.getDrawable(context, R.drawable.bg_sso_edit_text)
        binding.inputEditText.hint = ""
        binding.inputEditText.setTextColor(colorText)
        binding.inputEditText.setHintTextColor(colorText)
        binding.titleText.visibility = VISIBLE
    }

    fun setClickListener(listener: OnClickListener?) {
        binding.inputEditText.setOnClickListener(listener)
    }

    fun setDisable() {
        binding.inputEditText.isEnabled = false
        binding.inputEditText.isFocusable = false
        binding.inputEditText.isFocusableInTouchMode = false
        binding.inputEditText.isClickable = false
    }

    fun setDrawableEndIcon(drawableRes: Int) {
        val paddingDp = 20
        val density = resources.displayMetrics.density
        // Converts dp to px with rounding, e.g. 20 dp at density 2.75 gives 20 × 2.75 + 0.5 =
        // 55.5, truncated to 55 px.
        val paddingPixel = (paddingDp * density + 0.5f).toInt()
        // This sets all four paddings at once, so top and bottom become 0.
        binding.inputEditText.setPadding(paddingPixel, 0, paddingPixel, 0)
        binding.inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    fun setDrawablePadding() {
        val paddingDp = 20
        val density = resources.displayMetrics.density
        val paddingPixel = (paddingDp * density + 0.5f).toInt()
        binding.inputEditText.setPadding(paddingPixel, 0, paddingPixel, 0)
    }

    fun setError() {
        binding.errorImage.visibility = VISIBLE
        binding.inputEditText.background =
            ContextCompat.getDrawable(context, R.drawable.bg_tl_white_round_border_red)
        // Unlike resetNormal, the hint is put back and turned red, and the title shows only when
        // there is text, so an empty field shows its red hint instead of the title.
        binding.inputEditText.hint = hintText
        binding.inputEditText.setHintTextColor(colorRed)
        binding.inputEditText.setTextColor(colorRed)
        binding.titleText.visibility = if (text.isEmpty()) INVISIBLE else VISIBLE
    }

    /**
     * The message stays until the next text or focus change, which calls resetNormal or
     * showGuideLine and hides or replaces it.
     */
    fun setErrorText(message: String?) {
        binding.errorImage.visibility = VISIBLE
        binding.errorText.text = message
        binding.errorText.visibility = VISIBLE
        binding.errorText.setTextColor(colorRed)
        binding.inputEditText.background =
            ContextCompat.getDrawable(context, R.drawable.bg_tl_white_round_border_red)
        binding.inputEditText.setTextColor(colorRed)
        binding.titleText.visibility = VISIBLE
    }

    fun setFocusChangeListener(focusChangeListener: FocusChangeListener) {
        this.focusChangeListener = focusChangeListener
    }

    /**
     * Only the current inline hint changes. hintText is left as is, so losing focus on an empty
     * field brings back the XML hint.
     */
    fun setHint(hint: String?) {
        if (hint != null) {
            binding.inputEditText.hint = hint
        }
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        binding.inputEditText.setOnEditorActionListener(listener)
    }

    fun setSecurityPrivacy() {
        // isSecured makes the edit text refuse cut, copy and paste, and because onCreateActionMode
        // returns false, the selection menu never opens.
        binding.inputEditText.isSecured = true
        binding.inputEditText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {}
        }
    }

    fun setText(text: String?) {
        // Null or empty input is ignored, so this cannot clear the field.
        if (text == null || text.isEmpty()) {
            return
        }
        binding.inputEditText.setText(text)
    }
}
