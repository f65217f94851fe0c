package app;

import java.util.TimerTask;

//.. the 100 ms tick of a level: asks for ads and repaints, which steps the animation and win checks
final class TickTask extends TimerTask
{
    private GameCanvas canvas;

    TickTask(GameCanvas canvas)
    {
        this.canvas = canvas;
    }

    public final void run()
    {
        canvas.requestAds();
        canvas.repaint();
    }
}
