package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import app.best.BestFragment;
import app.callbacks.BaseMediaActivity;
import photogallery.photo.gallery.professional.R;

/**
 * The "best" screen, host of BestFragment (a grid of the cached media): the fragment marks here
 * that its view was made.
 */
public class BestActivity extends BaseMediaActivity {
    public boolean fragmentViewCreated;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        setContentView(R.layout.activity_best);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.best_fragment, new BestFragment()).commit();
        }
    }
}
