/*
 * Binds the fragment_dashboard layout to typed fields, so callers can reach its 25 child views
 * without repeating id lookups. Creation runs one way. An inflate overload turns the layout
 * resource into a view tree and may attach it to a parent, then hands the root to bind. bind looks
 * up each required child by id and passes them, with the root cast to LinearLayout, to the private
 * constructor. The resulting object holds only final references and keeps no other state. If any
 * required child is absent, no binding is built and bind throws instead.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * class; the constructor is private, so instances come only from the static factories.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; it is private and exposed only through getRoot,
   * whose return type narrows it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at the
   * views of the one tree it was bound from; a freshly inflated tree needs a new binding.
   */
  @NonNull
  public final Button clearNews;

  @NonNull
  public final RelativeLayout clientTrainingsHeader;

  @NonNull
  public final TextView clientTrainingsHeaderText;

  /**
   * The five RecyclerView fields (clubLoad, listClientTrainings, listTrainerTrainings, listWait,
   * news) are only looked up here; this class attaches no adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView clubLoad;

  @NonNull
  public final RelativeLayout clubLoadHeader;

  @NonNull
  public final TextView clubLoadHeaderText;

  @NonNull
  public final RecyclerView listClientTrainings;

  @NonNull
  public final RecyclerView listTrainerTrainings;

  @NonNull
  public final RecyclerView listWait;

  @NonNull
  public final RecyclerView news;

  @NonNull
  public final RelativeLayout newsHeader;

  @NonNull
  public final TextView newsHeaderText;

  /**
   * These LinearLayout, ImageView and TextView fields are plain references like the rest; this
   * class never changes their visibility or content, so any showing or hiding is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout noClientTrainings;

  @NonNull
  public final LinearLayout noTrainerTrainings;

  @NonNull
  public final LinearLayout noWaitList;

  @NonNull
  public final ImageView nothingClientImage;

  @NonNull
  public final TextView nothingClientText;

  @NonNull
  public final ImageView nothingTrainerImage;

  @NonNull
  public final TextView nothingTrainerText;

  @NonNull
  public final ImageView nothingWaitListImage;

  @NonNull
  public final TextView nothingWaitListText;

  @NonNull
  public final RelativeLayout trainerTrainingsHeader;

  @NonNull
  public final TextView trainerTrainingsHeaderText;

  @NonNull
  public final RelativeLayout waitListHeader;

  @NonNull
  public final TextView waitListHeaderText;

  /**
   * Private so that every instance passes through bind, which has already checked each argument
   * for null before this runs; the body only copies the references into fields.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button clearNews,
      @NonNull RelativeLayout clientTrainingsHeader,
      @NonNull TextView clientTrainingsHeaderText, @NonNull RecyclerView clubLoad,
      @NonNull RelativeLayout clubLoadHeader, @NonNull TextView clubLoadHeaderText,
      @NonNull RecyclerView listClientTrainings, @NonNull RecyclerView listTrainerTrainings,
      @NonNull RecyclerView listWait, @NonNull RecyclerView news,
      @NonNull RelativeLayout newsHeader, @NonNull TextView newsHeaderText,
      @NonNull LinearLayout noClientTrainings, @NonNull LinearLayout noTrainerTrainings,
      @NonNull LinearLayout noWaitList, @NonNull ImageView nothingClientImage,
      @NonNull TextView nothingClientText, @NonNull ImageView nothingTrainerImage,
      @NonNull TextView nothingTrainerText, @NonNull ImageView nothingWaitListImage,
      @NonNull TextView nothingWaitListText, @NonNull RelativeLayout trainerTrainingsHeader,
      @NonNull TextView trainerTrainingsHeaderText, @NonNull RelativeLayout waitListHeader,
      @NonNull TextView waitListHeaderText) {
    this.rootView = rootView;
    this.clearNews = clearNews;
    this.clientTrainingsHeader = clientTrainingsHeader;
    this.clientTrainingsHeaderText = clientTrainingsHeaderText;
    this.clubLoad = clubLoad;
    this.clubLoadHeader = clubLoadHeader;
    this.clubLoadHeaderText = clubLoadHeaderText;
    this.listClientTrainings = listClientTrainings;
    this.listTrainerTrainings = listTrainerTrainings;
    this.listWait = listWait;
    this.news = news;
    this.newsHeader = newsHeader;
    this.newsHeaderText = newsHeaderText;
    this.noClientTrainings = noClientTrainings;
    this.noTrainerTrainings = noTrainerTrainings;
    this.noWaitList = noWaitList;
    this.nothingClientImage = nothingClientImage;
    this.nothingClientText = nothingClientText;
    this.nothingTrainerImage = nothingTrainerImage;
    this.nothingTrainerText = nothingTrainerText;
    this.nothingWaitListImage = nothingWaitListImage;
    this.nothingWaitListText = nothingWaitListText;
    this.trainerTrainingsHeader = trainerTrainingsHeader;
    this.trainerTrainingsHeaderText = trainerTrainingsHeaderText;
    this.waitListHeader = waitListHeader;
    this.waitListHeaderText = waitListHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy, so adding it to a container moves
    // the very tree whose children the fields point at.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument overload when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested. A non-null parent still lets
    // the inflater build layout parameters for the root, and the explicit addView below does the
    // attaching, so root is the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when it is false, parent may be null and serves only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching and breaks out of this labeled
    // block on null, so after the block id names the first child not found; only the final return
    // leaves the block normally.
    missingId: {
      id = R.id.clearNews;
      // findChildViewById searches below the root and returns a generic type, so a view with this
      // id but of another class fails here with ClassCastException rather than reaching the null
      // check.
      Button clearNews = ViewBindings.findChildViewById(rootView, id);
      if (clearNews == null) {
        break missingId;
      }

      id = R.id.clientTrainingsHeader;
      RelativeLayout clientTrainingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (clientTrainingsHeader == null) {
        break missingId;
      }

      id = R.id.clientTrainingsHeaderText;
      TextView clientTrainingsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (clientTrainingsHeaderText == null) {
        break missingId;
      }

      // Lookups run in field order; if both clubLoad and news were absent, the block would stop at
      // clubLoad and only that name would appear in the exception.
      id = R.id.clubLoad;
      RecyclerView clubLoad = ViewBindings.findChildViewById(rootView, id);
      if (clubLoad == null) {
        break missingId;
      }

      id = R.id.clubLoadHeader;
      RelativeLayout clubLoadHeader = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadHeader == null) {
        break missingId;
      }

      id = R.id.clubLoadHeaderText;
      TextView clubLoadHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadHeaderText == null) {
        break missingId;
      }

      id = R.id.listClientTrainings;
      RecyclerView listClientTrainings = ViewBindings.findChildViewById(rootView, id);
      if (listClientTrainings == null) {
        break missingId;
      }

      id = R.id.listTrainerTrainings;
      RecyclerView listTrainerTrainings = ViewBindings.findChildViewById(rootView, id);
      if (listTrainerTrainings == null) {
        break missingId;
      }

      id = R.id.listWait;
      RecyclerView listWait = ViewBindings.findChildViewById(rootView, id);
      if (listWait == null) {
        break missingId;
      }

      id = R.id.news;
      RecyclerView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.newsHeader;
      RelativeLayout newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.newsHeaderText;
      TextView newsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderText == null) {
        break missingId;
      }

      id = R.id.noClientTrainings;
      LinearLayout noClientTrainings = ViewBindings.findChildViewById(rootView, id);
      if (noClientTrainings == null) {
        break missingId;
      }

      id = R.id.noTrainerTrainings;
      LinearLayout noTrainerTrainings = ViewBindings.findChildViewById(rootView, id);
      if (noTrainerTrainings == null) {
        break missingId;
      }

      id = R.id.noWaitList;
      LinearLayout noWaitList = ViewBindings.findChildViewById(rootView, id);
      if (noWaitList == null) {
        break missingId;
      }

      id = R.id.nothingClientImage;
      ImageView nothingClientImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingClientImage == null) {
        break missingId;
      }

      id = R.id.nothingClientText;
      TextView nothingClientText = ViewBindings.findChildViewById(rootView, id);
      if (nothingClientText == null) {
        break missingId;
      }

      id = R.id.nothingTrainerImage;
      ImageView nothingTrainerImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingTrainerImage == null) {
        break missingId;
      }

      id = R.id.nothingTrainerText;
      TextView nothingTrainerText = ViewBindings.findChildViewById(rootView, id);
      if (nothingTrainerText == null) {
        break missingId;
      }

      id = R.id.nothingWaitListImage;
      ImageView nothingWaitListImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingWaitListImage == null) {
        break missingId;
      }

      id = R.id.nothingWaitListText;
      TextView nothingWaitListText = ViewBindings.findChildViewById(rootView, id);
      if (nothingWaitListText == null) {
        break missingId;
      }

      id = R.id.trainerTrainingsHeader;
      RelativeLayout trainerTrainingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainerTrainingsHeader == null) {
        break missingId;
      }

      id = R.id.trainerTrainingsHeaderText;
      TextView trainerTrainingsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (trainerTrainingsHeaderText == null) {
        break missingId;
      }

      id = R.id.waitListHeader;
      RelativeLayout waitListHeader = ViewBindings.findChildViewById(rootView, id);
      if (waitListHeader == null) {
        break missingId;
      }

      id = R.id.waitListHeaderText;
      TextView waitListHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (waitListHeaderText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all 25 children are found; a root of any other
      // class throws ClassCastException here instead of the missing-view error below.
      return new FragmentDashboardBinding((LinearLayout) rootView, clearNews, clientTrainingsHeader,
          clientTrainingsHeaderText, clubLoad, clubLoadHeader, clubLoadHeaderText,
          listClientTrainings, listTrainerTrainings, listWait, news, newsHeader, newsHeaderText,
          noClientTrainings, noTrainerTrainings, noWaitList, nothingClientImage, nothingClientText,
          nothingTrainerImage, nothingTrainerText, nothingWaitListImage, nothingWaitListText,
          trainerTrainingsHeader, trainerTrainingsHeaderText, waitListHeader, waitListHeaderText);
    }
    // Reached only through a break; getResourceName turns the saved id into a full name of the
    // form package:id/entry, so a missing clearNews gives a message ending in id/clearNews.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
