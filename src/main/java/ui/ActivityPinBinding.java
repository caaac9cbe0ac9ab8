/*
 * Inflates layout activity_pin and holds its views: a permission holder with its grant button, and
 * a PIN holder with a title, four indicator points, ten digit keys, a delete button and an action
 * button. The last four fields do no lookup of their own but copy references already found, so
 * later lines depend on earlier ones. The constructor is private, so inflate is the only way in.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import photogallery.photo.gallery.professional.R;

/**
 * The views of the PIN vault screen (layout activity_pin). PinEntryListener names four of them
 * otherwise: titleText is pinTitle, lockIcon is pinIndicatorContainer, pinDots is
 * pinInputContainer and skipButton is deleteButton.
 */
public final class ActivityPinBinding {
    public final RelativeLayout root;
    public final MaterialToolbar toolbar;
    public final LinearLayout permissionHolder;
    public final Button grantAccessButton;
    public final LinearLayout pinHolder;
    public final TextView pinTitle;
    public final LinearLayout pinIndicatorContainer;
    public final View pinPoint1;
    public final View pinPoint2;
    public final View pinPoint3;
    public final View pinPoint4;
    public final LinearLayout pinInputContainer;
    public final TextView pinKey0;
    public final TextView pinKey1;
    public final TextView pinKey2;
    public final TextView pinKey3;
    public final TextView pinKey4;
    public final TextView pinKey5;
    public final TextView pinKey6;
    public final TextView pinKey7;
    public final TextView pinKey8;
    public final TextView pinKey9;
    public final ImageView deleteButton;
    public final ImageView pinActionButton;
    public final TextView titleText;
    public final View lockIcon;
    public final View pinDots;
    public final View skipButton;

    private ActivityPinBinding(RelativeLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.permissionHolder = root.findViewById(R.id.permission_holder);
        this.grantAccessButton = root.findViewById(R.id.grant_access_button);
        this.pinHolder = root.findViewById(R.id.pin_holder);
        this.pinTitle = root.findViewById(R.id.pin_title);
        this.pinIndicatorContainer = root.findViewById(R.id.pin_indicator_container);
        // Four separate point views make up the indicator; code that fills them has four slots to
        // work with.
        this.pinPoint1 = root.findViewById(R.id.pin_point1);
        this.pinPoint2 = root.findViewById(R.id.pin_point2);
        this.pinPoint3 = root.findViewById(R.id.pin_point3);
        this.pinPoint4 = root.findViewById(R.id.pin_point4);
        this.pinInputContainer = root.findViewById(R.id.pin_input_container);
        // Each pinKeyN field holds the view whose id ends in the same digit, so pinKey0 is
        // pin_key_0 and pinKey9 is pin_key_9.
        this.pinKey0 = root.findViewById(R.id.pin_key_0);
        this.pinKey1 = root.findViewById(R.id.pin_key_1);
        this.pinKey2 = root.findViewById(R.id.pin_key_2);
        this.pinKey3 = root.findViewById(R.id.pin_key_3);
        this.pinKey4 = root.findViewById(R.id.pin_key_4);
        this.pinKey5 = root.findViewById(R.id.pin_key_5);
        this.pinKey6 = root.findViewById(R.id.pin_key_6);
        this.pinKey7 = root.findViewById(R.id.pin_key_7);
        this.pinKey8 = root.findViewById(R.id.pin_key_8);
        this.pinKey9 = root.findViewById(R.id.pin_key_9);
        this.deleteButton = root.findViewById(R.id.delete_button);
        this.pinActionButton = root.findViewById(R.id.pin_action_button);
        // These four assignments must stay after the lookups they copy; moved above them, the
        // aliases would stay null. The aliases are typed as View or TextView, so LinearLayout or
        // ImageView methods need the original fields.
        this.titleText = this.pinTitle;
        this.lockIcon = this.pinIndicatorContainer;
        this.pinDots = this.pinInputContainer;
        this.skipButton = this.deleteButton;
    }

    public static ActivityPinBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a RelativeLayout, else
        // ClassCastException.
        return new ActivityPinBinding((RelativeLayout) inflater.inflate(R.layout.activity_pin, null, false));
    }
}
