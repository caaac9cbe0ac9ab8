// kotlin.jvm.internal.Ref.ObjectRef under a renamed name; its one user hands it on where an app.util.ValueBox is read back.
package results;

import app.util.ValueBox;

public final class ResultHolder extends ValueBox {
}
