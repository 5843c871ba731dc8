/*
 * Shows a fixed passage in a justified text view and offers a map link through the title bar. The
 * onCreate method loads the layout, styles the view as white 14sp left-aligned text, sets the
 * passage, and makes the navigation icon visible. The navigationIconClicked override starts
 * WebViewActivity with a maps address passed as an extra.
 */
package com.talvalin.hat.gurudwara;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;
import com.talvalin.hat.gurudwara.supported_classes.JustifiedTextView;

public class WorshipActivity extends BaseActivity {
    /**
     * Static, so every instance of this activity shares the one passage that onCreate hands to the
     * text view.
     */
    private static String msg = "The name of Baba Banda Singh Bahadur - a Bairagi (ascetic) is remembered with utmost reverence for the supreme sacrifice that he made, high character & courage and rarest of rare power of endurance that he displayed in the most trying times of the Sikh history and the revolution that he brought in the minds of the people to resist tyranny & to live and die for a National cause.\"\"The force and ferocity, the speed and severity with which he carried Guru Gobind Singh's mission to punish the perpetrators of evil & wrong on Guru Arjan Dev Ji, Guru Tegh Bahadur Sahib Ji, two Sahibzadas of Guru Gobind Singh Ji, Sayyad Pir Budhu Shah Ji and on other Hindus and Sikhs and crush all the centers of oppression like Samana, Sirhind and Kapuri etc. is unique and unparalleled.\",\"In seven stormy years he & his peasant army wrested extensive territories from the mighty Mughal Empire & established first ever Independent Sikh State. He introduced a new Calender dating from his historic Capture of Sirhind, struck new coins bearing names of Guru Nanak Dev Ji and Guru Gobind Singh Ji and made a Royal Seal bearing Guru's name, Degh (Cauldron) & Tegh (Sword). He abolished Zamindari System & conferred Proprietary Rights on the cultivators. He gave religious freedom to the Muslims as well.\",\"A dauntless spirit can do much, but, not everything . After seven long years he was over powered by the combined forces of Mughal and Hill Rajas & besieged in Gurdas nangal Village near Gurdaspur in Punjab. He and his Army suffered great hardships and resisted the seize under most gruesome conditions for eight long months. At last he was captured alongwith his famished Sikhs and was martyred in Delhi in a most gruesome manner, unheard in the pages of the History.";
    JustifiedTextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup below finds no view and the
        // styling calls fail.
        setContentView(R.layout.activity_worship);
        setTitle("Worship");
        // The cast needs the worshipTextView element in activity_worship to be a
        // JustifiedTextView; any other view type throws ClassCastException here.
        this.textView = (JustifiedTextView) findViewById(R.id.worshipTextView);
        // getColor turns the colour resource id into an actual colour value, since setTextColor
        // needs the value, not the id.
        this.textView.setTextColor(getResources().getColor(R.color.white));
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.textView.setLineSpacing(7);
        this.textView.setAlignment(Paint.Align.LEFT);
        this.textView.setText(msg);
        // Passing false makes the navigation icon show, so a user can tap it and reach
        // navigationIconClicked.
        setNavigationIconHidden(false);
    }

    @Override
    protected void navigationIconClicked() {
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = "https://www.google.co.in/maps/place/Baba Banda Singh Bahadur , Delhi";
        // WebViewActivity has to read the extra under this same "url" key to get the address.
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
