package com.solrera.y2study.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's ads: a native ad inside a TemplateView, and an interstitial shown between screens.
 */
public class Admob {
    static final String NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110";
    static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";
    OnDismiss onDismiss;

    public Admob(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    /**
     * Loads a native ad into the template. The template stays empty while no ad is to be had.
     */
    public static void showNative(TemplateView template, Context context) {
        new AdLoader.Builder(context, NATIVE_AD_UNIT)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        template.setNativeAd(nativeAd);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial and shows it when show is true. onDismiss runs once the ad is
     * dismissed, or straight away when no ad is shown, so the caller always moves on.
     */
    public void showInterstitial(Activity activity, boolean show) {
        if (!show) {
            onDismiss.onDismiss();
            return;
        }
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onDismiss.onDismiss();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onDismiss.onDismiss();
            }
        });
    }
}
