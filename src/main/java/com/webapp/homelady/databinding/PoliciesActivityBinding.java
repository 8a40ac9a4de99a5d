package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

/**
 * A view binding class for the {@code policies_activity.xml} layout file. This is used
 * to reduce boilerplate code when interacting with views in code and to prevent a whole class of
 * errors when updating or renaming views.
 */
@SuppressWarnings("unused")
public final class PoliciesActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound view for an {@code ImageView} with id {@code R.id.close_activity_button}.
     * Use in code to manage the image button to close the current activity.
     */
    @NonNull
    public final ImageView closeActivityButton;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.polices_contaent}.
     * Use in code to manage the text displaying policies content.
     */
    @NonNull
    public final TextView policesContaent;

    /**
     * Bound view for a {@code ProgressBar} with id {@code R.id.progressBar2}.
     * Use in code to manage the loading progress bar.
     */
    @NonNull
    public final ProgressBar progressBar2;

    /**
     * Bound view for a {@code MaterialToolbar} with id {@code R.id.toolbar_polices}.
     * Use in code to manage the toolbar for policies activity.
     */
    @NonNull
    public final MaterialToolbar toolbarPolices;

    private PoliciesActivityBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView closeActivityButton,
                                    @NonNull TextView policesContaent,
                                    @NonNull ProgressBar progressBar2,
                                    @NonNull MaterialToolbar toolbarPolices) {
        this.rootView = rootView;
        this.closeActivityButton = closeActivityButton;
        this.policesContaent = policesContaent;
        this.progressBar2 = progressBar2;
        this.toolbarPolices = toolbarPolices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoliciesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoliciesActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false for attachment, so it returns the layout's root.
        // bind() needs that root for the LinearLayout cast and the child lookups.
        View root = inflater.inflate(R.layout.policies_activity, parent, false);
        // attachToParent true requires a non-null parent, which is dereferenced here with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four views must be present under rootView, or a NullPointerException naming the first
     * missing id is thrown.
     */
    @NonNull
    public static PoliciesActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of these lookups decides which missing id is reported first.
            id = R.id.close_activity_button;
            ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
            if (closeActivityButton == null) {
                break missingId;
            }

            // This id must match the layout spelling as it stands. A different spelling makes the
            // lookup return null.
            id = R.id.polices_contaent;
            TextView policesContaent = ViewBindings.findChildViewById(rootView, id);
            if (policesContaent == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.toolbar_polices;
            MaterialToolbar toolbarPolices = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPolices == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PoliciesActivityBinding((LinearLayout) rootView, closeActivityButton,
                    policesContaent, progressBar2, toolbarPolices);
        }
        // The missing numeric id is turned back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
