/*
 * Entry point: the constructor builds the splash screen, which loads all images, then gets the
 * Display and shows the splash. showScreen is how screens such as GameCanvas2 switch the display,
 * and destroyApp ends the application.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import unnamed.UVserv;

public class StartMidlet extends UVserv {

    public Display m_display;
    private SplashCanvas m_splashCanvas;

    public StartMidlet() {
        System.gc();
        m_splashCanvas = new SplashCanvas(this);

        System.out.println("Welcome pageeeeeeeee=" + m_splashCanvas);
        // Set only after the splash is constructed, so showScreen must not be called from inside
        // that constructor.
        m_display = Display.getDisplay(this);
        showScreen(m_splashCanvas);
    }

    public void start() {
        try {
            System.gc();
            new unnamed.d(this);
            unnamed.d.a(240, 320, 2, 300);
            unnamed.d.h();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        try {
            System.gc();
            notifyDestroyed();
        } catch (Exception ex) {
        }
    }

    public final void showScreen(Displayable scr) {
        m_display.setCurrent(scr);
    }
}
