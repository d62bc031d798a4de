/*
 * Upper bound on validated sign-in requests, read by LogInViewModel.signIn.
 */
@file:JvmName("LogInViewModelKt")

package com.galledex.ui.authentication.login

const val MAX_ATTAMPED = 5
