// Stand-in for the ad SDK's ad request: it carries nothing, as no ad is fetched.
package com.google.ads;

/**
 * Has no methods, unlike the SDK's request, which takes settings such as addTestDevice.
 */
public class AdRequest {
}
