package app;

import java.util.TimerTask;

//.. the splash timer's tick: each repaint steps the progress bar, and the last one shows the menu
final class SplashTimerTask extends TimerTask
{
    private SplashCanvas splash;

    SplashTimerTask(SplashCanvas splash)
    {
        this.splash = splash;
    }

    public final void run()
    {
        splash.requestRepaint();
    }
}
