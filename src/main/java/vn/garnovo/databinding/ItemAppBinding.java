/*
 * Gives typed access to the views of one item row: an icon, a name and a description inside a
 * LinearLayout root. inflate builds the row from R.layout.item_app, adds it to the parent itself
 * when asked, and passes the root to bind, which looks up each child by id and throws if any of
 * them is absent.
 */
package vn.garnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.garnovo.R;

public final class ItemAppBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView descriptionTextView;

    public final ImageView iconImageView;

    public final TextView nameTextView;

    private ItemAppBinding(LinearLayout rootView, TextView descriptionTextView, ImageView iconImageView, TextView nameTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemAppBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's XML
        // layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so this returns the row root rather than the
        // parent; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppBinding bind(View rootView) {
        // Tracks the id being looked up so a missing child can be reported by name.
        int missingId = R.id.descriptionTextView;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        // The checks are nested so lookup stops at the first child not found.
        if (descriptionTextView != null) {
            missingId = R.id.iconImageView;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (iconImageView != null) {
                missingId = R.id.nameTextView;
                TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (nameTextView != null) {
                    // The cast requires the layout's root to be a LinearLayout, else a
                    // ClassCastException is thrown.
                    return new ItemAppBinding((LinearLayout) rootView, descriptionTextView, iconImageView, nameTextView);
                }
            }
        }
        // Names the first failed lookup; if the icon is missing, missingId was set to
        // iconImageView just before its null result.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
