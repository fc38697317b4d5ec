// Stand-in for the Mobile Ads SDK's load error ("no fill" here); the app reads nothing from it.
package com.google.android.gms.ads;

public class LoadAdError {
}
