/*
 * Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. It is a
 * plain empty view: it takes the layout's attributes and accepts a request, and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepts the request; no ad service is asked. */
    public void loadAd(AdRequest request) {
    }
}
