// Stand-in for the AdMob ad service's request: holds nothing.
package com.google.ads;

public class AdRequest {
}
