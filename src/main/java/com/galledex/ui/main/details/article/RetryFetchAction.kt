/*
 * Clears the fragment's page-not-found flag, then asks its view model to fetch details for the
 * argument id with a null second argument.
 */
package com.galledex.ui.main.details.article

class RetryFetchAction(private val fragment: ArticleFragment) : () -> Unit {
    override fun invoke() {
        fragment.isPageNotFound = false
        fragment.viewModel.fetchDetails(fragment.arg.id, null)
    }
}
