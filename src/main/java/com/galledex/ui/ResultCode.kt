/*
 * Two result codes as constants: 1 means OK and 2 means cancel.
 */
package com.galledex.ui

@Retention(AnnotationRetention.RUNTIME)
annotation class ResultCode {
    companion object {
        const val RESULT_OK = 1
        const val RESULT_CANCEL = 2
    }
}
