// Stand-in for Mob ShareSDK's ShareSDK, written for this app: nothing to set up, sharing goes through the system chooser.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }
}
