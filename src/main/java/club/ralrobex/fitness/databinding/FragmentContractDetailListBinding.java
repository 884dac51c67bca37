/*
 * Binds the contract detail list layout: a refreshable list of contracts plus four
 * ProfileActionView action rows, all reachable as final fields. Both inflate overloads end in
 * bind, which checks the looked-up views in declaration order and reports only the first one that
 * is absent. The root FrameLayout is stored twice, as rootView and as contractMain, so those two
 * fields hold the same object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;
import club.ralrobex.fitness.ui_custom.ProfileActionView;

public final class FragmentContractDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfileActionView activateView;

  @NonNull
  public final FrameLayout contractMain;

  @NonNull
  public final RecyclerView contractsList;

  @NonNull
  public final ProfileActionView legalView;

  @NonNull
  public final ProfileActionView payDebtView;

  @NonNull
  public final ProfileActionView referralView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private FragmentContractDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileActionView activateView, @NonNull FrameLayout contractMain,
      @NonNull RecyclerView contractsList, @NonNull ProfileActionView legalView,
      @NonNull ProfileActionView payDebtView, @NonNull ProfileActionView referralView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.activateView = activateView;
    this.contractMain = contractMain;
    this.contractsList = contractsList;
    this.legalView = legalView;
    this.payDebtView = payDebtView;
    this.referralView = referralView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere; to show it, the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contract_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractDetailListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      // Lookup order decides the message. If both activateView and refresh are absent, the error
      // names activateView, because the first break skips every later lookup.
      id = R.id.activateView;
      ProfileActionView activateView = ViewBindings.findChildViewById(rootView, id);
      if (activateView == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it has no null check and is never
      // the reported id. A root that is not a FrameLayout throws ClassCastException here, but only
      // when activateView was found; otherwise the missing-view error comes first.
      FrameLayout contractMain = (FrameLayout) rootView;

      id = R.id.contractsList;
      RecyclerView contractsList = ViewBindings.findChildViewById(rootView, id);
      if (contractsList == null) {
        break missingId;
      }

      id = R.id.legalView;
      ProfileActionView legalView = ViewBindings.findChildViewById(rootView, id);
      if (legalView == null) {
        break missingId;
      }

      id = R.id.payDebtView;
      ProfileActionView payDebtView = ViewBindings.findChildViewById(rootView, id);
      if (payDebtView == null) {
        break missingId;
      }

      id = R.id.referralView;
      ProfileActionView referralView = ViewBindings.findChildViewById(rootView, id);
      if (referralView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the contractMain cast above already
      // succeeded.
      return new FragmentContractDetailListBinding((FrameLayout) rootView, activateView,
          contractMain, contractsList, legalView, payDebtView, referralView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
