package signin;

/**
 * Stand-in for the Play services sign-in options (sign-in is not rebuilt); only the default
 * exists.
 */
public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
