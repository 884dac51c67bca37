/*
 * Binds the item_purchased_block layout for one purchased item: image, title, subtitle, price, end
 * date with their labels, a remaining-amount label and progress bar, and two LinearLayouts.
 * inflate builds the tree from the layout and always ends in bind. bind looks up ten children by
 * id in turn and stops at the first missing one by throwing. The line field is not looked up at
 * all but set to the root, so line and getRoot() return the same view.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemPurchasedBlockBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView blockImage;

@NonNull
public final TextView blockSubtitle;

@NonNull
public final TextView blockTitle;

@NonNull
public final LinearLayout delimiter;

@NonNull
public final TextView endDate;

@NonNull
public final TextView endDateLabel;

@NonNull
public final LinearLayout line;

@NonNull
public final TextView price;

@NonNull
public final TextView priceLabel;

@NonNull
public final TextView remainingLabel;

/**
 * A plain ProgressBar; its range and progress are left to the caller, and this binding only
 * guarantees it exists.
 */
@NonNull
public final ProgressBar remainingProgress;

private ItemPurchasedBlockBinding(@NonNull LinearLayout rootView,
    @NonNull ImageView blockImage, @NonNull TextView blockSubtitle, @NonNull TextView blockTitle,
    @NonNull LinearLayout delimiter, @NonNull TextView endDate, @NonNull TextView endDateLabel,
    @NonNull LinearLayout line, @NonNull TextView price, @NonNull TextView priceLabel,
    @NonNull TextView remainingLabel, @NonNull ProgressBar remainingProgress) {
  this.rootView = rootView;
  this.blockImage = blockImage;
  this.blockSubtitle = blockSubtitle;
  this.blockTitle = blockTitle;
  this.delimiter = delimiter;
  this.endDate = endDate;
  this.endDateLabel = endDateLabel;
  this.line = line;
  this.price = price;
  this.priceLabel = priceLabel;
  this.remainingLabel = remainingLabel;
  this.remainingProgress = remainingProgress;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPurchasedBlockBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPurchasedBlockBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false means the inflater only uses parent for layout params; when attachToParent is true the
  // root is added below, which needs parent to be non-null.
  View root = inflater.inflate(R.layout.item_purchased_block, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPurchasedBlockBinding bind(@NonNull View rootView) {
  int id;
  // The id variable tracks the current lookup, and every break carries that value to the error
  // path below the block.
  missingId: {
    id = R.id.blockImage;
    ImageView blockImage = ViewBindings.findChildViewById(rootView, id);
    if (blockImage == null) {
      break missingId;
    }

    id = R.id.blockSubtitle;
    TextView blockSubtitle = ViewBindings.findChildViewById(rootView, id);
    if (blockSubtitle == null) {
      break missingId;
    }

    id = R.id.blockTitle;
    TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
    if (blockTitle == null) {
      break missingId;
    }

    id = R.id.delimiter;
    LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
    if (delimiter == null) {
      break missingId;
    }

    id = R.id.endDate;
    TextView endDate = ViewBindings.findChildViewById(rootView, id);
    if (endDate == null) {
      break missingId;
    }

    id = R.id.endDateLabel;
    TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
    if (endDateLabel == null) {
      break missingId;
    }

    // The "line" view is the root layout itself.
    LinearLayout line = (LinearLayout) rootView;

    // Assigning line has no null check and leaves id unchanged, so if price is missing next the
    // error still names price's own id.
    id = R.id.price;
    TextView price = ViewBindings.findChildViewById(rootView, id);
    if (price == null) {
      break missingId;
    }

    id = R.id.priceLabel;
    TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
    if (priceLabel == null) {
      break missingId;
    }

    id = R.id.remainingLabel;
    TextView remainingLabel = ViewBindings.findChildViewById(rootView, id);
    if (remainingLabel == null) {
      break missingId;
    }

    id = R.id.remainingProgress;
    ProgressBar remainingProgress = ViewBindings.findChildViewById(rootView, id);
    if (remainingProgress == null) {
      break missingId;
    }

    // rootView is passed twice in effect, as the root and as line, so changes made through either
    // field act on the same LinearLayout.
    return new ItemPurchasedBlockBinding((LinearLayout) rootView, blockImage, blockSubtitle,
        blockTitle, delimiter, endDate, endDateLabel, line, price, priceLabel, remainingLabel,
        remainingProgress);
  }
  // Converts the id of the failed lookup into its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
