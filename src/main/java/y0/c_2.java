/*
 * Turns f_2 wrappers into a ViewModelProvider.Factory. The constructor copies each wrapper's
 * ViewModelInitializer, in the given order, into an array for one InitializerViewModelFactory.
 * create then passes every request, extras included, to that delegate.
 */
package y0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

/** InitializerViewModelFactory under its shrunk name; hands on to it. */
public final class c_2 implements ViewModelProvider.Factory {
    private final InitializerViewModelFactory factory;

    public c_2(f_2<?>... initializers) {
        ViewModelInitializer<?>[] real = new ViewModelInitializer<?>[initializers.length];
        for (int i = 0; i < initializers.length; i++) {
            // The indexes match, so the delegate sees the initializers in argument order.
            real[i] = initializers[i].initializer;
        }
        this.factory = new InitializerViewModelFactory(real);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
