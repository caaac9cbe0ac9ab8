package androidx.activity;

/** ComponentActivity under its shrunk name (androidx.activity.d_2 code 0 asks it to rebuild its options menu). */
public class n_2 extends ComponentActivity {
}
