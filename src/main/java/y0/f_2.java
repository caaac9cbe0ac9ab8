package y0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

/**
 * ViewModelInitializer under its shrunk name, for a view model made by its no-argument constructor:
 * initializer is the real ViewModelInitializer, which makes it through ViewModelProvider's
 * NewInstanceFactory.
 */
public final class f_2<T extends ViewModel> {
    public final ViewModelInitializer<T> initializer;

    public f_2(Class<T> modelClass) {
        this.initializer = new ViewModelInitializer<>(modelClass, extras -> new ViewModelProvider.NewInstanceFactory().create(modelClass));
    }
}
