/*
 * Each call returns the same fragment it was constructed with, unchanged.
 */
package com.galledex.ui.main.details.article

import androidx.fragment.app.Fragment

class ArticleFragmentViewModelsDefault6(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment = thisViewModels
}
