/* Stand-in for the ad network: no ads are fetched or shown, only their state is kept. */
package ads.standin;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner view that shows and hides, and an interstitial that counts its showings. */
public class AdNetwork {
    private final View mBanner;
    private int mInterstitialsShown;

    public AdNetwork(final Context pContext) {
        this.mBanner = new View(pContext);
        this.mBanner.setBackgroundColor(Color.DKGRAY);
        this.mBanner.setVisibility(View.GONE);
    }

    public View getBanner() { return this.mBanner; }

    public void showBanner() { this.mBanner.setVisibility(View.VISIBLE); }

    public void hideBanner() { this.mBanner.setVisibility(View.GONE); }

    public void showInterstitial() { this.mInterstitialsShown++; }

    public int getInterstitialsShown() { return this.mInterstitialsShown; }
}
