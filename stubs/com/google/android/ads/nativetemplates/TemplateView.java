// Stand-in for the native-ads template view (a sample module, not served): a plain frame that holds
// the native ad it is given; with the ads stand-in no ad ever arrives, so it stays empty.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    /** The call-to-action colour (for example "#168cff"), set before a template shows an ad. */
    public static String i = "#168cff";

    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
