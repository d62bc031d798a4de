/*
 * Holds the seconds a result banner stays visible before auto-hiding.
 */
@file:JvmName("SSOResultLayoutKt")

package com.galledex.ui.custom_view

const val DELAY_TIME = 5
