// Stand-in for the third-party ad SDK's ad manager, which no registry serves.
// No ad is ever ready or selected, painting one draws nothing, and opening one does nothing.
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AdManager {

    public static boolean topAdSelected = false;
    public static boolean bottomAdSelected = false;

    public static void setEnabled(boolean enabled) {
    }

    public static void setVisible(boolean visible) {
    }

    public static void refreshAds() {
    }

    public static void setArea(int width, int height, int top, int bottom) {
    }

    public static void setColor(int color) {
    }

    public static void paint(Graphics g) {
    }

    public static void paintOverlay(Graphics g) {
    }

    public static int topHeight() {
        return 0;
    }

    public static int bottomHeight() {
        return 0;
    }

    public static boolean isTopReady() {
        return false;
    }

    public static boolean isBottomReady() {
        return false;
    }

    public static void setTopShown(boolean shown) {
    }

    public static void setBottomShown(boolean shown) {
    }

    public static void openTopAd() {
    }

    public static void openBottomAd() {
    }

    public static void setTopAdSelected(boolean selected) {
        topAdSelected = selected;
    }

    public static void setBottomAdSelected(boolean selected) {
        bottomAdSelected = selected;
    }
}
