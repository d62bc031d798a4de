/*
 * Callback interface receiving an MCMobileSSOAuthStatus together with a status string.
 */
package com.valnedor.mobilesso;

public interface AuthStatusListener {

    void onAuthStatus(MCMobileSSOAuthStatus authStatus, String status);

}
