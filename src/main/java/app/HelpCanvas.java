/*
 * Shows a scrollable help text in a HelpPanel above a back button, and leaves for the menu when
 * the button or the right soft key is used. loadHelp must run before the first paint or input,
 * since paint, dragging and key presses all call into helpPanel. Drags are turned into key codes
 * relative to where the press began, and a tap on the back button is routed through keyPressed as
 * code -7, so both paths share the same exit.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HelpCanvas extends Canvas
{
    private ScreenManager screens;
    
    private HelpPanel helpPanel;
    
    /**
     * An instance field here, unlike the static flag in GameCanvas2, so each canvas keeps its own
     * size check.
     */
    private boolean unsupportedMode =false;
    
    /**
     * y of the last press, the reference point for drag direction.
     */
    private int pY=0;
    
    public HelpCanvas(ScreenManager parent)
    {
        screens = parent;
        setFullScreenMode(true);
    }

    //... builds the help panel from the given help text
    public final void loadHelp(String helpString)
    {
        // Text of one character or less is replaced by a fixed message; the panel height leaves
        // room for the back button below it.
        if(helpString.length()>1)
            helpPanel = new HelpPanel(helpString, getWidth(), getHeight()-Images.backButtonImage.getHeight());
        else
             helpPanel = new HelpPanel("No Help file found", getWidth(), getHeight()-Images.backButtonImage.getHeight());
    }

    //.. paints help panel
    public final void paint(Graphics g)
    {
        if(!unsupportedMode)
        {
            g.setFont(GameText.fontPlain);

            g.setColor(0 );
            g.fillRect(0, 0, getWidth(), getHeight());
            helpPanel.draw(g);

            g.setColor(255, 255, 255);
            g.setFont(GameText.fontBold);
            // Resets the clip to the whole canvas before the back button is drawn, whatever clip
            // helpPanel.draw left behind.
            g.setClip(0, 0, getWidth(), getHeight());

            //Back buttons
            drawBackButton(g, Images.backButtonImage, this);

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

    //.. draws the back button in the bottom-right corner
    static void drawBackButton(Graphics g, Image backImage, Displayable screen)
    {
        if (backImage != null)
        {
            g.drawImage(backImage, screen.getWidth(), screen.getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
            g.setFont(GameText.fontPlain);
        }
    }

    //.. only a 240 wide or 400 high screen is supported
    protected final void sizeChanged(int w, int h)
    {

        if (w!=240 && h!=400) {
            unsupportedMode = true;
        } else {
            unsupportedMode = false;
        }

    }
    //.. remembers where the drag started
    protected final void pointerPressed(int x, int y)
    {
        if(!unsupportedMode)
        {
            pY=y;
        }

        repaint();
    }
    //.. a tap on the back button acts as the right soft key
    protected final void pointerReleased(int x, int y)
    {
        if(!unsupportedMode)
        {
            // Same back zone as in GameCanvas2: the image plus 10 pixels to its left, with
            // exclusive edges.
            if (x>getWidth()-(Images.backButtonImage.getWidth()+10) && x<getWidth() && y>getHeight()-Images.backButtonImage.getHeight() && y<getHeight())
            {
                keyPressed(-7);
            }

        }
        repaint();
    }

    //... event handler for getting drag events
    protected final void pointerDragged(int x, int y)
    {
         if(!unsupportedMode)
         {
             // pY is not updated while dragging, so direction is judged against the original
             // press: below it sends -2, above it -1, and an equal y sends nothing.
             if(y>pY)
             {
                 helpPanel.handleKey(-2);
             }
             else if(y<pY)
             {
                  helpPanel.handleKey(-1);
             }
         }
        repaint();
    }
    //.. -7 is the right soft key, it goes back
    public final void keyPressed(int keyCode)
    {
        if(!unsupportedMode)
        {
            // The key reaches helpPanel before the exit check, so -7 is also passed to the panel.
            helpPanel.handleKey(keyCode)  ;
           if(keyCode==-7)
            {
                screens.showMenu();
            }
        }
        repaint();
    }

   

}
