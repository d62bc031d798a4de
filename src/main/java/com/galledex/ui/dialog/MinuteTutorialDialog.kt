/*
 * Shows a non-cancelable full-screen tutorial over a tinted background, starts the image's frame
 * animation and reports which of its two buttons closed it.
 */
package com.galledex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.ui.binding.TutorialFirstScreenBinding
import com.sg.mc.android.itoday.R

/**
 * Dialog for Minute intro
 */
class MinuteTutorialDialog(context: Context, var listener: MinuteTutorialListener) :
    Dialog(context, R.style.AppTheme_FullScreenTransparentDialog) {

    private lateinit var binding: TutorialFirstScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.color.minute_tutorial_background)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding = TutorialFirstScreenBinding.inflate(LayoutInflater.from(context))
        // Back presses and outside taps cannot close it, so it closes only through the two
        // buttons, each calling its listener method before dismiss.
        setCancelable(false)
        setContentView(binding.root)

        binding.button.setOnClickListener {
            listener.onGotItClicked()
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            listener.onDismissClicked()
            dismiss()
        }
    }

    /**
     * The image background must be an AnimationDrawable, or this cast throws.
     */
    override fun onStart() {
        super.onStart()
        (binding.imageView.background as AnimationDrawable).start()
    }
}
