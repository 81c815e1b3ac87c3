package com.solrera.y2study.ads;

/**
 * Told when an interstitial is gone: dismissed, or never shown because none could be loaded.
 */
public interface OnDismiss {
    void onDismiss();
}
