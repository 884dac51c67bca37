/*
 * Holds typed references to every id-bearing view inside the item_contract_service layout, so a
 * caller can fill and wire one contract service row without repeated lookups. Either inflate
 * overload builds the view tree from the layout and hands its root to bind. bind searches that
 * tree for 23 ids in a fixed order and stops at the first one that is absent; otherwise it passes
 * every view it found, plus the root, to the private constructor. After construction the object
 * only exposes final fields and the root, and nothing in it changes.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemContractServiceBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; bind stores the very view it was given, cast to
     * LinearLayout, so this is the same object the caller inflated or passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, this is set once from a lookup under this row's own root, so
     * it is never null and never points into another row's tree.
     */
    @NonNull
    public final Button deleteService;

    @NonNull
    public final LinearLayout delimiter;

    @NonNull
    public final Button serviceButton;

    @NonNull
    public final ImageView serviceChevron;

    @NonNull
    public final LinearLayout serviceDetails;

    /**
     * The Key, Line and Value views for end date, next payment date, price, start date and status
     * are separate ids, and bind fails if any single one of them is absent.
     */
    @NonNull
    public final TextView serviceEndDateKey;

    @NonNull
    public final LinearLayout serviceEndDateLine;

    @NonNull
    public final TextView serviceEndDateValue;

    @NonNull
    public final LinearLayout serviceLine;

    @NonNull
    public final TextView serviceNextPaymentDateKey;

    @NonNull
    public final LinearLayout serviceNextPaymentDateLine;

    @NonNull
    public final TextView serviceNextPaymentDateValue;

    @NonNull
    public final TextView servicePriceKey;

    @NonNull
    public final LinearLayout servicePriceLine;

    @NonNull
    public final TextView servicePriceValue;

    @NonNull
    public final TextView serviceStartDateKey;

    @NonNull
    public final LinearLayout serviceStartDateLine;

    @NonNull
    public final TextView serviceStartDateValue;

    @NonNull
    public final ImageView serviceStatus;

    @NonNull
    public final TextView serviceStatusKey;

    @NonNull
    public final LinearLayout serviceStatusLine;

    @NonNull
    public final TextView serviceStatusValue;

    @NonNull
    public final TextView serviceTitle;

    /**
     * Private, so bind is the only way in; bind guarantees each argument was found, and the
     * constructor just stores the references without checks of its own.
     */
    private ItemContractServiceBinding(@NonNull LinearLayout rootView, @NonNull Button deleteService,
            @NonNull LinearLayout delimiter, @NonNull Button serviceButton, @NonNull ImageView serviceChevron,
            @NonNull LinearLayout serviceDetails, @NonNull TextView serviceEndDateKey,
            @NonNull LinearLayout serviceEndDateLine, @NonNull TextView serviceEndDateValue,
            @NonNull LinearLayout serviceLine, @NonNull TextView serviceNextPaymentDateKey,
            @NonNull LinearLayout serviceNextPaymentDateLine, @NonNull TextView serviceNextPaymentDateValue,
            @NonNull TextView servicePriceKey, @NonNull LinearLayout servicePriceLine,
            @NonNull TextView servicePriceValue, @NonNull TextView serviceStartDateKey,
            @NonNull LinearLayout serviceStartDateLine, @NonNull TextView serviceStartDateValue,
            @NonNull ImageView serviceStatus, @NonNull TextView serviceStatusKey,
            @NonNull LinearLayout serviceStatusLine, @NonNull TextView serviceStatusValue,
            @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.deleteService = deleteService;
        this.delimiter = delimiter;
        this.serviceButton = serviceButton;
        this.serviceChevron = serviceChevron;
        this.serviceDetails = serviceDetails;
        this.serviceEndDateKey = serviceEndDateKey;
        this.serviceEndDateLine = serviceEndDateLine;
        this.serviceEndDateValue = serviceEndDateValue;
        this.serviceLine = serviceLine;
        this.serviceNextPaymentDateKey = serviceNextPaymentDateKey;
        this.serviceNextPaymentDateLine = serviceNextPaymentDateLine;
        this.serviceNextPaymentDateValue = serviceNextPaymentDateValue;
        this.servicePriceKey = servicePriceKey;
        this.servicePriceLine = servicePriceLine;
        this.servicePriceValue = servicePriceValue;
        this.serviceStartDateKey = serviceStartDateKey;
        this.serviceStartDateLine = serviceStartDateLine;
        this.serviceStartDateValue = serviceStartDateValue;
        this.serviceStatus = serviceStatus;
        this.serviceStatusKey = serviceStatusKey;
        this.serviceStatusLine = serviceStatusLine;
        this.serviceStatusValue = serviceStatusValue;
        this.serviceTitle = serviceTitle;
    }

    /**
     * Returns the root typed as LinearLayout, the type bind cast it to, so callers need no further
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ItemContractServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView on it directly.
     */
    @NonNull
    public static ItemContractServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching still lets the inflater build layout params suited to
        // the parent's type; attaching is left to this method's own flag below.
        View root = inflater.inflate(R.layout.item_contract_service, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, but bind searches only below the root, so it finds
            // the same views whether or not the row was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view already built from this layout. rootView must be a LinearLayout or the
     * final cast throws ClassCastException, and every id must be found under it or a
     * NullPointerException is thrown.
     */
    @NonNull
    public static ItemContractServiceBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        // Checks run in field order, so the error names the first missing id in that order: with
        // the first four views present and serviceDetails absent, id holds R.id.serviceDetails
        // when the break fires, and the later ids are never looked up.
        missingId: {
            id = R.id.deleteService;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself; the result is cast to the variable's type, so a view of
            // another class under this id throws ClassCastException.
            Button deleteService = ViewBindings.findChildViewById(rootView, id);
            if (deleteService == null) {
                break missingId;
            }

            id = R.id.delimiter;
            LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = R.id.serviceButton;
            Button serviceButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceButton == null) {
                break missingId;
            }

            id = R.id.serviceChevron;
            ImageView serviceChevron = ViewBindings.findChildViewById(rootView, id);
            if (serviceChevron == null) {
                break missingId;
            }

            id = R.id.serviceDetails;
            LinearLayout serviceDetails = ViewBindings.findChildViewById(rootView, id);
            if (serviceDetails == null) {
                break missingId;
            }

            id = R.id.serviceEndDateKey;
            TextView serviceEndDateKey = ViewBindings.findChildViewById(rootView, id);
            if (serviceEndDateKey == null) {
                break missingId;
            }

            id = R.id.serviceEndDateLine;
            LinearLayout serviceEndDateLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceEndDateLine == null) {
                break missingId;
            }

            id = R.id.serviceEndDateValue;
            TextView serviceEndDateValue = ViewBindings.findChildViewById(rootView, id);
            if (serviceEndDateValue == null) {
                break missingId;
            }

            id = R.id.serviceLine;
            LinearLayout serviceLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceLine == null) {
                break missingId;
            }

            id = R.id.serviceNextPaymentDateKey;
            TextView serviceNextPaymentDateKey = ViewBindings.findChildViewById(rootView, id);
            if (serviceNextPaymentDateKey == null) {
                break missingId;
            }

            id = R.id.serviceNextPaymentDateLine;
            LinearLayout serviceNextPaymentDateLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceNextPaymentDateLine == null) {
                break missingId;
            }

            id = R.id.serviceNextPaymentDateValue;
            TextView serviceNextPaymentDateValue = ViewBindings.findChildViewById(rootView, id);
            if (serviceNextPaymentDateValue == null) {
                break missingId;
            }

            id = R.id.servicePriceKey;
            TextView servicePriceKey = ViewBindings.findChildViewById(rootView, id);
            if (servicePriceKey == null) {
                break missingId;
            }

            id = R.id.servicePriceLine;
            LinearLayout servicePriceLine = ViewBindings.findChildViewById(rootView, id);
            if (servicePriceLine == null) {
                break missingId;
            }

            id = R.id.servicePriceValue;
            TextView servicePriceValue = ViewBindings.findChildViewById(rootView, id);
            if (servicePriceValue == null) {
                break missingId;
            }

            id = R.id.serviceStartDateKey;
            TextView serviceStartDateKey = ViewBindings.findChildViewById(rootView, id);
            if (serviceStartDateKey == null) {
                break missingId;
            }

            id = R.id.serviceStartDateLine;
            LinearLayout serviceStartDateLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceStartDateLine == null) {
                break missingId;
            }

            id = R.id.serviceStartDateValue;
            TextView serviceStartDateValue = ViewBindings.findChildViewById(rootView, id);
            if (serviceStartDateValue == null) {
                break missingId;
            }

            id = R.id.serviceStatus;
            ImageView serviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (serviceStatus == null) {
                break missingId;
            }

            id = R.id.serviceStatusKey;
            TextView serviceStatusKey = ViewBindings.findChildViewById(rootView, id);
            if (serviceStatusKey == null) {
                break missingId;
            }

            id = R.id.serviceStatusLine;
            LinearLayout serviceStatusLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceStatusLine == null) {
                break missingId;
            }

            id = R.id.serviceStatusValue;
            TextView serviceStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (serviceStatusValue == null) {
                break missingId;
            }

            id = R.id.serviceTitle;
            TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded; the root is cast here, after the
            // lookups, so a wrong root type shows up only once every id is present.
            return new ItemContractServiceBinding((LinearLayout) rootView, deleteService, delimiter, serviceButton,
                    serviceChevron, serviceDetails, serviceEndDateKey, serviceEndDateLine, serviceEndDateValue,
                    serviceLine, serviceNextPaymentDateKey, serviceNextPaymentDateLine, serviceNextPaymentDateValue,
                    servicePriceKey, servicePriceLine, servicePriceValue, serviceStartDateKey, serviceStartDateLine,
                    serviceStartDateValue, serviceStatus, serviceStatusKey, serviceStatusLine, serviceStatusValue,
                    serviceTitle);
        }
        // Turns the numeric id into its full resource name, for example one ending in
        // id/serviceDetails, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block, but a layout lacking any listed id
        // fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
