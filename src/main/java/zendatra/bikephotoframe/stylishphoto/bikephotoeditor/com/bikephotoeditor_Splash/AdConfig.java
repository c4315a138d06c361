/*
 * Two static final strings, read straight from the class with no instance.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Splash;

/**
 * The ad ids that the screens hand to the ads library: Google's published sample ids.
 */
public class AdConfig {

    public static final String appId = "ca-app-pub-3940256099942544~3347511713";

    public static final String interstitialId = "ca-app-pub-3940256099942544/1033173712";
}
