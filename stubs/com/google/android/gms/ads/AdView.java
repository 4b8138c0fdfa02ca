// Stand-in for the ad SDK's AdView: the banner of the layouts (see banner.BannerView).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import banner.BannerView;

public class AdView extends BannerView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
