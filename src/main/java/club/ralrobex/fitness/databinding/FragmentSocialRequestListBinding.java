/*
 * Wraps the fragment_social_request_list layout in one object whose public fields give typed
 * access to its seven views. inflate builds the layout and hands its root to bind; bind can also
 * be called on an existing tree. bind checks six children in a fixed order and throws on the first
 * one missing, so a returned binding has every field set. The requests field and getRoot both
 * return the root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSocialRequestListBinding implements ViewBinding {
  /**
   * Root of the bound tree; the requests field refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById is generic, so this assignment casts the found view; a view of another type
   * under this id throws ClassCastException here rather than later.
   */
  @NonNull
  public final SwitchMaterial checkRejectedRequests;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final RecyclerView listRequests;

  @NonNull
  public final LinearLayout noRequests;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  /**
   * Assigned the root itself in bind, not found as a child.
   */
  @NonNull
  public final FrameLayout requests;

  private FragmentSocialRequestListBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial checkRejectedRequests, @NonNull LinearLayout delimiter,
      @NonNull RecyclerView listRequests, @NonNull LinearLayout noRequests,
      @NonNull ImageView nothingImage, @NonNull TextView nothingText,
      @NonNull FrameLayout requests) {
    this.rootView = rootView;
    this.checkRejectedRequests = checkRejectedRequests;
    this.delimiter = delimiter;
    this.listRequests = listRequests;
    this.noRequests = noRequests;
    this.nothingImage = nothingImage;
    this.nothingText = nothingText;
    this.requests = requests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_social_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialRequestListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block with id set to the view that was sought. The
    // checks run in the order written, so if both checkRejectedRequests and delimiter are absent,
    // only checkRejectedRequests is named in the exception.
    missingId: {
      id = R.id.checkRejectedRequests;
      SwitchMaterial checkRejectedRequests = ViewBindings.findChildViewById(rootView, id);
      if (checkRejectedRequests == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.listRequests;
      RecyclerView listRequests = ViewBindings.findChildViewById(rootView, id);
      if (listRequests == null) {
        break missingId;
      }

      id = R.id.noRequests;
      LinearLayout noRequests = ViewBindings.findChildViewById(rootView, id);
      if (noRequests == null) {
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

      // This cast runs only after all six lookups succeed, so a root that is not a FrameLayout and
      // also lacks a child reports the missing child, not a ClassCastException.
      FrameLayout requests = (FrameLayout) rootView;

      return new FragmentSocialRequestListBinding((FrameLayout) rootView, checkRejectedRequests,
          delimiter, listRequests, noRequests, nothingImage, nothingText, requests);
    }
    // The numeric id becomes a name like package:id/listRequests, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
