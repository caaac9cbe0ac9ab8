package auth;

import android.accounts.Account;

import collection.ScopeSet;

import signin.SignInOptions;

/**
 * Stand-in for the Play services client settings of a sign-in request (sign-in is not rebuilt):
 * made from its parts, of which nothing is read.
 */
public final class ClientConfig {
    public ClientConfig(Account account, ScopeSet scopes, String realClientPackageName, String realClientClassName, SignInOptions signInOptions) {
    }
}
