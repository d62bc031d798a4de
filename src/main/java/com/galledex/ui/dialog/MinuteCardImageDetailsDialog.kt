/*
 * Shows a full-screen view of one story's image with its caption. A back button closes it, and a
 * share button opens a share intent for the story URL.
 */
package com.galledex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.ui.binding.ImageZoomBinding
import app.util4.createShareIntent
import app.util4.loadUrl
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Image Zoom Dialog for Minute Card.
 */
class MinuteCardImageDetailsDialog(context: Context, private var story: Story) :
    Dialog(context, R.style.AppTheme_FullScreenDialog) {

    private lateinit var binding: ImageZoomBinding

    private fun configDialogSize() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageZoomBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        configDialogSize()

        binding.toolbar.ivBack.setOnClickListener {
            dismiss()
        }

        // The first hero gallery item is used whenever any exist: with three items, item 0's image
        // and description are shown. A null or empty list falls back to the story's own image and
        // description.
        if (!story.heroGallery.isNullOrEmpty()) {
            val heroGallery = story.heroGallery!![0]
            binding.imageZoom.loadUrl(heroGallery.mediaImage)

            // A null description leaves the caption view as the layout defined it.
            heroGallery.description?.let {
                binding.tvCaption.setHtmlText(it)
            }
        } else {
            binding.imageZoom.loadUrl(story.imageUrl)

            story.description?.let {
                binding.tvCaption.setHtmlText(it)
            }
        }

        // The URL is read once at creation; when it is null, a tap on share does nothing.
        val url = story.url
        binding.toolbar.ivShare.setOnClickListener {
            if (url != null) {
                context.startActivity(
                    createShareIntent(
                        context,
                        url
                    )
                )
            }
        }
    }
}
