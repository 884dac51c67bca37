/*
 * Binds the item_dashboard_training_client layout, whose root is a LinearLayout. inflate creates
 * the tree and calls bind, which resolves thirteen child ids in field order and reuses the root as
 * the line field. If an id is not found, bind throws a NullPointerException naming the first such
 * id. The result exposes fourteen final view references plus the root, and line is the same object
 * as the root.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemDashboardTrainingClientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View arrowBadge;

    @NonNull
    public final ImageView avatarTrainer;

    @NonNull
    public final LinearLayout color;

    @NonNull
    public final LinearLayout date;

    @NonNull
    public final LinearLayout delimiter;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final LinearLayout item;

    /**
     * Same object as rootView and getRoot(), so changes made through one show through the other.
     */
    @NonNull
    public final LinearLayout line;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ItemDashboardTrainingClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull View arrowBadge, @NonNull ImageView avatarTrainer, @NonNull LinearLayout color,
            @NonNull LinearLayout date, @NonNull LinearLayout delimiter, @NonNull LinearLayout info,
            @NonNull LinearLayout item, @NonNull LinearLayout line, @NonNull TextView location,
            @NonNull TextView startDate, @NonNull TextView startTime, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrowBadge = arrowBadge;
        this.avatarTrainer = avatarTrainer;
        this.color = color;
        this.date = date;
        this.delimiter = delimiter;
        this.info = info;
        this.item = item;
        this.line = line;
        this.location = location;
        this.startDate = startDate;
        this.startTime = startTime;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDashboardTrainingClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; the root is always inflated
     * unattached and then added by hand.
     */
    @NonNull
    public static ItemDashboardTrainingClientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dashboard_training_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout twice over: once for line and once for the final root cast.
     */
    @NonNull
    public static ItemDashboardTrainingClientBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.arrowBadge;
            View arrowBadge = ViewBindings.findChildViewById(rootView, id);
            if (arrowBadge == null) {
                break missingId;
            }

            id = R.id.avatarTrainer;
            ImageView avatarTrainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarTrainer == null) {
                break missingId;
            }

            id = R.id.color;
            LinearLayout color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.date;
            LinearLayout date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delimiter;
            LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = R.id.info;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.item;
            LinearLayout item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            // Taken from the root instead of searched for, because findChildViewById looks only
            // below the root and would return null for the root's own view. No id is set at this
            // step, so it can never be the one reported as missing.
            LinearLayout line = (LinearLayout) rootView;

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.startDate;
            TextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as line.
            return new ItemDashboardTrainingClientBinding((LinearLayout) rootView, arrow, arrowBadge, avatarTrainer,
                    color, date, delimiter, info, item, line, location, startDate, startTime, subtitle, title);
        }
        // If avatarTrainer is absent, id still holds R.id.avatarTrainer from its lookup, so the
        // message ends with a resource name such as one ending in id/avatarTrainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
