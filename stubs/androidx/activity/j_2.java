// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package androidx.activity;

import consent.FormLoader;

/** A task of the consent SDK by kind: 23 lets the form loader drop the form it has shown. */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public j_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.kind == 23) {
            ((FormLoader) this.owner).pendingForm.set(null);
        }
    }
}
