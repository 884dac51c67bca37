/*
 * Binds the views of the activity_contract_list layout: a CoordinatorLayout root with a header, a
 * RecyclerView list, a refresh layout, a scroll view and app bar views. Both inflate methods lead
 * to bind, which casts the root and then resolves nine children by ID in a fixed order. All nine
 * must be present. The first absent one stops the search, and its resource name goes into a
 * NullPointerException, so a partly filled binding is never returned.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityContractListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root view itself rather than to a separate child.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contractsHeader;

  @NonNull
  public final TextView contractsHeaderText;

  @NonNull
  public final RecyclerView contractsList;

  @NonNull
  public final LinearLayout manageContracts;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Private; the only caller is bind, which passes the same object as rootView and container.
   */
  private ActivityContractListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout content,
      @NonNull RelativeLayout contractsHeader, @NonNull TextView contractsHeaderText,
      @NonNull RecyclerView contractsList, @NonNull LinearLayout manageContracts,
      @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.contractsHeader = contractsHeader;
    this.contractsHeaderText = contractsHeaderText;
    this.contractsList = contractsList;
    this.manageContracts = manageContracts;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent. addView then
    // attaches it when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id naming the failing view. For
    // example, if contractsList is absent, content, contractsHeader and contractsHeaderText have
    // passed and the message names contractsList. Later views are never searched.
    missingId: {
      // Unchecked cast: a root of another type throws ClassCastException, not the missing-ID
      // exception.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contractsHeader;
      RelativeLayout contractsHeader = ViewBindings.findChildViewById(rootView, id);
      if (contractsHeader == null) {
        break missingId;
      }

      id = R.id.contractsHeaderText;
      TextView contractsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (contractsHeaderText == null) {
        break missingId;
      }

      id = R.id.contractsList;
      RecyclerView contractsList = ViewBindings.findChildViewById(rootView, id);
      if (contractsList == null) {
        break missingId;
      }

      id = R.id.manageContracts;
      LinearLayout manageContracts = ViewBindings.findChildViewById(rootView, id);
      if (manageContracts == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarAppbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      id = R.id.toolbarCollapsing;
      CollapsingToolbarLayout toolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsing == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new ActivityContractListBinding((CoordinatorLayout) rootView, container, content,
          contractsHeader, contractsHeaderText, contractsList, manageContracts, refresh, scrollView,
          toolbarAppbar, toolbarCollapsing);
    }
    // getResourceName yields the full package:type/entry name. For an ID the resources don't know,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
