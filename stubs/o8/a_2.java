// Stand-in for the consent SDK (the user messaging platform, not served here).
package o8;

/** Told when the consent information is up to date (a()). */
public interface a_2 {
    void a();
}
