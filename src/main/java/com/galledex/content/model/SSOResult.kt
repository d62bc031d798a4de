/*
 * Carries a nullable authentication status together with an optional title and description.
 */
package com.galledex.content.model

import com.valnedor.mobilesso.MCMobileSSOAuthStatus

data class SSOResult(
    val mCMobileSSOAuthStatus: MCMobileSSOAuthStatus?,
    val title: String?,
    val description: String?,
) {
    /**
     * Both secondary constructors need a non-null status and fill omitted text with empty strings,
     * not null.
     */
    constructor(mCMobileSSOAuthStatus: MCMobileSSOAuthStatus) : this(
        mCMobileSSOAuthStatus,
        "",
        "",
    )

    constructor(mCMobileSSOAuthStatus: MCMobileSSOAuthStatus, title: String?) : this(
        mCMobileSSOAuthStatus,
        title,
        "",
    )
}
