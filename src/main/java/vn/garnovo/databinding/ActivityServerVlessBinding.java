/*
 * Inflates or binds activity_server_vless and holds two EditText fields and one Spinner. bind
 * searches the ScrollView root for et_id, et_security and sp_flow, in that order. It stops at the
 * first view that is missing and reports it by resource name in a NullPointerException. Only when
 * all three are found does it call the private constructor.
 */
package vn.garnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.garnovo.R;

public final class ActivityServerVlessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etSecurity;

  @NonNull
  public final Spinner spFlow;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * and checked.
   */
  private ActivityServerVlessBinding(@NonNull ScrollView rootView, @NonNull EditText etId,
      @NonNull EditText etSecurity, @NonNull Spinner spFlow) {
    this.rootView = rootView;
    this.etId = etId;
    this.etSecurity = etSecurity;
    this.spFlow = spFlow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerVlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerVlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed to the inflater even though attachment is false, so the root's
    // layout params come from that parent.
    View root = inflater.inflate(R.layout.activity_server_vless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerVlessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if et_id and et_security exist but sp_flow does not, id holds R.id.sp_flow when
    // the block is left, and the message names sp_flow. If et_id is missing too, et_id is reported
    // instead, because its check runs first.
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_security;
      EditText etSecurity = ViewBindings.findChildViewById(rootView, id);
      if (etSecurity == null) {
        break missingId;
      }

      id = R.id.sp_flow;
      // The lookup result is cast to the local's type. A view with this id but of another class
      // fails with ClassCastException here rather than yielding null.
      Spinner spFlow = ViewBindings.findChildViewById(rootView, id);
      if (spFlow == null) {
        break missingId;
      }

      return new ActivityServerVlessBinding((ScrollView) rootView, etId, etSecurity, spFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
