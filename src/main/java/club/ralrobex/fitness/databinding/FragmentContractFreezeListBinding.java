/*
 * Binds the contract freeze list layout. The layout holds a freeze button, two key/value line
 * groups for price and rest, a refreshable list of freezes, and an empty state with an image and
 * text. Inflation always ends in bind, which casts the root and then resolves thirteen child ids
 * one after another. Only when every lookup succeeds does bind build the instance through the
 * private constructor. The root FrameLayout is kept both as rootView and as contractFreeze, so
 * those two fields are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class FragmentContractFreezeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout contractFreeze;

  @NonNull
  public final Button freezeContract;

  /**
   * The key and value views are looked up separately from their line containers. The binding
   * checks only that each one exists somewhere under the root, not that it sits inside its line.
   */
  @NonNull
  public final TextView freezePriceKey;

  @NonNull
  public final LinearLayout freezePriceLine;

  @NonNull
  public final TextView freezePriceValue;

  @NonNull
  public final TextView freezeRestKey;

  @NonNull
  public final LinearLayout freezeRestLine;

  @NonNull
  public final TextView freezeRestValue;

  /**
   * freezes and noFreezes are independent views. Nothing here sets their visibility, so showing
   * one and hiding the other is left to the code that uses this binding.
   */
  @NonNull
  public final LinearLayout freezes;

  @NonNull
  public final RecyclerView freezesList;

  @NonNull
  public final LinearLayout noFreezes;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Private, so every instance comes from bind with all fourteen views already resolved and none
   * of them null.
   */
  private FragmentContractFreezeListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contractFreeze, @NonNull Button freezeContract,
      @NonNull TextView freezePriceKey, @NonNull LinearLayout freezePriceLine,
      @NonNull TextView freezePriceValue, @NonNull TextView freezeRestKey,
      @NonNull LinearLayout freezeRestLine, @NonNull TextView freezeRestValue,
      @NonNull LinearLayout freezes, @NonNull RecyclerView freezesList,
      @NonNull LinearLayout noFreezes, @NonNull ImageView nothingImage,
      @NonNull TextView nothingText, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.contractFreeze = contractFreeze;
    this.freezeContract = freezeContract;
    this.freezePriceKey = freezePriceKey;
    this.freezePriceLine = freezePriceLine;
    this.freezePriceValue = freezePriceValue;
    this.freezeRestKey = freezeRestKey;
    this.freezeRestLine = freezeRestLine;
    this.freezeRestValue = freezeRestValue;
    this.freezes = freezes;
    this.freezesList = freezesList;
    this.noFreezes = noFreezes;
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
  public static FragmentContractFreezeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractFreezeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root. Attaching happens through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contract_freeze_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractFreezeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException, whatever children it has.
      FrameLayout contractFreeze = (FrameLayout) rootView;

      // Order matters for the message. If freezePriceLine and refresh are both absent, id still
      // holds R.id.freezePriceLine when the break runs, so only that id is reported and the later
      // lookups never run.
      id = R.id.freezeContract;
      Button freezeContract = ViewBindings.findChildViewById(rootView, id);
      if (freezeContract == null) {
        break missingId;
      }

      id = R.id.freezePriceKey;
      TextView freezePriceKey = ViewBindings.findChildViewById(rootView, id);
      if (freezePriceKey == null) {
        break missingId;
      }

      id = R.id.freezePriceLine;
      LinearLayout freezePriceLine = ViewBindings.findChildViewById(rootView, id);
      if (freezePriceLine == null) {
        break missingId;
      }

      id = R.id.freezePriceValue;
      TextView freezePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (freezePriceValue == null) {
        break missingId;
      }

      id = R.id.freezeRestKey;
      TextView freezeRestKey = ViewBindings.findChildViewById(rootView, id);
      if (freezeRestKey == null) {
        break missingId;
      }

      id = R.id.freezeRestLine;
      LinearLayout freezeRestLine = ViewBindings.findChildViewById(rootView, id);
      if (freezeRestLine == null) {
        break missingId;
      }

      id = R.id.freezeRestValue;
      TextView freezeRestValue = ViewBindings.findChildViewById(rootView, id);
      if (freezeRestValue == null) {
        break missingId;
      }

      id = R.id.freezes;
      LinearLayout freezes = ViewBindings.findChildViewById(rootView, id);
      if (freezes == null) {
        break missingId;
      }

      id = R.id.freezesList;
      RecyclerView freezesList = ViewBindings.findChildViewById(rootView, id);
      if (freezesList == null) {
        break missingId;
      }

      id = R.id.noFreezes;
      LinearLayout noFreezes = ViewBindings.findChildViewById(rootView, id);
      if (noFreezes == null) {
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

      // The root is cast again for the rootView argument; this cannot fail, because the same cast
      // already succeeded at the top of the block.
      return new FragmentContractFreezeListBinding((FrameLayout) rootView, contractFreeze,
          freezeContract, freezePriceKey, freezePriceLine, freezePriceValue, freezeRestKey,
          freezeRestLine, freezeRestValue, freezes, freezesList, noFreezes, nothingImage,
          nothingText, refresh);
    }
    // getResourceName yields the package:type/entry form, so a missing refresh reads "Missing
    // required view with ID: club.ralrobex.fitness:id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
