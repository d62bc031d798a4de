/*
 * Holds one shared, mutable set of user details, so all callers see the same values; clearAll
 * resets them and getFormattedGender renders the gender.
 */
package com.galledex.content.model

import com.valnedor.mobilesso.MCMobileSSOUserGender
import java.util.Date
import java.util.Locale

object SSOUser {

    var email: String = ""
    var password: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var gender: MCMobileSSOUserGender? = null
    var dob: Date = Date()
    var optIn: String = ""

    fun clearAll() {
        email = ""
        password = ""
        firstName = ""
        lastName = ""
        gender = null
        // Resetting dob gives the current time, not an empty date.
        dob = Date()
        optIn = ""
    }

    fun getFormattedGender(): String {
        var outputGender = ""
        if (gender != null) {
            // Uses the gender's toString and titlecases only a lowercase first character, e.g.
            // male becomes Male; a null gender yields an empty string.
            gender.toString().let { tempGender ->
                outputGender = if (tempGender.isNotEmpty()) {
                    tempGender.replaceFirstChar {
                        if (it.isLowerCase()) {
                            it.titlecase(
                                Locale.ROOT
                            )
                        } else {
                            it.toString()
                        }
                    }
                } else {
                    tempGender
                }
            }
        }
        return outputGender
    }
}
