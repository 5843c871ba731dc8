/*
 * On each tap of the login text, reads both fields fresh and takes one of three outcomes. It shows
 * a prompt when either field is empty, a welcome toast and finish() when MemberSignIn.signIn
 * accepts the pair, or a failure toast otherwise. Nothing is kept between attempts.
 */
package com.talvalin.hat.gurudwara;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talvalin.hat.gurudwara.members.MemberSignIn;
import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Signs a member in with a user name and password, and closes once signed in.
 */
public class LoginActivity extends BaseActivity {

    private EditText userNameEditText, passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("Login");

        userNameEditText = (EditText) findViewById(R.id.username_et);
        passwordEditText = (EditText) findViewById(R.id.password_et);
        findViewById(R.id.login_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = userNameEditText.getText().toString();
                String password = passwordEditText.getText().toString();
                // The empty check comes first, so signIn is never called with a blank field.
                // Whitespace-only input is not empty and still passes through.
                if (userName.isEmpty() || password.isEmpty()) {
                    showToast("Please enter your user name and password");
                } else if (MemberSignIn.signIn(userName, password)) {
                    showToast("Welcome, " + userName);
                    finish();
                } else {
                    showToast("Sign in failed");
                }
            }
        });
    }

    private void showToast(String message) {
        // Uses the application context, which stays valid after finish() closes this activity
        // right after the welcome toast.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
