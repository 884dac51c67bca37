/*
 * Binds the item_message layout, exposing two text bubbles, their corner images, an avatar and the
 * two row layouts that hold them. inflate builds the tree from the layout resource and always
 * finishes in bind. bind resolves the seven children by id in a fixed order before calling the
 * private constructor, so a returned binding holds every view as a non-null final field. The
 * layout must provide both the "my" and "other" children at the same time, because bind requires
 * all seven.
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

public final class ItemMessageBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView messageAvatar;

@NonNull
public final TextView messageMy;

@NonNull
public final ImageView messageMyCorner;

@NonNull
public final TextView messageOther;

@NonNull
public final ImageView messageOtherCorner;

@NonNull
public final LinearLayout myLayout;

@NonNull
public final LinearLayout otherLayout;

private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView messageAvatar,
    @NonNull TextView messageMy, @NonNull ImageView messageMyCorner,
    @NonNull TextView messageOther, @NonNull ImageView messageOtherCorner,
    @NonNull LinearLayout myLayout, @NonNull LinearLayout otherLayout) {
  this.rootView = rootView;
  this.messageAvatar = messageAvatar;
  this.messageMy = messageMy;
  this.messageMyCorner = messageMyCorner;
  this.messageOther = messageOther;
  this.messageOtherCorner = messageOtherCorner;
  this.myLayout = myLayout;
  this.otherLayout = otherLayout;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is deferred: the inflater gets false, and only when attachToParent is true is the
  // root added to parent. A null parent is allowed only with false, which is how the one-argument
  // overload calls this.
  View root = inflater.inflate(R.layout.item_message, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemMessageBinding bind(@NonNull View rootView) {
  int id;
  // Lookups go messageAvatar, messageMy, messageMyCorner, messageOther, messageOtherCorner,
  // myLayout, otherLayout. If both messageMy and otherLayout were absent, bind stops at messageMy
  // and reports only that id.
  missingId: {
    id = R.id.messageAvatar;
    ImageView messageAvatar = ViewBindings.findChildViewById(rootView, id);
    if (messageAvatar == null) {
      break missingId;
    }

    id = R.id.messageMy;
    TextView messageMy = ViewBindings.findChildViewById(rootView, id);
    if (messageMy == null) {
      break missingId;
    }

    id = R.id.messageMyCorner;
    ImageView messageMyCorner = ViewBindings.findChildViewById(rootView, id);
    if (messageMyCorner == null) {
      break missingId;
    }

    id = R.id.messageOther;
    TextView messageOther = ViewBindings.findChildViewById(rootView, id);
    if (messageOther == null) {
      break missingId;
    }

    id = R.id.messageOtherCorner;
    ImageView messageOtherCorner = ViewBindings.findChildViewById(rootView, id);
    if (messageOtherCorner == null) {
      break missingId;
    }

    id = R.id.myLayout;
    LinearLayout myLayout = ViewBindings.findChildViewById(rootView, id);
    if (myLayout == null) {
      break missingId;
    }

    id = R.id.otherLayout;
    LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
    if (otherLayout == null) {
      break missingId;
    }

    // All seven lookups succeeded to reach this point, so every constructor argument is non-null;
    // the root must itself be a LinearLayout or the cast fails.
    return new ItemMessageBinding((LinearLayout) rootView, messageAvatar, messageMy,
        messageMyCorner, messageOther, messageOtherCorner, myLayout, otherLayout);
  }
  // id now holds the lookup that failed, and getResourceName turns it into a readable name for the
  // message. An id unknown to these resources would make this call throw instead.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
