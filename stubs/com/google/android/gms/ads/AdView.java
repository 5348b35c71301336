// Stand-in for Google Mobile Ads, which no registry here serves; no ad is ever served, so the
// banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the library fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
