/*
 * Inflates or binds item_recycler_main and holds six views from its LinearLayout root: a CardView,
 * three LinearLayouts and two TextViews. bind finds five of them by id in declared order. It
 * leaves the labelled block at the first miss, so the shared throw can name that id. itemBg is not
 * searched for; it is taken from the root itself, so a returned holder always has itemBg equal to
 * getRoot().
 */
package vn.garnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.garnovo.R;

public final class ItemRecyclerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * This field refers to the same object as rootView; bind sets it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTestResult;

  /**
   * The constructor is private; rootView and itemBg receive the same view from bind.
   */
  private ItemRecyclerMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout itemBg,
      @NonNull LinearLayout layoutIndicator, @NonNull TextView tvName,
      @NonNull TextView tvTestResult) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoContainer = infoContainer;
    this.itemBg = itemBg;
    this.layoutIndicator = layoutIndicator;
    this.tvName = tvName;
    this.tvTestResult = tvTestResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; attachment waits for the flag below.
    View root = inflater.inflate(R.layout.item_recycler_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup. If the card is missing, the error names card_view, and nothing
      // else is searched.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root view cannot be found that way.
      // Instead the root is cast and reused directly, which needs no null check and leaves id
      // unchanged.
      LinearLayout itemBg = (LinearLayout) rootView;

      // id still holds R.id.info_container from the previous step; it is now set to
      // layout_indicator, so a miss here reports layout_indicator.
      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_test_result;
      TextView tvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResult == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemBg. The cast requires a
      // LinearLayout root.
      return new ItemRecyclerMainBinding((LinearLayout) rootView, cardView, infoContainer, itemBg,
          layoutIndicator, tvName, tvTestResult);
    }
    // For example, if every lookup succeeds except tv_test_result, id is R.id.tv_test_result here,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
