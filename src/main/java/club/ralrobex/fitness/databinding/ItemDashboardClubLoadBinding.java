/*
 * Binds the item_dashboard_club_load layout: both inflate overloads build the view tree and
 * delegate to bind. bind looks up eight views by id in field order and throws on the first one
 * that is missing. Otherwise it returns an object whose final fields point at the text views, the
 * two DonutProgress rings and their containers.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.github.lzyzsd.circleprogress.DonutProgress;

public final class ItemDashboardClubLoadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clubName;

    /**
     * item and progressContainer are held as RelativeLayout; the lookup result is cast to that
     * type, so the layout must use that class for these ids.
     */
    @NonNull
    public final RelativeLayout item;

    /**
     * DonutProgress comes from the circleprogress library; the view under this id must be of that
     * class, or assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final DonutProgress manProgress;

    @NonNull
    public final TextView manValue;

    @NonNull
    public final RelativeLayout progressContainer;

    @NonNull
    public final TextView total;

    @NonNull
    public final DonutProgress womanProgress;

    @NonNull
    public final TextView womanValue;

    private ItemDashboardClubLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView clubName,
            @NonNull RelativeLayout item, @NonNull DonutProgress manProgress, @NonNull TextView manValue,
            @NonNull RelativeLayout progressContainer, @NonNull TextView total, @NonNull DonutProgress womanProgress,
            @NonNull TextView womanValue) {
        this.rootView = rootView;
        this.clubName = clubName;
        this.item = item;
        this.manProgress = manProgress;
        this.manValue = manValue;
        this.progressContainer = progressContainer;
        this.total = total;
        this.womanProgress = womanProgress;
        this.womanValue = womanValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no container layout params.
     */
    @NonNull
    public static ItemDashboardClubLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null since it is dereferenced. The root is
     * inflated unattached and added by hand, so bind always receives the layout's own root.
     */
    @NonNull
    public static ItemDashboardClubLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dashboard_club_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run clubName, item, manProgress, manValue, progressContainer, total, womanProgress,
     * womanValue; if both progress rings are missing, the error names manProgress because it is
     * checked first.
     */
    @NonNull
    public static ItemDashboardClubLoadBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            id = R.id.clubName;
            TextView clubName = ViewBindings.findChildViewById(rootView, id);
            if (clubName == null) {
                break missingId;
            }

            id = R.id.item;
            RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = R.id.manProgress;
            DonutProgress manProgress = ViewBindings.findChildViewById(rootView, id);
            if (manProgress == null) {
                break missingId;
            }

            id = R.id.manValue;
            TextView manValue = ViewBindings.findChildViewById(rootView, id);
            if (manValue == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.womanProgress;
            DonutProgress womanProgress = ViewBindings.findChildViewById(rootView, id);
            if (womanProgress == null) {
                break missingId;
            }

            id = R.id.womanValue;
            TextView womanValue = ViewBindings.findChildViewById(rootView, id);
            if (womanValue == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout fails with
            // ClassCastException after all eight ids were found.
            return new ItemDashboardClubLoadBinding((LinearLayout) rootView, clubName, item, manProgress, manValue,
                    progressContainer, total, womanProgress, womanValue);
        }
        // The id still holds whichever lookup failed last, and its resource name becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
