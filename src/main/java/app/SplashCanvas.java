/*
 * Shows a logo and a four-step progress bar while the game starts, then hands over to the menu.
 * Its constructor loads every image synchronously, creates the ScreenManager, starts a timer task
 * and builds the game texts on a separate thread. Each paint advances progress by one, so the
 * number of repaints, not elapsed time, moves the bar; once progress reaches stepCount the timer
 * is cancelled and the menu is shown.
 */
package app;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas
{
    public StartMidlet midlet;
    private ScreenManager screens ;

    private Image logoImage;

      private Timer timer;

      private int progress = 0;

      private static boolean splashFlag = false;

      private int stepCount = 4;

      private boolean unsupportedMode=false;

      public SplashCanvas(StartMidlet midlet)
      {
          this.midlet = midlet;
          setFullScreenMode(true);

           //init Images
             new Images();
         
          try
          {
              logoImage = Image.createImage("/logo.png");
          }
          catch(IOException ex)
          {
              ex.printStackTrace();
          }     

          screens= new ScreenManager(this);
          
          if (this.timer == null) {
              timer = new Timer();
              // First run after 100 ms, then once a second.
              timer.schedule(new SplashTimerTask(this), 100, 1000);
          }


      try
      {
          // Game texts are filled on their own thread, so they may still be null when other
          // screens first read them.
          new Thread(new TextLoader(this)).start();
      }
      catch(Exception ex)
      {
          System.out.println("tInitLangData: Exception Found = " + ex);
      }
      }

    public final void paint(Graphics g)
  {
      if(!unsupportedMode)
      {
          g.setColor(255, 255, 255);
          g.fillRect(0, 0, getWidth(), getHeight());

          // The logo shows for progress 0 to 3; the paint with progress 4 cancels the timer and
          // shows the menu, and so does any later paint.
          if (this.progress >=0 && this.progress < stepCount) {
              // Draw logo here

              g.drawImage(logoImage, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);
          } else {
              if(timer!=null)
              {
                  timer.cancel();
                  timer=null;
              }

              screens.showMenu();
          }

           int x = 20;
           int y = getHeight() - 20;
           int nMaxWidth = getWidth() - 20 - x;
           // At 240 wide the bar is 200 pixels and each step adds 50.
           int nIncWidth = nMaxWidth / stepCount;

           g.setColor(0x3090c7);
           g.drawRect(x, y, nMaxWidth, 15);
           g.setColor(0xCC9900);

           // Progress 0 draws an empty bar; progress 2 on a 240-pixel screen fills 100 pixels.
           g.fillRect(x + 1, y + 1, nIncWidth * this.progress, 14);

           this.progress++;
      }
      else
      {
            g.setFont(GameText.fontBold);
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(255, 255, 255);
            g.drawString("Not supported in this mode", getWidth()/2, getHeight()/2-GameText.fontBold.getHeight(), Graphics.HCENTER|Graphics.TOP);
            g.drawString("Please turn into Normal mode", getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.TOP);

      }
   }
    
    
    public final void requestRepaint()
    {
        repaint();
    }

    protected final void sizeChanged(int w, int h)
    {
        if (w!=240 && h!=400) {
            unsupportedMode = true;
        } else {
            unsupportedMode = false;
        }
    }

    /**
     * Keys are ignored during the splash.
     */
    public final void keyPressed(int keyCode)
    {


    }

  

   

  
}
