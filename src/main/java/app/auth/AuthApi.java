/*
 * Registers three named API descriptors at class load, each pairing its own ApiClientFactory, made
 * with a distinct int, with a fresh AuthCallbacks(0). Being static finals, they are built once per
 * class loader and are ready before any other use of this class.
 */
package app.auth;

import callback.AuthCallbacks;

import android.support.v4.media.session.j_2;

import client.ApiClientFactory;

public abstract class AuthApi {
   public static final j_2 GOOGLE_SIGN_IN_API;
   public static final j_2 PROXY_API;
   public static final j_2 CREDENTIALS_API;
  
   static {
      AuthCallbacks credentialsCallbacks = new AuthCallbacks(0);
      AuthCallbacks googleSignInCallbacks = new AuthCallbacks(0);
      ApiClientFactory credentialsClientFactory = new ApiClientFactory(1);
      ApiClientFactory googleSignInClientFactory = new ApiClientFactory(2);
      CREDENTIALS_API = new j_2("Auth.CREDENTIALS_API", credentialsClientFactory, credentialsCallbacks);
      GOOGLE_SIGN_IN_API = new j_2("Auth.GOOGLE_SIGN_IN_API", googleSignInClientFactory, googleSignInCallbacks);
      AuthCallbacks proxyCallbacks = new AuthCallbacks(0);
      ApiClientFactory proxyApiClientFactory = new ApiClientFactory(3);
      PROXY_API = new j_2("Auth.PROXY_API", proxyApiClientFactory, proxyCallbacks);
   }
}
