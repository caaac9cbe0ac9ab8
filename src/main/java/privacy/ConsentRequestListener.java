package privacy;

/** A screen's ads consent request: asks for consent when it is needed, else goes on (TopMenuHandler). */
public interface ConsentRequestListener {
    void requestConsent();
}
