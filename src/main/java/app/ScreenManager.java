package app;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class ScreenManager extends Canvas
{
    SplashCanvas host;

    //.. the one store of saved progress
    SaveData saveData;

    //.. true while Option's sub menu (About, Help) is shown
    private boolean subMenu = false;

    private boolean unsupportedMode = false;

    public ScreenManager(SplashCanvas host)
    {
        this.host = host;
        setFullScreenMode(true);
        saveData = new SaveData(this);
        saveData.loadSettings();
        //.. level 1 is always open, or the level grid could never be entered
        SaveData.levelStates[0] = true;
    }

    //.. shows the main menu
    public final void showMenu()
    {
        subMenu = false;
        host.midlet.showScreen(this);
    }

    //.. the items shown: GameText fills them on the TextLoader thread, before the splash ends
    private String[] items()
    {
        return subMenu ? GameText.subMenuItems : GameText.menuItems;
    }

    //.. each item is a row twice the large font's height; the rows are centred on the screen
    private int rowHeight()
    {
        return 2 * GameText.fontBoldLarge.getHeight();
    }

    private int menuTop()
    {
        return (getHeight() - items().length * rowHeight()) / 2;
    }

    //.. paints mainPageImage with the items on buttons half the screen wide
    public final void paint(Graphics g)
    {
        if(!unsupportedMode)
        {
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(Images.mainPageImage, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);

            g.setFont(GameText.fontBoldLarge);
            int h = GameText.fontBoldLarge.getHeight();
            for(int i=0; i<items().length; i++)
            {
                int y = menuTop() + i*rowHeight();
                g.setColor(0x3090c7);
                g.fillRoundRect(getWidth()/4, y + h/4, getWidth()/2, rowHeight() - h/2, 10, 10);
                g.setColor(255, 255, 255);
                g.drawString(items()[i], getWidth()/2, y + h/2, Graphics.HCENTER|Graphics.TOP);
            }

            //Back button: the sub menu goes back to the main menu
            if(subMenu)
                HelpCanvas.drawBackButton(g, Images.backButtonImage, this);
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

    //.. only a 240 wide or 400 high screen is supported
    protected final void sizeChanged(int w, int h)
    {
        if (w!=240 && h!=400) {
            unsupportedMode = true;
        } else {
            unsupportedMode = false;
        }
    }

    //.. a tap on an item's row does its job
    protected final void pointerReleased(int x, int y)
    {
        if(!unsupportedMode)
        {
            //.. the tapped row, or -1 off the buttons
            int item = -1;
            if(x>getWidth()/4 && x<getWidth()*3/4 && y>=menuTop() && y<menuTop()+items().length*rowHeight())
                item = (y-menuTop())/rowHeight();

            if(subMenu)
            {
                if (x>getWidth()-(Images.backButtonImage.getWidth()+10) && x<getWidth() && y>getHeight()-Images.backButtonImage.getHeight() && y<getHeight())
                    subMenu = false;
                else if(item==0)
                    showHelp(GameText.rateText + GameText.suggestText);
                else if(item==1)
                    showHelp(GameText.helpText);
            }
            else if(item==0)
                host.midlet.showScreen(new GameCanvas2(this));
            else if(item==1)
            {
                try
                {
                    host.midlet.platformRequest(host.midlet.getAppProperty("MIDlet-Info-URL"));
                }
                catch(ConnectionNotFoundException ex)
                {
                    ex.printStackTrace();
                }
            }
            else if(item==2)
                subMenu = true;
            else if(item==3)
                host.midlet.destroyApp(true);
        }
        repaint();
    }

    //.. About and Help: a help screen whose back button returns through showMenu
    private void showHelp(String text)
    {
        HelpCanvas help = new HelpCanvas(this);
        help.loadHelp(text);
        host.midlet.showScreen(help);
    }
}
