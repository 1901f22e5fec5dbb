// Stand-in for the Facebook Audience Network SDK (no ads are served here).
package com.facebook.ads;

/** Every load fails here: no ad is served. */
public class AdError {
}
