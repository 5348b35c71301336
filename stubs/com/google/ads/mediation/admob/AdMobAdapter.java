// Stand-in for Google Mobile Ads' AdMob adapter, which no registry here serves; it only names the
// network whose extras an ad request carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
