package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;

/**
 * Binding of the folders grid's selection bar (bottom_directory_actions): four option buttons, the
 * fifth that opens the "more" popup, and its anchor bottomCabMore.
 */
public final class ActivityContext implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    public final TextView fifthOption;
    public final LinearLayout bottomCabMore;

    public ActivityContext(LinearLayout rootView, TextView firstOption, TextView secondOption, TextView thirdOption,
                           TextView fourthOption, TextView fifthOption, LinearLayout bottomCabMore) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.bottomCabMore = bottomCabMore;
    }

    public static ActivityContext inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_directory_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityContext((LinearLayout) root, root.findViewById(R.id.first_option), root.findViewById(R.id.second_option),
                root.findViewById(R.id.third_option), root.findViewById(R.id.fourth_option), root.findViewById(R.id.fifth_option),
                root.findViewById(R.id.bottom_cab_more));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
