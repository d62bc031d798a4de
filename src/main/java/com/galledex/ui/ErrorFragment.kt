package com.galledex.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.model.EventObserver
import com.galledex.ui.main.MainFragmentDirections
import app.ui.binding.ErrorPanelBinding

class ErrorFragment : BaseFragment<ErrorPanelBinding>() {

    /**
     * Binds to the view that onCreateView inflates from error_fragment.
     */
    override fun createViewBinding(view: View) = ErrorPanelBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.error_fragment, container, false)
    }

    /**
     * This screen holds no RecyclerView, so it offers none to release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, no panel text or button is set up, but the back-press observer
        // below is still registered.
        binding?.let { binding ->

            binding.tvBackToHome.isGone = arguments?.getBoolean("backToHome", false) != true
            // Get values passed from other Fragment
            arguments?.let { args ->
                val errorCode = args.getString("errorCode")
                // Codes other than 204, 400, 404, 408 and 500, or a missing code, keep the
                // layout's own icon and texts. 204 and 404 show the same no-content panel.
                errorCode?.let {
                    when (errorCode) {
                        "204" -> {
                            binding.iconError.setImageResource(R.drawable.error_no_content)
                            binding.tvHeader.text = getString(R.string.sorry_error)
                            binding.tvBody.text = getString(R.string.no_content_message)
                        }
                        "400" -> {
                            binding.iconError.setImageResource(R.drawable.error_internet)
                            binding.tvHeader.text = getString(R.string.no_internet)
                            binding.tvBody.text = getString(R.string.connection_error_message)
                        }
                        "404" -> {
                            binding.iconError.setImageResource(R.drawable.error_no_content)
                            binding.tvHeader.text = getString(R.string.sorry_error)
                            binding.tvBody.text = getString(R.string.no_content_message)
                        }
                        "408" -> {
                            binding.iconError.setImageResource(R.drawable.error_timeout)
                            binding.tvHeader.text = getString(R.string.sorry_error)
                            binding.tvBody.text = getString(R.string.timeout_message)
                        }
                        "500" -> {
                            // 500 shares its body text with 400 but uses its own header and icon.
                            binding.iconError.setImageResource(R.drawable.icon_connection_error)
                            binding.tvHeader.text = getString(R.string.connection_error)
                            binding.tvBody.text = getString(R.string.connection_error_message)
                        }
                    }
                }
            }

            // The listener runs before setRefresh(null, null, null) is called, and only after that
            // does navigationBack leave this screen.
            binding.btRefresh.setOnClickListener {
                refreshListener?.invoke()
                setRefresh(null, null, null)
                navigationBack()
            }

            binding.tvBackToHome.setOnClickListener {
                BaseFragment.onBackToHomeListener?.invoke()
                setRefresh(null, null, null)
                navigationBack()

                // This check runs after navigationBack, so it tests where the pop landed. On main,
                // openMainClearBackStack clears the back stack. Elsewhere, a home deep link is
                // sent instead.
                if (findNavController?.currentDestination?.id == R.id.main) {
                    findNavController?.navigate(MainFragmentDirections.openMainClearBackStack())
                } else {
                    // The intent carries only a data URI, with no action or component, so it needs
                    // an activity whose filter matches that URI.
                    val deepLinkIntent = Intent()
                    val deepLinkUri = "today://" + requireContext().getString(R.string.deep_link_host) + "/home"
                    deepLinkIntent.data = Uri.parse(deepLinkUri)
                    requireContext().startActivity(deepLinkIntent)
                }
            }
        }

        // This observer is bound to viewLifecycleOwner, so it stops with the view. Unlike the
        // buttons, a back press runs and clears the refresh listener without navigating.
        mainUiViewModel.onBackPressedLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                refreshListener?.invoke()
                setRefresh(null, null, null)
            }
        )
    }

}
