// Stand-in for the ads SDK's AdListener: the apps override onAdClosed(), which no ad here ever calls.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
