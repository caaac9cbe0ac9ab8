package auth;

import android.accounts.Account;

import collection.ScopeSet;

import signin.SignInOptions;

/**
 * Stand-in for the Play services client settings of a sign-in request (sign-in is not rebuilt):
 * holds the parts it is made from.
 */
public final class ClientConfig {
    public final Account account;
    public final ScopeSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInOptions signInOptions;

    public ClientConfig(Account account, ScopeSet scopes, String realClientPackageName, String realClientClassName, SignInOptions signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
