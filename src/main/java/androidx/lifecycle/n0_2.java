package androidx.lifecycle;

/**
 * The saved-state-handles view model under its shrunk name (SavedStateHandlesVM is internal to the
 * served lifecycle-viewmodel-savedstate): the view model a store keeps its saved state handles in.
 */
public class n0_2 extends ViewModel {
}
