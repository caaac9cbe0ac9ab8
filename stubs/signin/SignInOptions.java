package signin;

/**
 * Stand-in for the Play services sign-in options (not served here); only the default exists.
 */
public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
