/*
 * A date-of-birth entry made of day, month and year fields. Day and month filters cancel any edit
 * whose result is not a number in 1–31 or 1–12. Filling a field (2, 2 or 4 digits) moves focus on
 * or hides the keyboard, and leaving day or month pads a single digit with a leading zero. Every
 * edit or focus change calls resetNormal(), so an error from setError() lasts only until the user
 * next types or moves between fields.
 */
package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.DateOfBirthBinding
import app.util4.AndroidUtils2
import com.sg.mc.android.itoday.R

class SSODOBInputLayout : ConstraintLayout, TextWatcher, View.OnFocusChangeListener {
    private lateinit var binding: DateOfBirthBinding
    val colorText: Int
    val colorRed: Int

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DateOfBirthBinding.bind(View.inflate(context, R.layout.view_sso_dob_input_layout, this))

        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.tempColorBlack, value, true)
        colorText = value.data
        context.theme.resolveAttribute(R.attr.colorRed, value, true)
        colorRed = value.data


        binding.etDobDd.addTextChangedListener(this)
        binding.etDobDd.filters = arrayOf<InputFilter>(MinMaxFilter(1, 31))

        binding.etDobMm.addTextChangedListener(this)
        binding.etDobMm.filters = arrayOf<InputFilter>(MinMaxFilter(1, 12))

        // The year field has no range filter; only its 4-digit length is checked, in
        // afterTextChanged.
        binding.etDobYy.addTextChangedListener(this)
        // Only day and month get the focus listener, because month is padded when it loses focus
        // to year.
        binding.etDobDd.requestFocus()
        binding.etDobDd.onFocusChangeListener = this
        binding.etDobMm.onFocusChangeListener = this
    }

    /**
     * Only a one-digit value changes: "5" becomes "05", while empty or two-digit text is left
     * alone. The new text still passes the field's filter, and 5 is in range.
     */
    private fun addZeroPrefix(text: EditText) {
        if (text.text.toString().length == 1) {
            text.setText("0" + text.text)
        }
    }

    private fun resetDOBText(color: Int) {
        binding.etDobDd.setTextColor(color)
        binding.etDobMm.setTextColor(color)
        binding.etDobYy.setTextColor(color)
    }

    /**
     * On Text change
     */
    override fun afterTextChanged(editable: Editable?) {
        // The editable is matched against each field's Editable to tell which field changed. A
        // full-length field hands focus to the next one, so typing 2, 4, 0, 8 fills day and month
        // and lands in year.
        when (editable) {
            binding.etDobDd.editableText -> {
                if (binding.etDobDd.text.toString().length == 2) {
                    binding.etDobMm.requestFocus()
                }
            }
            binding.etDobMm.editableText -> {
                if (binding.etDobMm.text.toString().length == 2) {
                    binding.etDobYy.requestFocus()
                }
            }
            binding.etDobYy.editableText -> {
                if (binding.etDobYy.text.toString().length == 4) {
                    AndroidUtils2.hideKeyboard(context, binding.root)
                }
            }
        }
        // This also runs after setDDText, setMMText and setYYText, so those clear a shown error
        // too.
        resetNormal()
    }

    /**
     * Day
     */
    val day: Int
        get() = AndroidUtils2.getIntValue(binding.etDobDd)

    /**
     * Month
     */
    val month: Int
        get() = AndroidUtils2.getIntValue(binding.etDobMm)

    /**
     * Year
     */
    val year: Int get() = AndroidUtils2.getIntValue(binding.etDobYy)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The listener fires for the field losing focus as well as the one gaining it, so the code
     * checks which field now has focus. Moving from day to month pads day, and moving from month
     * to year pads month. Padding day calls setText, and that two-digit result re-enters
     * afterTextChanged, which requests month focus again.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (binding.etDobMm.hasFocus()) {
            addZeroPrefix(binding.etDobDd)
            binding.etDobMm.requestFocus()
        } else if (binding.etDobYy.hasFocus()) {
            addZeroPrefix(binding.etDobMm)
            binding.etDobYy.requestFocus()
        }
        resetNormal()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    inner class MinMaxFilter : InputFilter {
        private  var intMin = 0
        private  var intMax = 0

        constructor(minValue: Int, maxValue: Int) {
            intMin = minValue
            intMax = maxValue
        }

        /**
         * This form leaves both bounds at 0, so only 0 would pass.
         */
        constructor()

        /**
         * Is in range
         */
        private fun isInRange(a: Int, b: Int, c: Int): Boolean {
            // Bounds may be given in either order: isInRange(31, 1, 15) is true.
            return if (b > a) c in a..b else c in b..a
        }

        @SuppressLint("SetTextI18n")
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            try {
                // The candidate is the text as it would read after the edit. "3" then "1" gives 31,
                // which is kept for day. "3" then "2" gives 32, which is dropped.
                val candidate = dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end) + dest.subSequence(dend, dest.length)
                // Clearing the field is always allowed.
                if (candidate.isEmpty()) return null
                val input = candidate.toInt()
                // Returning null keeps the edit as typed; the "" returned below replaces the
                // inserted text with nothing, which cancels the edit.
                if (isInRange(intMin, intMax, input)) {
                    return null
                }
            } catch (nfe: NumberFormatException) {
                // Text that is not an integer ends here and the edit is cancelled, for example a
                // pasted letter or digits too long for an Int.
                nfe.printStackTrace()
            }
            return ""
        }
    }

    fun resetNormal() {
        // Restores the normal look: black border, hidden error icon, and the bold example-format
        // hint in place of any error message.
        binding.clDob.background = ContextCompat.getDrawable(context, R.drawable.bg_tl_white_round_border_black)
        binding.clDob.isActivated = true
        binding.tvDobErrorIcon.visibility = INVISIBLE
        binding.tvDobError.typeface = Typeface.DEFAULT_BOLD
        binding.tvDobError.text = context.getString(R.string.example_24_08_1999)
        binding.tvDobError.setTextColor(colorText)
        resetDOBText(colorText)
    }

    fun setDDText(text:String){
        binding.etDobDd.setText(text)
    }
    fun setMMText(text:String){
        binding.etDobMm.setText(text)
    }
    fun setYYText(text:String){
        binding.etDobYy.setText(text)
    }

    /**
     * Turns the border, message and field text red. The next resetNormal() clears it, and any edit
     * triggers that.
     */
    fun setError(errorMessage: String) {
        binding.tvDobError.typeface = Typeface.DEFAULT

        binding.tvDobError.text = errorMessage
        binding.tvDobErrorIcon.visibility = VISIBLE
        binding.tvDobError.setTextColor(colorRed)
        binding.clDob.background = ContextCompat.getDrawable(context, R.drawable.bg_tl_white_round_border_red)
        resetDOBText(colorRed)
    }
    fun setClickListener(listener: OnClickListener?){
        binding.root.setOnClickListener(listener)
    }
}
