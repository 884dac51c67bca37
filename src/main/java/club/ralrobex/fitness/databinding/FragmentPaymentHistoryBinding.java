/*
 * Binds the payment-history screen: either inflate overload builds the view tree and passes it to
 * bind, or bind wraps a tree the caller already has. bind first casts the root to FrameLayout and
 * reuses it as contractMain. It then looks up the list, the month-and-year header, the empty-state
 * views and the refresh layout in order. The first ID it cannot find is reported by resource name
 * in a NullPointerException. Once every view is found, the private constructor stores them, so
 * each public field is non-null for the life of the binding.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contractMain;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView monthAndYear;

    @NonNull
    public final LinearLayout monthAndYearLayout;

    @NonNull
    public final LinearLayout noPayments;

    @NonNull
    public final ImageView nothingImage;

    @NonNull
    public final TextView nothingText;

    @NonNull
    public final SwipeRefreshLayout refresh;

    private FragmentPaymentHistoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contractMain,
            @NonNull RecyclerView historyList, @NonNull TextView monthAndYear,
            @NonNull LinearLayout monthAndYearLayout, @NonNull LinearLayout noPayments,
            @NonNull ImageView nothingImage, @NonNull TextView nothingText, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.contractMain = contractMain;
        this.historyList = historyList;
        this.monthAndYear = monthAndYear;
        this.monthAndYearLayout = monthAndYearLayout;
        this.noPayments = noPayments;
        this.nothingImage = nothingImage;
        this.nothingText = nothingText;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build suitable layout params; attachToRoot
        // stays false so that the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks to the code after this block, where id still holds the
        // ID being searched. If monthAndYearLayout is missing, historyList and monthAndYear have
        // already matched, and the message names monthAndYearLayout.
        missingId: {
            // Done before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before any child is searched.
            FrameLayout contractMain = (FrameLayout) rootView;

            id = R.id.historyList;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.monthAndYear;
            TextView monthAndYear = ViewBindings.findChildViewById(rootView, id);
            if (monthAndYear == null) {
                break missingId;
            }

            id = R.id.monthAndYearLayout;
            LinearLayout monthAndYearLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthAndYearLayout == null) {
                break missingId;
            }

            id = R.id.noPayments;
            LinearLayout noPayments = ViewBindings.findChildViewById(rootView, id);
            if (noPayments == null) {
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

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The cast repeats the earlier one on the same object, so rootView and contractMain
            // end up as one instance.
            return new FragmentPaymentHistoryBinding((FrameLayout) rootView, contractMain, historyList, monthAndYear,
                    monthAndYearLayout, noPayments, nothingImage, nothingText, refresh);
        }
        // getResourceName turns the ID into a package:type/entry name. It throws
        // Resources.NotFoundException if the ID does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
