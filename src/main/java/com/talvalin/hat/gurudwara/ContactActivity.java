/*
 * Shows a fixed contact screen: the layout supplies all content, including the mail and phone
 * links, and the code only sets the title.
 */
package com.talvalin.hat.gurudwara;

import android.os.Bundle;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Shows the contacts' addresses and numbers, which the layout links to mail and the dialer.
 */
public class ContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        setTitle("Contact Us");
    }
}
