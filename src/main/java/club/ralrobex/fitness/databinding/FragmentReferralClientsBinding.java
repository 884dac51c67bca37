/*
 * Gives typed access to the referral-clients screen's views. Either inflate overload builds the
 * tree and passes its root to bind, or bind wraps an existing tree. bind looks up each required
 * child in order, casting the FrameLayout root into contractMain partway through. It throws a
 * NullPointerException that names the first ID missing. Several resource IDs use underscores, such
 * as additional_info and no_clients, while the fields use camel case.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentReferralClientsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView additionalInfo;

    @NonNull
    public final RecyclerView clientsList;

    @NonNull
    public final FrameLayout contractMain;

    @NonNull
    public final Button goToServiceButton;

    @NonNull
    public final LinearLayout noClients;

    @NonNull
    public final TextView nothingText;

    @NonNull
    public final SwipeRefreshLayout refresh;

    private FragmentReferralClientsBinding(@NonNull FrameLayout rootView, @NonNull TextView additionalInfo,
            @NonNull RecyclerView clientsList, @NonNull FrameLayout contractMain,
            @NonNull Button goToServiceButton, @NonNull LinearLayout noClients, @NonNull TextView nothingText,
            @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.clientsList = clientsList;
        this.contractMain = contractMain;
        this.goToServiceButton = goToServiceButton;
        this.noClients = noClients;
        this.nothingText = nothingText;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralClientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container-supplied layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferralClientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. attachToRoot is false so the inflater
        // returns the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_referral_clients, parent, false);
        // When this flag is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferralClientsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here with id left at the ID just searched. If
        // go_to_service_button is missing, additional_info and clientsList have matched and the
        // root cast has run, so the message names go_to_service_button.
        missingId: {
            id = R.id.additional_info;
            TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfo == null) {
                break missingId;
            }

            id = R.id.clientsList;
            RecyclerView clientsList = ViewBindings.findChildViewById(rootView, id);
            if (clientsList == null) {
                break missingId;
            }

            // The cast sits between lookups, so a non-FrameLayout root throws ClassCastException
            // only after additional_info and clientsList have been found.
            FrameLayout contractMain = (FrameLayout) rootView;

            id = R.id.go_to_service_button;
            Button goToServiceButton = ViewBindings.findChildViewById(rootView, id);
            if (goToServiceButton == null) {
                break missingId;
            }

            id = R.id.no_clients;
            LinearLayout noClients = ViewBindings.findChildViewById(rootView, id);
            if (noClients == null) {
                break missingId;
            }

            id = R.id.nothingText;
            TextView nothingText = ViewBindings.findChildViewById(rootView, id);
            if (nothingText == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, leaving all fields of the result non-null.
            return new FragmentReferralClientsBinding((FrameLayout) rootView, additionalInfo, clientsList,
                    contractMain, goToServiceButton, noClients, nothingText, refresh);
        }
        // getResourceName produces the package:type/entry name of the failing ID, or throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
