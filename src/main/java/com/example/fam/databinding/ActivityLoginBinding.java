/*
 * Holds references to the views of the activity_login layout, whose root LinearLayout is exposed
 * both through getRoot and as main. inflate creates the layout and passes it to bind. bind looks
 * up the login button and the two text fields by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.example.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fam.R;

public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton loginButton;
    public final LinearLayout main;
    public final EditText passwordEditText;
    public final EditText usernameEditText;

    private ActivityLoginBinding(LinearLayout rootView, AppCompatButton loginButton,
                                 LinearLayout main, EditText passwordEditText, EditText usernameEditText) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.main = main;
        this.passwordEditText = passwordEditText;
        this.usernameEditText = usernameEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; addView below attaches the
        // view if asked.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.loginButton;
            AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // The root is taken as main without a lookup; it is cast after the button check, so a
            // missing button is reported before a wrong root type is noticed.
            LinearLayout main = (LinearLayout) rootView;
            id = R.id.passwordEditText;
            EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.usernameEditText;
            EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, loginButton, main,
                    passwordEditText, usernameEditText);
        }
        // id still holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
