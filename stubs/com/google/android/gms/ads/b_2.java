package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad listener, as its callers use it: a() when the ad closes, a(int)
 * when no ad loads, d() when one loads; c(), e() and H() are other ad events.
 */
public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void H() {
    }
}
