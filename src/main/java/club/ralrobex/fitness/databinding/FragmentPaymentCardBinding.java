/*
 * Wraps the payment-card screen's view tree and gives callers typed access to its views as fields,
 * so no repeated lookups are needed. Callers either use an inflate overload, which builds the tree
 * from the layout and passes its root to bind, or call bind directly on a tree that already
 * exists. bind looks up each required view by ID in a fixed order and stops at the first one that
 * is absent, throwing with that ID's resource name. Otherwise it hands every view to the private
 * constructor, which only stores them. The root must be a FrameLayout, and contractMain is that
 * same root object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentPaymentCardBinding implements ViewBinding {
    /**
     * Backs getRoot; bind stores the same object here and in contractMain.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NestedScrollView card;

    @NonNull
    public final TextView cardExpiryMonth;

    @NonNull
    public final TextView cardExpiryYear;

    @NonNull
    public final TextView cardHolder;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final ImageView cardType;

    @NonNull
    public final Button changeCard;

    /**
     * This is not found by a child lookup: bind casts the root itself into this field, so it is
     * the same object that getRoot returns.
     */
    @NonNull
    public final FrameLayout contractMain;

    @NonNull
    public final LinearLayout noCard;

    @NonNull
    public final ImageView nothingImage;

    @NonNull
    public final TextView nothingText;

    @NonNull
    public final SwipeRefreshLayout refresh;

    private FragmentPaymentCardBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView card,
            @NonNull TextView cardExpiryMonth, @NonNull TextView cardExpiryYear, @NonNull TextView cardHolder,
            @NonNull TextView cardNumber, @NonNull ImageView cardType, @NonNull Button changeCard,
            @NonNull FrameLayout contractMain, @NonNull LinearLayout noCard, @NonNull ImageView nothingImage,
            @NonNull TextView nothingText, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.card = card;
        this.cardExpiryMonth = cardExpiryMonth;
        this.cardExpiryYear = cardExpiryYear;
        this.cardHolder = cardHolder;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.changeCard = changeCard;
        this.contractMain = contractMain;
        this.noCard = noCard;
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
    public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no container-specific layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params that fit
        // parent without adding the view to it. The returned view is therefore the layout's own
        // root, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
        // The view is attached here, after inflation, rather than by the inflater. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the ID that was just tried. For example, if cardHolder is absent, the lookups
        // for card, cardExpiryMonth and cardExpiryYear succeed, and the exception names
        // cardHolder.
        missingId: {
            id = R.id.card;
            NestedScrollView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cardExpiryMonth;
            TextView cardExpiryMonth = ViewBindings.findChildViewById(rootView, id);
            if (cardExpiryMonth == null) {
                break missingId;
            }

            id = R.id.cardExpiryYear;
            TextView cardExpiryYear = ViewBindings.findChildViewById(rootView, id);
            if (cardExpiryYear == null) {
                break missingId;
            }

            id = R.id.cardHolder;
            TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
            if (cardHolder == null) {
                break missingId;
            }

            id = R.id.cardNumber;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.cardType;
            ImageView cardType = ViewBindings.findChildViewById(rootView, id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.changeCard;
            Button changeCard = ViewBindings.findChildViewById(rootView, id);
            if (changeCard == null) {
                break missingId;
            }

            // The root view itself is used here, not a lookup. The cast throws ClassCastException
            // if the root is not a FrameLayout, and that happens before noCard is searched.
            FrameLayout contractMain = (FrameLayout) rootView;

            id = R.id.noCard;
            LinearLayout noCard = ViewBindings.findChildViewById(rootView, id);
            if (noCard == null) {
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

            // Reached only when all eleven lookups found their views, so every field of the result
            // is non-null.
            return new FragmentPaymentCardBinding((FrameLayout) rootView, card, cardExpiryMonth, cardExpiryYear,
                    cardHolder, cardNumber, cardType, changeCard, contractMain, noCard, nothingImage, nothingText,
                    refresh);
        }
        // Converts the numeric ID into a readable name of the form package:type/entry for the
        // message. It throws Resources.NotFoundException instead if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
