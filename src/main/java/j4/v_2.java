package j4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** ViewModelProvider under its shrunk name: n is get(key, modelClass). */
public final class v_2 extends ViewModelProvider {
    public v_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T n(String key, Class<T> modelClass) {
        return get(key, modelClass);
    }
}
