/*
 * Binds the item_locker_group layout, a LinearLayout root holding a TextView for the group name
 * and a RecyclerView for its lockers. inflate creates the tree and passes the root to bind, which
 * finds both children by id and throws on the first one missing.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemLockerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView lockerList;

  private ItemLockerGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull RecyclerView lockerList) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.lockerList = lockerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_locker_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLockerGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // groupName is looked up before lockerList. Example: with only lockerList absent, id is
    // R.id.lockerList when the block breaks.
    missingId: {
      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lockerList;
      RecyclerView lockerList = ViewBindings.findChildViewById(rootView, id);
      if (lockerList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLockerGroupBinding((LinearLayout) rootView, groupName, lockerList);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
