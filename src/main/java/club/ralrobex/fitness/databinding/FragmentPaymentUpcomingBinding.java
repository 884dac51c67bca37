/*
 * Gives typed access to the upcoming-payments screen's views. The inflate overloads build the tree
 * and defer to bind, and bind can also wrap an existing tree. bind casts the root to FrameLayout,
 * keeps it as contractMain, then looks up six children in field order. It throws a
 * NullPointerException naming the first ID it cannot find. When all are found, the private
 * constructor stores the views, and the binding hands them out unchanged.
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

public final class FragmentPaymentUpcomingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contractMain;

    @NonNull
    public final LinearLayout noPayments;

    @NonNull
    public final ImageView nothingImage;

    @NonNull
    public final TextView nothingText;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final LinearLayout upcomingLayout;

    @NonNull
    public final RecyclerView upcomingList;

    private FragmentPaymentUpcomingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contractMain,
            @NonNull LinearLayout noPayments, @NonNull ImageView nothingImage, @NonNull TextView nothingText,
            @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout upcomingLayout,
            @NonNull RecyclerView upcomingList) {
        this.rootView = rootView;
        this.contractMain = contractMain;
        this.noPayments = noPayments;
        this.nothingImage = nothingImage;
        this.nothingText = nothingText;
        this.refresh = refresh;
        this.upcomingLayout = upcomingLayout;
        this.upcomingList = upcomingList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach step, so the result is an unparented root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes the layout params, and the call returns
        // the layout's own root for bind.
        View root = inflater.inflate(R.layout.fragment_payment_upcoming, parent, false);
        // Attaching needs a non-null parent, because addView is invoked on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentUpcomingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: on any null lookup, control leaves the block with id set to the ID just
        // tried. For example, if upcomingList is missing after the first five lookups succeed, the
        // message ends with the resource name of upcomingList.
        missingId: {
            // Taken before any lookup, so a non-FrameLayout root throws ClassCastException before
            // any child is searched.
            FrameLayout contractMain = (FrameLayout) rootView;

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

            id = R.id.upcomingLayout;
            LinearLayout upcomingLayout = ViewBindings.findChildViewById(rootView, id);
            if (upcomingLayout == null) {
                break missingId;
            }

            id = R.id.upcomingList;
            RecyclerView upcomingList = ViewBindings.findChildViewById(rootView, id);
            if (upcomingList == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, so every field passed in is non-null.
            return new FragmentPaymentUpcomingBinding((FrameLayout) rootView, contractMain, noPayments, nothingImage,
                    nothingText, refresh, upcomingLayout, upcomingList);
        }
        // getResourceName converts the ID into its package:type/entry name and throws
        // Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
