package com.galledex.ui.main.details.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.DialogAuthorDetailsBinding
import app.util4.loadImage
import app.util4.setHtmlText
import com.galledex.content.model.Author

/**
 * Shows an author's avatar, name and descriptions in a dialog over the screen that owns
 * fragmentManager.
 */
class AuthorDialog(private val fragmentManager: FragmentManager) {

    fun display(author: Author) {
        // A second tap while the dialog is showing opens no second one.
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        AuthorDetailsDialog().apply {
            arguments = bundleOf(
                NAME to author.name,
                AVATAR_URL to author.avatarUrl,
                DESCRIPTION to author.description,
                SHORT_DESCRIPTION to author.shortDescription
            )
        }.show(fragmentManager, TAG)
    }

    /**
     * The author is kept as plain strings in the arguments, so the dialog survives recreation.
     */
    class AuthorDetailsDialog : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val args = requireArguments()
            return DialogAuthorDetailsBinding.inflate(inflater, container, false).apply {
                name.text = args.getString(NAME)
                shortDescription.setHtmlText(args.getString(SHORT_DESCRIPTION))
                description.setHtmlText(args.getString(DESCRIPTION))
                avatar.loadImage(args.getString(AVATAR_URL))
                closeButton.setOnClickListener { dismiss() }
            }.root
        }
    }

    companion object {
        const val TAG = "AuthorDialog"
        private const val NAME = "name"
        private const val AVATAR_URL = "avatarUrl"
        private const val DESCRIPTION = "description"
        private const val SHORT_DESCRIPTION = "shortDescription"
    }
}
