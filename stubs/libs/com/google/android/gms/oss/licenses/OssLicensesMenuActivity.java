package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for play-services-oss-licenses (not served): the open source licenses screen, with the
 * title setter the app calls. It lists nothing.
 */
public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
    }
}
