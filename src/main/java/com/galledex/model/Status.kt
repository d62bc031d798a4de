/*
 * Names the states a Resource reports; TIMEOUT has no factory in Resource.
 */
package com.galledex.model

enum class Status {
    SUCCESS, ERROR, LOADING, TIMEOUT
}
