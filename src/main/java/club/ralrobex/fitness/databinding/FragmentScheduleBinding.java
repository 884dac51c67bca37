/*
 * Binds the schedule screen, whose root is a LinearLayout rather than a FrameLayout, and which has
 * no field aliasing the root. The inflate overloads build the tree and call bind, and bind can
 * also wrap an existing tree. bind looks up ten children in order: two request-section headers,
 * three lists, and the empty-state views. It stops at the first missing one and throws a
 * NullPointerException with that ID's resource name. If all are found, the private constructor
 * stores them unchanged.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentScheduleBinding implements ViewBinding {
    /**
     * Returned by getRoot and reachable only through it, since no public field aliases it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout clientRequestsHeader;

    @NonNull
    public final TextView clientRequestsHeaderText;

    @NonNull
    public final RecyclerView listClientRequests;

    @NonNull
    public final RecyclerView listTrainerRequests;

    @NonNull
    public final RecyclerView listTrainings;

    @NonNull
    public final LinearLayout noTrainings;

    @NonNull
    public final ImageView nothingImage;

    @NonNull
    public final TextView nothingText;

    @NonNull
    public final RelativeLayout trainerRequestsHeader;

    @NonNull
    public final TextView trainerRequestsHeaderText;

    private FragmentScheduleBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout clientRequestsHeader, @NonNull TextView clientRequestsHeaderText,
            @NonNull RecyclerView listClientRequests, @NonNull RecyclerView listTrainerRequests,
            @NonNull RecyclerView listTrainings, @NonNull LinearLayout noTrainings,
            @NonNull ImageView nothingImage, @NonNull TextView nothingText,
            @NonNull RelativeLayout trainerRequestsHeader, @NonNull TextView trainerRequestsHeaderText) {
        this.rootView = rootView;
        this.clientRequestsHeader = clientRequestsHeader;
        this.clientRequestsHeaderText = clientRequestsHeaderText;
        this.listClientRequests = listClientRequests;
        this.listTrainerRequests = listTrainerRequests;
        this.listTrainings = listTrainings;
        this.noTrainings = noTrainings;
        this.nothingImage = nothingImage;
        this.nothingText = nothingText;
        this.trainerRequestsHeader = trainerRequestsHeader;
        this.trainerRequestsHeaderText = trainerRequestsHeaderText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params, and the layout's own root
        // comes back for bind.
        View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every null lookup jumps to the throw after it, with id still holding the
        // ID being tried. For example, if listTrainings is absent, the two headers and two request
        // lists have already matched, and the message names listTrainings.
        missingId: {
            id = R.id.clientRequestsHeader;
            RelativeLayout clientRequestsHeader = ViewBindings.findChildViewById(rootView, id);
            if (clientRequestsHeader == null) {
                break missingId;
            }

            id = R.id.clientRequestsHeaderText;
            TextView clientRequestsHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (clientRequestsHeaderText == null) {
                break missingId;
            }

            id = R.id.listClientRequests;
            RecyclerView listClientRequests = ViewBindings.findChildViewById(rootView, id);
            if (listClientRequests == null) {
                break missingId;
            }

            id = R.id.listTrainerRequests;
            RecyclerView listTrainerRequests = ViewBindings.findChildViewById(rootView, id);
            if (listTrainerRequests == null) {
                break missingId;
            }

            id = R.id.listTrainings;
            RecyclerView listTrainings = ViewBindings.findChildViewById(rootView, id);
            if (listTrainings == null) {
                break missingId;
            }

            id = R.id.noTrainings;
            LinearLayout noTrainings = ViewBindings.findChildViewById(rootView, id);
            if (noTrainings == null) {
                break missingId;
            }

            id = R.id.nothingImage;
            ImageView nothingImage = ViewBindings.findChildViewById(rootView, id);
            if (nothingImage == null) {
                break missingId;
            }

            id = R.id.nothingText;
            TextView nothingText = ViewBindings.findChildViewById(rootView, id);
            if (nothingText == null) {
                break missingId;
            }

            // These two trainer-request lookups come last, so their absence is reported only when
            // all eight earlier views exist.
            id = R.id.trainerRequestsHeader;
            RelativeLayout trainerRequestsHeader = ViewBindings.findChildViewById(rootView, id);
            if (trainerRequestsHeader == null) {
                break missingId;
            }

            id = R.id.trainerRequestsHeaderText;
            TextView trainerRequestsHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (trainerRequestsHeaderText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only here, after all ten lookups succeed, so a root of
            // another type throws ClassCastException only when every child was found.
            return new FragmentScheduleBinding((LinearLayout) rootView, clientRequestsHeader,
                    clientRequestsHeaderText, listClientRequests, listTrainerRequests, listTrainings,
                    noTrainings, nothingImage, nothingText, trainerRequestsHeader, trainerRequestsHeaderText);
        }
        // getResourceName turns the ID into its package:type/entry form, and throws
        // Resources.NotFoundException for an ID not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
