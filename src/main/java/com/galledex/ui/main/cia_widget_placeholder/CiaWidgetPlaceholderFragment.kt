/*
 * Shows a shimmering skeleton while a widget link is resolved, then routes to a native screen or
 * falls back to an in-app web view. onViewCreated starts the shimmer and subscribes to the view
 * model's deeplinkInfo. Only after that does it call checkUrl with the url and site navigation
 * arguments, so the posted result reaches the observer. Article and video links with a non-empty
 * id open their detail screens; anything else opens the original url in-app.
 */
package com.galledex.ui.main.cia_widget_placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SkeletonLoadingBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.BaseFragment
import com.galledex.ui.DeepLinkType
import com.galledex.ui.main.tab.watch.WatchFragment
import app.di.MainNavDirections
import shimmer.ShimmerFactory

class CiaWidgetPlaceholderFragment : BaseFragment<SkeletonLoadingBinding>() {
    private val viewModel: CiaWidgetPlaceholderViewModel by viewModels { viewModelFactory }
    private val args: CiaWidgetPlaceholderFragmentArgs by navArgs()

    /**
     * This screen has no recycler views, so none are handed back for release.
     */
    override fun recyclerViewsToRelease(): MutableList<RecyclerView>? = null

    override fun createViewBinding(view: View): SkeletonLoadingBinding =
        SkeletonLoadingBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cia_widget_placeholder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            (ShimmerFactory.builderForView(it.skeletonLoadingView))
                .load(R.layout.loading_skeleton_details_view).shimmer(true)
                .color(R.color.colorSkeletonShimmer).duration(900).show()
        }

        viewModel.deeplinkInfo.observe(
            viewLifecycleOwner,
            {
                val id = it.id
                val deepLinkType = it.deepLinkType
                val direction =
                    if (!id.isNullOrEmpty()) {
                        when (deepLinkType) {
                            DeepLinkType.ARTICLE -> MainNavDirections.articleDetails(id)
                            DeepLinkType.AUDIO -> null // falls back to the web view
                            DeepLinkType.VIDEO -> MainNavDirections.videoDetails(id)
                            else -> null
                        }
                    } else {
                        null
                    }

                // Popping up to and including this placeholder removes it from the back stack, so
                // going back from the detail screen skips the skeleton.
                direction?.let { navDirection ->
                    val navOptions =
                        NavOptions
                            .Builder()
                            .setPopUpTo(R.id.ciaWidgetPlaceholderFragment, true)
                            .build()
                    findNavController().navigate(navDirection, navOptions)
                } ?: run {
                    WatchFragment.isWebviewopen = true
                    // The placeholder is popped first, and then the original url, not the parsed
                    // path, is opened in-app.
                    findNavController().navigateUp()
                    openInAppWebView(it.originalUrl)
                }
            }
        )

        viewModel.checkUrl(args.url, args.site)
    }
}
